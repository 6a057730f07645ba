/*
 * Plain data for one studio member, with a getter and setter per field and no logic. It is
 * Serializable so it can be written out inside a GroupDetailModel; its Strings, int and long
 * fields are all serializable.
 */
package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Studio member. Serializable because GroupDetailModel is.
 */
public class GroupMemberModel implements Serializable {
    private String memberName;//成员姓名
    private String memberAvatar;//成员头像
    /**
     * memberRole is a plain int; only 0 has a meaning noted here, and any other value is accepted
     * unchecked.
     */
    private int memberRole;//成员角色 0管理员
    private String orgName;//单位
    /**
     * joinTime is a raw long with no unit fixed here; an unset time reads as 0.
     */
    private long joinTime;//入群时间

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }
}
