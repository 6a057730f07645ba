/*
 * Carries a study group's detail data as a Serializable set of fields: counts, descriptive
 * strings, a follow flag, and lists of courses, StudioCommonModel items and members. Every getter
 * returns the stored field and every setter replaces it, with no checks and no derived values.
 * Each count and its matching list are therefore filled separately and can disagree. Lists are
 * held by reference, so changes a caller makes to a returned list show up in this object.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding or removing a field makes copies serialized before the change fail to deserialize.
 * Serializing also requires every non-null list and its elements to be Serializable.
 */
public class GroupDetailModel implements Serializable {
    private int qbCourseNum;//青博课程数量
    private int xbCourseNum;//校本课程数量
    private List<CourseDetailModel> qbCourseList;//青博课程列表
    private List<CourseDetailModel> xbCourseList;//校本课程列表
    private int achieveNum;//成果数量
    private int articleNum;//文章数量
    private int careNum;//关注数量
    /**
     * Nothing here computes courseNum from qbCourseNum and xbCourseNum or from courseList. Setting
     * qbCourseNum to 3 and xbCourseNum to 2 leaves courseNum at whatever was last set, which is 0
     * by default.
     */
    private int courseNum;//课程数量
    private String groupAvatar;//研修体头像
    private String groupId;//研修体id
    private String groupIntroduce;//研修体简介
    private String groupName;//研修体名称
    private String groupNature;//研修体属性
    /**
     * Stored as an int and taken as given; this class does not limit it to 0 and 1.
     */
    private int isCare;//是否已关注
    private String leadName;//负责人
    /**
     * leadUser and leadUsername are stored alongside leadName, and no relation among the three is
     * enforced.
     */
    private String leadUser;
    private String leadUsername;
    private int logNum;//研修日志数量
    private int memberNum;//成员数量
    private String orgId;//组织结构id
    private List<StudioCommonModel> achieveList;//成果列表
    private List<StudioCommonModel> articleList;//文章列表
    private List<StudioCommonModel> briefList;//备课室列表
    private List<CourseDetailModel> courseList;//课程列表
    private List<StudioCommonModel> logList;//研修日志列表
    private List<GroupMemberModel> memberList;//成员列表

    public int getQbCourseNum() {
        return qbCourseNum;
    }

    public void setQbCourseNum(int qbCourseNum) {
        this.qbCourseNum = qbCourseNum;
    }

    public int getXbCourseNum() {
        return xbCourseNum;
    }

    public void setXbCourseNum(int xbCourseNum) {
        this.xbCourseNum = xbCourseNum;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getCourseList.
     */
    public void setCourseList(List<CourseDetailModel> courseList) {
        this.courseList = courseList;
    }

    public List<CourseDetailModel> getCourseList() {
        return courseList;
    }

    public List<CourseDetailModel> getQbCourseList() {
        return qbCourseList;
    }

    public void setQbCourseList(List<CourseDetailModel> qbCourseList) {
        this.qbCourseList = qbCourseList;
    }

    public List<CourseDetailModel> getXbCourseList() {
        return xbCourseList;
    }

    public void setXbCourseList(List<CourseDetailModel> xbCourseList) {
        this.xbCourseList = xbCourseList;
    }

    public int getAchieveNum() {
        return achieveNum;
    }

    public void setAchieveNum(int achieveNum) {
        this.achieveNum = achieveNum;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public int getCareNum() {
        return careNum;
    }

    public void setCareNum(int careNum) {
        this.careNum = careNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNature() {
        return groupNature;
    }

    public void setGroupNature(String groupNature) {
        this.groupNature = groupNature;
    }

    public int getIsCare() {
        return isCare;
    }

    public void setIsCare(int isCare) {
        this.isCare = isCare;
    }

    public String getLeadName() {
        return leadName;
    }

    public void setLeadName(String leadName) {
        this.leadName = leadName;
    }

    public String getLeadUser() {
        return leadUser;
    }

    public void setLeadUser(String leadUser) {
        this.leadUser = leadUser;
    }

    public String getLeadUsername() {
        return leadUsername;
    }

    public void setLeadUsername(String leadUsername) {
        this.leadUsername = leadUsername;
    }

    public int getLogNum() {
        return logNum;
    }

    public void setLogNum(int logNum) {
        this.logNum = logNum;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Like every list getter here, returns null until the matching setter is called, so callers
     * that iterate need a null check.
     */
    public List<StudioCommonModel> getAchieveList() {
        return achieveList;
    }

    public void setAchieveList(List<StudioCommonModel> achieveList) {
        this.achieveList = achieveList;
    }

    public List<StudioCommonModel> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<StudioCommonModel> articleList) {
        this.articleList = articleList;
    }

    public List<StudioCommonModel> getBriefList() {
        return briefList;
    }

    public void setBriefList(List<StudioCommonModel> briefList) {
        this.briefList = briefList;
    }

    public List<StudioCommonModel> getLogList() {
        return logList;
    }

    public void setLogList(List<StudioCommonModel> logList) {
        this.logList = logList;
    }

    public List<GroupMemberModel> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<GroupMemberModel> memberList) {
        this.memberList = memberList;
    }




}
