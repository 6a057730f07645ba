package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Member row of a race or topic (ActRaceModel/ActTopicModel.memberList). No screen reads a member
 * field, so the class carries no properties; fastjson skips the JSON fields it has no setter for.
 * Serializable because both holders are.
 */
public class ActMemberModel implements Serializable {
}
