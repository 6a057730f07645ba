/*
 * Holds one teaching activity as fastjson fills it through the setters, with no logic of its own.
 * The getters return exactly the values that were set. Unlike the user, file and org-list element
 * models that it holds, the class does not implement Serializable.
 */
package com.zb.byjy.model;

import java.util.List;

/**
 * Teaching activity, both as a list row and as the detail record. The level is a code
 * "1"-"5" kept as a String because callers switch on it; a null level makes that switch throw.
 */
public class ActivityModel {
    private String activityId;//活动id
    private String activityName;//活动名称
    private String activityContent;//活动简介
    /**
     * The level is a String, so a missing level is null rather than a default code.
     */
    private String activityLevel;//活动级别 1国家 2省级 3市级 4区县 5学校
    private String activityNature;//活动性质
    /**
     * The int fields default to 0 when the JSON omits them, so a missing value looks the same as a
     * real 0.
     */
    private int activityType;//活动类型
    private String imgUrl;//封面
    private String periodName;//学段
    private String gradeName;//年级
    private String subjectName;//学科
    /**
     * status has no code list of its own here, unlike activityLevel and checkStatus.
     */
    private int status;//活动状态
    /**
     * A reply without checkStatus reads as 0, which is the 未申报 code, so an absent field and an
     * undeclared activity cannot be told apart.
     */
    private int checkStatus;//审核状态 0未申报 1审核中 2已通过 3未通过
    /**
     * isApply and isJoin are ints used as flags, not booleans. A missing field gives 0.
     */
    private int isApply;//是否已申报
    private int isJoin;//是否已参与
    /**
     * beginTime and endTime are longs that stay 0 when absent. Their unit is not fixed by this
     * class.
     */
    private long beginTime;//开始时间
    private long endTime;//结束时间
    /**
     * The list fields stay null, not empty, when the reply has no such array, so callers must
     * check for null before iterating.
     */
    private List<CommonUserModel> checkUserList;//审核人
    private List<OrgModel> orgList;//参与单位
    private List<CommonFilesModel> fileList;//附件
    private List<EvaluationFromModel> scaleList;//评价量表

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public String getActivityNature() {
        return activityNature;
    }

    public void setActivityNature(String activityNature) {
        this.activityNature = activityNature;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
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

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<CommonUserModel> getCheckUserList() {
        return checkUserList;
    }

    public void setCheckUserList(List<CommonUserModel> checkUserList) {
        this.checkUserList = checkUserList;
    }

    public List<OrgModel> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgModel> orgList) {
        this.orgList = orgList;
    }

    public List<CommonFilesModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<CommonFilesModel> fileList) {
        this.fileList = fileList;
    }

    public List<EvaluationFromModel> getScaleList() {
        return scaleList;
    }

    /**
     * The setters keep the list reference they are given. Changing the caller's list later also
     * changes what the getter returns.
     */
    public void setScaleList(List<EvaluationFromModel> scaleList) {
        this.scaleList = scaleList;
    }
}
