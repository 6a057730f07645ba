/*
 * Holds one course as fastjson fills it through the setters, with no logic of its own. Videos can
 * arrive in two shapes: directly in videoList, or nested in childrenList, where each chapter has
 * its own videoList and can hold further sub-chapters. A reader that wants every video must walk
 * both. The list fields stay null when the reply omits them.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Course, used for lists, filters and the player page. Counts are ints so that the list screens
 * can sort with Comparator.comparing(CourseDetailModel::getCollectCount). Serializable because
 * CollectModel, GroupDetailModel and TeachTrainModel hold it.
 */
public class CourseDetailModel implements Serializable {
    private String courseId;//课程id
    private String courseName;//课程名称
    private String courseCover;//封面
    private String courseRecommend;//课程简介
    /**
     * The brief text and its images are separate fields, so a course can have images with a null
     * text or the reverse.
     */
    private List<String> recommendImgList;//简介图片
    private String userName;//主讲人
    private String stageType;//课程分类
    /**
     * Period, grade and subject come as keys for filtering and, except for period, also as display
     * names.
     */
    private String periodKey;//学段key
    private String gradeKey;//年级key
    private String gradeName;//年级
    private String subjectKey;//学科key
    private String subjectName;//学科
    /**
     * All the is* flags are ints and default to 0 when absent, so a reply missing isAuth reads as
     * no permission.
     */
    private int isAuth;//是否有观看权限 1有
    private int isCollect;//是否已收藏
    private int isLike;//是否已点赞
    /**
     * The counts are plain ints with no bounds check. A missing count reads as 0.
     */
    private int collectCount;//收藏数
    private int likeCount;//点赞数
    private int viewCount;//浏览数
    /**
     * lastVideoId is null when absent or when the user has not watched any video. Nothing here
     * checks that it matches an id in videoList or childrenList.
     */
    private String lastVideoId;//上次观看的视频id
    private List<VideoModel> videoList;//视频列表
    /**
     * The chapter tree can be nested to any depth, because CourseChildModel's own childrenList
     * holds more CourseChildModel nodes.
     */
    private List<CourseChildModel> childrenList;//章节列表

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCourseRecommend() {
        return courseRecommend;
    }

    public void setCourseRecommend(String courseRecommend) {
        this.courseRecommend = courseRecommend;
    }

    public List<String> getRecommendImgList() {
        return recommendImgList;
    }

    public void setRecommendImgList(List<String> recommendImgList) {
        this.recommendImgList = recommendImgList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStageType() {
        return stageType;
    }

    public void setStageType(String stageType) {
        this.stageType = stageType;
    }

    public String getPeriodKey() {
        return periodKey;
    }

    public void setPeriodKey(String periodKey) {
        this.periodKey = periodKey;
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

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getLastVideoId() {
        return lastVideoId;
    }

    public void setLastVideoId(String lastVideoId) {
        this.lastVideoId = lastVideoId;
    }

    public List<VideoModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoModel> videoList) {
        this.videoList = videoList;
    }

    public List<CourseChildModel> getChildrenList() {
        return childrenList;
    }

    /**
     * As with the other setters, the list reference is kept as given, not copied.
     */
    public void setChildrenList(List<CourseChildModel> childrenList) {
        this.childrenList = childrenList;
    }
}
