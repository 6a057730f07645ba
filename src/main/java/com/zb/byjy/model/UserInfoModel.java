/*
 * Plain holder for the signed-in user's profile: ids, display texts and three int codes. Each
 * String field is null until its setter runs, and each int field is 0, so a profile that never had
 * those values set still reads as a number. Getters return the stored value as it is, with no
 * check or conversion.
 */
package com.zb.byjy.model;

/**
 * Current user, kept as JSON text in the private file "userInfo" and parsed back on each screen.
 */
public class UserInfoModel {
    private String userId;//用户id
    private String username;//账号(手机号)
    private String trueName;//姓名
    private String avatar;//头像
    /**
     * An unset gender reads as 0, which this field's own note maps to male, so an absent value and
     * male cannot be told apart here.
     */
    private int gender;//性别 0男 1女
    private String orgName;//单位
    private String roleName;//身份
    /**
     * sysRole is a raw int that is never checked against a range, so any code a caller sets is
     * kept unchanged.
     */
    private int sysRole;//系统角色
    private int isAide;//是否助理
    private String teacherRankName;//职称
    private String honor;//荣誉
    private String wechatId;//绑定的微信openId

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getSysRole() {
        return sysRole;
    }

    public void setSysRole(int sysRole) {
        this.sysRole = sysRole;
    }

    public int getIsAide() {
        return isAide;
    }

    public void setIsAide(int isAide) {
        this.isAide = isAide;
    }

    public String getTeacherRankName() {
        return teacherRankName;
    }

    public void setTeacherRankName(String teacherRankName) {
        this.teacherRankName = teacherRankName;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
