package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Group under an organisation in the teacher picker. Serializable because ListenOrgModel is.
 */
public class ListenGroupModel implements Serializable {
    private String groupId;//组id
    private String groupName;//组名称

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
