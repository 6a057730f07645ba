/*
 * Carries one record as a mutable bean: String fields, an int status, a long release time and a
 * list of AchieveFileModel entries, each behind a plain getter and setter pair. No method checks,
 * converts or links any value, so readers get back exactly what was set. Because the class is
 * Serializable, Java serialization writes every field, the list included.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves every String and the list null, and
 * status and releaseTime at 0, until a setter runs.
 */
public class AchieveModel implements Serializable {
    /**
     * Several values come as key and name pairs, such as gradeKey with gradeName or subjectKey
     * with subjectName. Each pair is two separate fields, and nothing here checks that a name
     * matches its key.
     */
    private String achieveId, achieveInfo, achieveTitle, achieveType, achieveTypeName, coverUrl, gradeKey, gradeName;
    private String periodKey, periodName, releaseUser, releaseUserName, subjectKey, subjectName, userAccount, userId, userName, userOrgName;
    private int status;
    /**
     * Kept as a raw long with no unit or format applied; any conversion to a date happens in the
     * caller.
     */
    private long releaseTime;
    /**
     * Java serialization of this object also writes this list, so the list and every
     * AchieveFileModel in it must be serializable, or writing the object throws
     * NotSerializableException.
     */
    private List<AchieveFileModel> fileList;

    public String getAchieveId() {
        return achieveId;
    }

    public void setAchieveId(String achieveId) {
        this.achieveId = achieveId;
    }

    public String getAchieveInfo() {
        return achieveInfo;
    }

    public void setAchieveInfo(String achieveInfo) {
        this.achieveInfo = achieveInfo;
    }

    public String getAchieveTitle() {
        return achieveTitle;
    }

    public void setAchieveTitle(String achieveTitle) {
        this.achieveTitle = achieveTitle;
    }

    public String getAchieveType() {
        return achieveType;
    }

    public void setAchieveType(String achieveType) {
        this.achieveType = achieveType;
    }

    public String getAchieveTypeName() {
        return achieveTypeName;
    }

    public void setAchieveTypeName(String achieveTypeName) {
        this.achieveTypeName = achieveTypeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOrgName() {
        return userOrgName;
    }

    public void setUserOrgName(String userOrgName) {
        this.userOrgName = userOrgName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this model.
     */
    public List<AchieveFileModel> getFileList() {
        return fileList;
    }

    /**
     * Keeps the reference it is given, so later changes the caller makes to that list show through
     * getFileList.
     */
    public void setFileList(List<AchieveFileModel> fileList) {
        this.fileList = fileList;
    }
}
