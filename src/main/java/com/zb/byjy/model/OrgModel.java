package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Organisation (county or school list entry). Serializable because the race and topic models
 * hold it.
 */
public class OrgModel implements Serializable {
    private String orgId;//单位id
    private String orgName;//单位名称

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
