package com.zb.byjy.model;

/**
 * Studio/group list row. The server sends the same fields as the group detail (groupId, groupName,
 * groupAvatar, the counts and memberList), so this is GroupDetailModel under the list's name.
 */
public class GroupModel extends GroupDetailModel {
}
