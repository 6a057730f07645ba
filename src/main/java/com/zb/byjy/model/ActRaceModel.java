/*
 * Carries one record as a mutable bean: descriptive Strings, int status and flag fields, three
 * long times, and lists of users, members, organizations, files and evaluation forms, each behind
 * a plain getter and setter. Every setter only stores its argument and every getter only returns
 * the field. The class therefore enforces no ordering, range or consistency between fields.
 * Several values exist twice, once as a String such as checkUsers or orgIds and once as a list
 * such as checkUserList or orgList, and the two are stored independently. As a Serializable type,
 * its fields, lists included, are written by Java serialization.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared constructor, an instance starts with all Strings and lists null and all int and
 * long fields at 0.
 */
public class ActRaceModel implements Serializable {
    private String raceId, raceName, raceNature, imgUrl, raceOverview, raceRule, raceAwards, remarks, reviewCriterion;
    /**
     * The Key and Name fields here are stored separately: setting subjectKey does not change
     * subjectName, and nothing checks that the two agree.
     */
    private String releaseUser, releaseUserName, subjectKey, subjectName, periodKey, periodName, gradeKey, gradeName;
    /**
     * These five ints have no range checks. isApply and isJoin are ints rather than booleans, so
     * any int is accepted, and an unset field reads as 0, the same as an explicit 0.
     */
    private int status, checkStatus, raceType, isApply, isJoin;
    /**
     * beginTime, endTime and releaseTime are raw longs. No method checks that beginTime comes
     * before endTime or converts any of them to a date.
     */
    private long beginTime, endTime, releaseTime;
    /**
     * These Strings sit beside checkUserList, judgesUserList and orgList, but no setter derives
     * one form from the other. Whoever fills the model must keep both in step if both are read.
     */
    private String checkUsers, judgesUsers, raceLevel, orgIds;
    /**
     * Default Java serialization writes these lists along with the rest of the object, so each
     * list and its elements must be serializable for writing to succeed.
     */
    private List<CommonUserModel> checkUserList, judgesUserList;
    private List<ActMemberModel> memberList;
    private List<OrgModel> orgList;
    private List<CommonFilesModel> fileList;
    private List<EvaluationFromModel> scaleList;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public List<EvaluationFromModel> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<EvaluationFromModel> scaleList) {
        this.scaleList = scaleList;
    }

    public String getRaceNature() {
        return raceNature;
    }

    public void setRaceNature(String raceNature) {
        this.raceNature = raceNature;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getCheckUsers() {
        return checkUsers;
    }

    public void setCheckUsers(String checkUsers) {
        this.checkUsers = checkUsers;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGradeKey() {
        return gradeKey;
    }

    public void setGradeKey(String gradeKey) {
        this.gradeKey = gradeKey;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getJudgesUsers() {
        return judgesUsers;
    }

    public void setJudgesUsers(String judgesUsers) {
        this.judgesUsers = judgesUsers;
    }

    public String getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(String orgIds) {
        this.orgIds = orgIds;
    }

    public String getPeriodKey() {
        return periodKey;
    }

    public void setPeriodKey(String periodKey) {
        this.periodKey = periodKey;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getRaceAwards() {
        return raceAwards;
    }

    public void setRaceAwards(String raceAwards) {
        this.raceAwards = raceAwards;
    }

    public String getRaceId() {
        return raceId;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    public String getRaceLevel() {
        return raceLevel;
    }

    public void setRaceLevel(String raceLevel) {
        this.raceLevel = raceLevel;
    }

    public String getRaceName() {
        return raceName;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public String getRaceOverview() {
        return raceOverview;
    }

    public void setRaceOverview(String raceOverview) {
        this.raceOverview = raceOverview;
    }

    public String getRaceRule() {
        return raceRule;
    }

    public void setRaceRule(String raceRule) {
        this.raceRule = raceRule;
    }

    public int getRaceType() {
        return raceType;
    }

    public void setRaceType(int raceType) {
        this.raceType = raceType;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseUser() {
        return releaseUser;
    }

    public void setReleaseUser(String releaseUser) {
        this.releaseUser = releaseUser;
    }

    public String getReleaseUserName() {
        return releaseUserName;
    }

    public void setReleaseUserName(String releaseUserName) {
        this.releaseUserName = releaseUserName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReviewCriterion() {
        return reviewCriterion;
    }

    public void setReviewCriterion(String reviewCriterion) {
        this.reviewCriterion = reviewCriterion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this model;
     * the other list getters below behave the same way.
     */
    public List<CommonUserModel> getCheckUserList() {
        return checkUserList;
    }

    /**
     * Stores the caller's list reference directly, as do the list setters below, so caller and
     * model share one list after the call.
     */
    public void setCheckUserList(List<CommonUserModel> checkUserList) {
        this.checkUserList = checkUserList;
    }

    public List<CommonFilesModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<CommonFilesModel> fileList) {
        this.fileList = fileList;
    }

    public List<CommonUserModel> getJudgesUserList() {
        return judgesUserList;
    }

    public void setJudgesUserList(List<CommonUserModel> judgesUserList) {
        this.judgesUserList = judgesUserList;
    }

    public List<ActMemberModel> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<ActMemberModel> memberList) {
        this.memberList = memberList;
    }

    public List<OrgModel> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgModel> orgList) {
        this.orgList = orgList;
    }
}
