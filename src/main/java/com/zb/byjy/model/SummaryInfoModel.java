/*
 * Holds a lesson summary as sixteen independent String fields. Each field is read and written
 * through a plain getter and setter with no validation. Unlike the other models shown here, it
 * implements neither Serializable nor Parcelable, so it cannot travel through Java serialization
 * or a Parcel as an object.
 */
package com.zb.byjy.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and is filled through setters.
 */
public class SummaryInfoModel {
    /**
     * The stu-prefixed and tea-prefixed fields are separate Strings with no shared structure. An
     * empty string and null are kept distinct and returned exactly as set.
     */
    private String stuAim;
    private String stuResult;
    private String stuScope;
    private String stuStatus;
    private String stuThink;
    private String teaAware;
    private String teaExperience;
    private String teaFeedback;
    private String teaGuide;
    private String teaInterest;
    private String teaStuRelation;
    private String teachContent;
    private String teachMethod;
    private String classroomMood;
    /**
     * lessonId is a plain String with no check against any LessonModel; the class stores whatever
     * value it is given.
     */
    private String lessonId;
    /**
     * otherContent sits beside the named fields as one more free String; nothing here limits its
     * length or content.
     */
    private String otherContent;

    public String getClassroomMood() {
        return classroomMood;
    }

    public void setClassroomMood(String classroomMood) {
        this.classroomMood = classroomMood;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }
    public String getStuAim() {
        return stuAim;
    }

    public void setStuAim(String stuAim) {
        this.stuAim = stuAim;
    }

    public String getStuResult() {
        return stuResult;
    }

    public void setStuResult(String stuResult) {
        this.stuResult = stuResult;
    }

    public String getStuScope() {
        return stuScope;
    }

    public void setStuScope(String stuScope) {
        this.stuScope = stuScope;
    }

    public String getStuStatus() {
        return stuStatus;
    }

    public void setStuStatus(String stuStatus) {
        this.stuStatus = stuStatus;
    }

    public String getStuThink() {
        return stuThink;
    }

    public void setStuThink(String stuThink) {
        this.stuThink = stuThink;
    }

    public String getTeaAware() {
        return teaAware;
    }

    public void setTeaAware(String teaAware) {
        this.teaAware = teaAware;
    }

    public String getTeaExperience() {
        return teaExperience;
    }

    public void setTeaExperience(String teaExperience) {
        this.teaExperience = teaExperience;
    }

    public String getTeaFeedback() {
        return teaFeedback;
    }

    public void setTeaFeedback(String teaFeedback) {
        this.teaFeedback = teaFeedback;
    }

    public String getTeaGuide() {
        return teaGuide;
    }

    public void setTeaGuide(String teaGuide) {
        this.teaGuide = teaGuide;
    }

    public String getTeaInterest() {
        return teaInterest;
    }

    public void setTeaInterest(String teaInterest) {
        this.teaInterest = teaInterest;
    }

    public String getTeaStuRelation() {
        return teaStuRelation;
    }

    public void setTeaStuRelation(String teaStuRelation) {
        this.teaStuRelation = teaStuRelation;
    }

    public String getTeachContent() {
        return teachContent;
    }

    public void setTeachContent(String teachContent) {
        this.teachContent = teachContent;
    }

    public String getTeachMethod() {
        return teachMethod;
    }

    public void setTeachMethod(String teachMethod) {
        this.teachMethod = teachMethod;
    }


}
