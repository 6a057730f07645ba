/*
 * Holds one lesson's data for Java serialization. It carries time values as longs, key and name
 * pairs for grade, period, subject and level, status and role ints, and several lists of users and
 * files. All members are plain getters and setters with no validation or derivation. Related
 * fields, such as the teamUsers string and teamUserList, are set independently, and nothing keeps
 * them consistent. Fields never set stay null or 0.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and a
 * field change makes previously serialized instances unreadable. All list elements must be
 * Serializable for writing to succeed.
 */
public class LessonModel implements Serializable {
    /**
     * No check keeps beginTime before endTime, and both default to 0 until set.
     */
    private long beginTime;
    private long endTime;
    private String gradeKey;
    private String gradeName;
    private String leadUser;
    private String leadUserName;
    private String lessonId;
    /**
     * lessonLevelKey is an int, while gradeKey, periodKey and subjectKey are Strings; each key is
     * stored apart from its name field.
     */
    private int lessonLevelKey;
    private String lessonLevelName;
    private String periodKey;
    private String periodName;
    private int role;
    private int status;
    private String subjectKey;
    private String subjectName;
    /**
     * teamUsers holds a single String, while teamUserList holds TeamUserModel objects.
     * setTeamUsers does not change teamUserList, nor the reverse, and the same holds for
     * guideUsers and guideUserList.
     */
    private String teamUsers;
    private String lessonNature;
    private String guideUsers;
    private String title;

    private String coverUrl;
    private long releaseTime;
    private String releaseUser;

    private List<TeamUserModel> teamUserList;
    /**
     * jaFiles, kjFiles, xaFiles and xtFiles are four separate CommonFilesModel lists. Each is null
     * until its setter runs, and each setter stores the caller's list itself rather than a copy.
     */
    private List<CommonFilesModel> jaFiles;
    private List<CommonFilesModel> kjFiles;
    private List<CommonFilesModel> xaFiles;
    private List<CommonFilesModel> xtFiles;

    private List<TeamUserModel> guideUserList;

    public String getLessonNature() {
        return lessonNature;
    }

    public void setLessonNature(String lessonNature) {
        this.lessonNature = lessonNature;
    }

    public List<CommonFilesModel> getXaFiles() {
        return xaFiles;
    }

    public void setXaFiles(List<CommonFilesModel> xaFiles) {
        this.xaFiles = xaFiles;
    }

    /**
     * Returns the raw long; no unit or conversion is applied here, and the same goes for
     * getEndTime and getReleaseTime.
     */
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

    public String getLeadUser() {
        return leadUser;
    }

    public void setLeadUser(String leadUser) {
        this.leadUser = leadUser;
    }

    public String getLeadUserName() {
        return leadUserName;
    }

    public void setLeadUserName(String leadUserName) {
        this.leadUserName = leadUserName;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public int getLessonLevelKey() {
        return lessonLevelKey;
    }

    public void setLessonLevelKey(int lessonLevelKey) {
        this.lessonLevelKey = lessonLevelKey;
    }

    public String getLessonLevelName() {
        return lessonLevelName;
    }

    public void setLessonLevelName(String lessonLevelName) {
        this.lessonLevelName = lessonLevelName;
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

    /**
     * role and status accept any int; this class defines no allowed range.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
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

    public String getTeamUsers() {
        return teamUsers;
    }

    public void setTeamUsers(String teamUsers) {
        this.teamUsers = teamUsers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGuideUsers() {
        return guideUsers;
    }

    public void setGuideUsers(String guideUsers) {
        this.guideUsers = guideUsers;
    }

    public List<TeamUserModel> getGuideUserList() {
        return guideUserList;
    }

    public void setGuideUserList(List<TeamUserModel> guideUserList) {
        this.guideUserList = guideUserList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public List<CommonFilesModel> getJaFiles() {
        return jaFiles;
    }

    public void setJaFiles(List<CommonFilesModel> jaFiles) {
        this.jaFiles = jaFiles;
    }

    public List<CommonFilesModel> getKjFiles() {
        return kjFiles;
    }

    public void setKjFiles(List<CommonFilesModel> kjFiles) {
        this.kjFiles = kjFiles;
    }

    public List<TeamUserModel> getTeamUserList() {
        return teamUserList;
    }

    public void setTeamUserList(List<TeamUserModel> teamUserList) {
        this.teamUserList = teamUserList;
    }

    public List<CommonFilesModel> getXtFiles() {
        return xtFiles;
    }

    public void setXtFiles(List<CommonFilesModel> xtFiles) {
        this.xtFiles = xtFiles;
    }
}
