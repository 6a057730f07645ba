/*
 * Carries one record as a mutable bean holding descriptive Strings, int status, flag and count
 * fields, five long times, and lists of users, members, organizations, files and evaluation forms.
 * Each getter returns its field and each setter stores its argument with no checks. Ranges, time
 * order and agreement between fields are therefore left to whoever fills the object. Some data is
 * kept in two forms, a String such as leader, checkUsers or orgIds and a list such as leaderList,
 * checkUserList or orgList, and the class never derives one from the other. Java serialization
 * writes every field, including the lists.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance has all Strings and lists null and every int and
 * long at 0 until setters fill them.
 */
public class ActTopicModel implements Serializable {
    /**
     * topicClassifyKey and topicClassifyName are separate fields; setting one leaves the other
     * unchanged.
     */
    private String topicId, topicName, topicClassifyName, topicClassifyKey, topicNature, studyAim;
    /**
     * topicLevel and topicLevelName are likewise a pair stored independently. The same holds for
     * the subject, period and grade key and name pairs on the next line.
     */
    private String imgUrl, studyMethod, recommend, remarks, leader, topicLevel, topicLevelName, releaseUser;
    private String releaseUserName, subjectKey, subjectName, periodKey, periodName, gradeKey, gradeName;
    /**
     * All seven ints accept any value, and isApply and isJoin are ints rather than booleans. An
     * unset field reads as 0 and cannot be told apart from an explicit 0. totalCount and
     * confirmCount are set independently; nothing keeps confirmCount within totalCount or ties
     * either to the size of memberList.
     */
    private int status, checkStatus, topicType, isApply, isJoin, totalCount, confirmCount;
    /**
     * Two time ranges are held as raw longs, applyBeginTime to applyEndTime and beginTime to
     * endTime, plus releaseTime. No method checks that a range starts before it ends or relates
     * one range to the other.
     */
    private long applyBeginTime, applyEndTime, beginTime, endTime, releaseTime;
    /**
     * These Strings parallel checkUserList and orgList, and leader above parallels leaderList;
     * filling one form does not fill the other.
     */
    private String checkUsers, orgIds;
    /**
     * Default Java serialization writes each of these lists with the object, so each list and its
     * elements must be serializable or writing the object fails.
     */
    private List<CommonUserModel> checkUserList, leaderList;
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

    public String getTopicNature() {
        return topicNature;
    }

    public void setTopicNature(String topicNature) {
        this.topicNature = topicNature;
    }

    public long getApplyBeginTime() {
        return applyBeginTime;
    }

    public void setApplyBeginTime(long applyBeginTime) {
        this.applyBeginTime = applyBeginTime;
    }

    public long getApplyEndTime() {
        return applyEndTime;
    }

    public void setApplyEndTime(long applyEndTime) {
        this.applyEndTime = applyEndTime;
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

    public int getConfirmCount() {
        return confirmCount;
    }

    public void setConfirmCount(int confirmCount) {
        this.confirmCount = confirmCount;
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

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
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

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStudyAim() {
        return studyAim;
    }

    public void setStudyAim(String studyAim) {
        this.studyAim = studyAim;
    }

    public String getStudyMethod() {
        return studyMethod;
    }

    public void setStudyMethod(String studyMethod) {
        this.studyMethod = studyMethod;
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

    public String getTopicClassifyKey() {
        return topicClassifyKey;
    }

    public void setTopicClassifyKey(String topicClassifyKey) {
        this.topicClassifyKey = topicClassifyKey;
    }

    public String getTopicClassifyName() {
        return topicClassifyName;
    }

    public void setTopicClassifyName(String topicClassifyName) {
        this.topicClassifyName = topicClassifyName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicLevel() {
        return topicLevel;
    }

    public void setTopicLevel(String topicLevel) {
        this.topicLevel = topicLevel;
    }

    public String getTopicLevelName() {
        return topicLevelName;
    }

    public void setTopicLevelName(String topicLevelName) {
        this.topicLevelName = topicLevelName;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this model;
     * every list getter in this class works this way.
     */
    public List<CommonUserModel> getCheckUserList() {
        return checkUserList;
    }

    /**
     * Stores the given reference, so caller and model share one list afterward; the other list
     * setters do the same.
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

    public List<CommonUserModel> getLeaderList() {
        return leaderList;
    }

    public void setLeaderList(List<CommonUserModel> leaderList) {
        this.leaderList = leaderList;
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
