/*
 * Plain data for one organisation and its groups in the teacher picker, with getters and setters
 * only. Because it is Serializable, the elements of groupList must be serializable as well, which
 * ListenGroupModel is.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Organisation in ListenUserModel.orgList with its groups. Serializable because
 * ListenUserModel is.
 */
public class ListenOrgModel implements Serializable {
    private String orgId;//单位id
    private String orgName;//单位名称
    /**
     * groupList is null until set, and it is stored and returned by reference rather than copied.
     */
    private List<ListenGroupModel> groupList;//组列表

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<ListenGroupModel> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ListenGroupModel> groupList) {
        this.groupList = groupList;
    }
}
