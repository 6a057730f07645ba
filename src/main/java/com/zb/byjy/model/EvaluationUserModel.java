/*
 * Plain data for one teacher in a picker, with a getter and setter per field and no logic. It
 * implements Serializable so it can be written out inside other Serializable models. Java
 * serialization needs every non-transient field to be serializable, and the String and boolean
 * fields all are.
 */
package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Selectable teacher. select is local UI state, not sent by the server. Serializable because
 * ListenUserModel is.
 */
public class EvaluationUserModel implements Serializable {
    private String userId;//用户id
    private String username;//账号
    private String trueName;//姓名
    private String avatar;//头像
    private String orgId;//单位id
    private String orgName;//单位名称
    /**
     * select defaults to false and is not transient, so Java serialization writes the local
     * selection out along with the other fields.
     */
    private boolean select;//是否选中

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
