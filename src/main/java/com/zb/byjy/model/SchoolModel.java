/*
 * Holds one school's id and display name as two plain strings, each null until its setter is
 * called and never checked.
 */
package com.zb.byjy.model;

/**
 * School (organisation) entry.
 */
public class SchoolModel {
    private String orgId;//学校id
    private String orgName;//学校名称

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
}
