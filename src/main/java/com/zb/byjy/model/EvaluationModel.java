/*
 * Holds one lesson observation as plain fields, with a getter and setter for each and no checks or
 * logic, so any value set is returned unchanged. Unlike EvaluationFromModel and
 * EvaluationUserModel it implements neither Serializable nor Parcelable. The three lists are
 * stored and returned by reference, so editing a returned list changes this model.
 */
package com.zb.byjy.model;

import java.util.List;

/**
 * Lesson observation (听评课) record, as a task row and as the detail page.
 */
public class EvaluationModel {
    private String lessonId;//听课id
    private String title;//课题
    /**
     * type, role and isRate are plain ints and any value is accepted, so code reading them must
     * handle values outside the listed codes itself.
     */
    private int type;//0推门听评 1线上听评
    private String lessonNature;//课程性质
    private String address;//地址(线上为链接)
    private String periodName;//学段
    private String gradeName;//年级
    private String subjectName;//学科
    private String lectureTeacherName;//授课教师
    /**
     * leadTeacher and leadTeacherName are set through separate setters, and nothing here keeps the
     * id and the name in step, so set both together.
     */
    private String leadTeacher;//组长id
    private String leadTeacherName;//组长
    private int role;//当前用户角色 0授课 1评课 2听课 3指导专家
    private int isRate;//是否已打分 0未打分
    /**
     * The three times are raw longs with no unit and no order enforced, so nothing stops
     * rateEndTime from being earlier than endTime; an unset time reads as 0.
     */
    private long beginTime;//开始时间
    private long endTime;//结束时间
    private long rateEndTime;//评课截止时间
    /**
     * All three lists are null until set, so check for null before iterating; the setters keep the
     * passed list itself rather than a copy.
     */
    private List<CommonUserModel> rateTeacherList;//评课老师
    private List<CommonUserModel> guideExpertList;//指导专家
    /**
     * Each EvaluationFromModel here has its own isSub flag, separate from isRate above; nothing in
     * this class derives one from the other.
     */
    private List<EvaluationFromModel> scaleList;//评价量表

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLessonNature() {
        return lessonNature;
    }

    public void setLessonNature(String lessonNature) {
        this.lessonNature = lessonNature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getLectureTeacherName() {
        return lectureTeacherName;
    }

    public void setLectureTeacherName(String lectureTeacherName) {
        this.lectureTeacherName = lectureTeacherName;
    }

    public String getLeadTeacher() {
        return leadTeacher;
    }

    public void setLeadTeacher(String leadTeacher) {
        this.leadTeacher = leadTeacher;
    }

    public String getLeadTeacherName() {
        return leadTeacherName;
    }

    public void setLeadTeacherName(String leadTeacherName) {
        this.leadTeacherName = leadTeacherName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIsRate() {
        return isRate;
    }

    public void setIsRate(int isRate) {
        this.isRate = isRate;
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

    public long getRateEndTime() {
        return rateEndTime;
    }

    public void setRateEndTime(long rateEndTime) {
        this.rateEndTime = rateEndTime;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this model.
     */
    public List<CommonUserModel> getRateTeacherList() {
        return rateTeacherList;
    }

    public void setRateTeacherList(List<CommonUserModel> rateTeacherList) {
        this.rateTeacherList = rateTeacherList;
    }

    public List<CommonUserModel> getGuideExpertList() {
        return guideExpertList;
    }

    public void setGuideExpertList(List<CommonUserModel> guideExpertList) {
        this.guideExpertList = guideExpertList;
    }

    public List<EvaluationFromModel> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<EvaluationFromModel> scaleList) {
        this.scaleList = scaleList;
    }
}
