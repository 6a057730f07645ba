/*
 * Carries one teaching or training activity between layers as a serializable bean: text, counters,
 * media links, location, several time windows, and lists of related courses, files, users and
 * evaluation forms. Each accessor only reads or writes its own field, with no checks, defaults or
 * derived values, so rules such as a window's start preceding its end must be kept by the code
 * that fills the model. Several facts are held twice, once as a String and once as a List, and
 * separate setters fill the two without ever updating each other.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only when every non-null list and each of its
 * elements is itself serializable, since none of these fields is transient.
 */
public class TeachTrainModel implements Serializable {

    /**
     * 活动主题
     */
    private String title;

    /**
     * 活动类型id
     */
    private int type;

    /**
     * Plain int, so an unset status reads as 0; no value is checked or mapped here.
     */
    private int status;

    /**
     * 封面url
     */
    private String coverUrl;

    /**
     * 点赞数量
     * **/
    private int likeCount;

    private String linkUrl;

    private int signCount;

    private String videoUrl;

    private int viewTime;

    /**
     * Held as a String rather than a boolean, so callers compare text and get null when it was
     * never set.
     */
    private String isComment;

    /**
     * 二阶段签到时间start
     * **/
    private long secondSignInBeginTime;

    /**
     * 二阶段签到时间end
     * **/
    private long secondSignInEndTime;

    /**
     * 二阶段签退时间start
     * **/
    private long secondSignOutBeginTime;

    /**
     * 二阶段签退时间end
     * **/
    private long secondSignOutEndTime;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    /**
     * Returns the boxed field, which is null until set; unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Boxed Long, unlike beginTime and endTime, so null can mark an unset value. For example, a
     * model built without setter calls reports beginTime 0 but releaseTime null.
     */
    private Long releaseTime;

    /**
     * 上级领导身份类型
     */
    private String roleType;

    /**
     * Stored apart from satisfiedScaleList; setting either one never changes the other.
     */
    private String satisfiedScale;

    /**
     * 满意度评价量表
     * **/
    private List<EvaluationFromModel> satisfiedScaleList;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getSatisfiedScale() {
        return satisfiedScale;
    }

    public void setSatisfiedScale(String satisfiedScale) {
        this.satisfiedScale = satisfiedScale;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes are seen by this
     * model and by anyone else holding the same list.
     */
    public List<EvaluationFromModel> getSatisfiedScaleList() {
        return satisfiedScaleList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through this model; passing
     * null makes the getter return null.
     */
    public void setSatisfiedScaleList(List<EvaluationFromModel> satisfiedScaleList) {
        this.satisfiedScaleList = satisfiedScaleList;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getLbType() {
        return lbType;
    }

    public void setLbType(String lbType) {
        this.lbType = lbType;
    }

    public String getLeadTeacher() {
        return leadTeacher;
    }

    public void setLeadTeacher(String leadTeacher) {
        this.leadTeacher = leadTeacher;
    }

    /**
     * Filled independently of leadTeacher; nothing here keeps the String and the List consistent.
     */
    public List<CommonUserModel> getLeadTeacherList() {
        return leadTeacherList;
    }

    public void setLeadTeacherList(List<CommonUserModel> leadTeacherList) {
        this.leadTeacherList = leadTeacherList;
    }

    public String getViceLeadTeacher() {
        return viceLeadTeacher;
    }

    public void setViceLeadTeacher(String viceLeadTeacher) {
        this.viceLeadTeacher = viceLeadTeacher;
    }

    /**
     * Same pairing as leadTeacherList: the List and the viceLeadTeacher String are set by separate
     * calls.
     */
    public List<CommonUserModel> getViceLeadTeacherList() {
        return viceLeadTeacherList;
    }

    public void setViceLeadTeacherList(List<CommonUserModel> viceLeadTeacherList) {
        this.viceLeadTeacherList = viceLeadTeacherList;
    }

    /**
     * The list is kept apart from the scalar sign-in and sign-out window fields; neither is
     * derived from the other.
     */
    public List<SignModel> getSignTimeList() {
        return signTimeList;
    }

    public void setSignTimeList(List<SignModel> signTimeList) {
        this.signTimeList = signTimeList;
    }

    /**
     * 签到时间和签退时间列表
     **/
    private List<SignModel> signTimeList;

    /**
     * 对应评价表单IDS
     * **/
    private String subScaleIds;

    /**
     * Stored apart from scaleList; callers that change one must update the other themselves.
     */
    public String getSubScaleIds() {
        return subScaleIds;
    }

    public void setSubScaleIds(String subScaleIds) {
        this.subScaleIds = subScaleIds;
    }

    public List<EvaluationFromModel> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<EvaluationFromModel> scaleList) {
        this.scaleList = scaleList;
    }

    /**
     * 评价模板集合
     * **/
    private List<EvaluationFromModel> scaleList;

    /**
     * 创建人名字
     * **/
    private String createUserName;


    /**
     * 线索类型
     * ***/
    private String lbType;

    /**
     * 线索领导
     * **/
    private String leadTeacher;

    /**
     * Returned and stored by reference like every list field here.
     */
    private List<CommonUserModel> leadTeacherList;

    /**
     * 线索副与
     * **/
    private String viceLeadTeacher;

    /**
     * 创建人id
     * **/
    private String createUser;

    /**
     * 线索副与
     * **/
    private List<CommonUserModel> viceLeadTeacherList;

    /**
     * 课程列表
     * **/
    private List<CourseDetailModel> courseList;

    public List<CourseDetailModel> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseDetailModel> courseList) {
        this.courseList = courseList;
    }

    /**
     * 文件列表
     * **/
    private List<CommonFilesModel> fileList;

    public List<CommonFilesModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<CommonFilesModel> fileList) {
        this.fileList = fileList;
    }

    public List<CommonUserModel> getJoinUserList() {
        return joinUserList;
    }

    public void setJoinUserList(List<CommonUserModel> joinUserList) {
        this.joinUserList = joinUserList;
    }

    private List<CommonUserModel> joinUserList;

    /**
     * A String id, while status, type and trainLevel are ints; nothing here parses or validates
     * it.
     */
    private String trainId;
    //验证是否授课老师
    private int trainLevel;

    /**
     * 活动开始时间
     */
    private long beginTime;

    /**
     * 收藏数量
     */
    private int collectCount;

    /**
     * 课程描述
     */
    private String content;

    /**
     * 活动结束时间
     */
    private long endTime;

    /**
     * 参加人员
     */
    private String joinUsers;

    /**
     * 地址坐标
     */
    private double lat;

    /**
     * lat and lng are primitive doubles defaulting to 0.0, so an unset location can't be told
     * apart from stored coordinates of 0,0.
     */
    private double lng;

    /**
     * Stored as given; it is not derived from lat and lng.
     */
    private String signInAddress;

    /**
     * 签到时间start
     * **/
    private long signInBeginTime;

    /**
     * 签到距离
     * **/
    private int signInDistance;

    /**
     * The second-phase window bounds are primitive longs, so an unset bound reads as 0 and cannot
     * be told apart from a stored 0.
     */
    public long getSecondSignInBeginTime() {
        return secondSignInBeginTime;
    }

    public void setSecondSignInBeginTime(long secondSignInBeginTime) {
        this.secondSignInBeginTime = secondSignInBeginTime;
    }

    public long getSecondSignInEndTime() {
        return secondSignInEndTime;
    }

    public void setSecondSignInEndTime(long secondSignInEndTime) {
        this.secondSignInEndTime = secondSignInEndTime;
    }

    public long getSecondSignOutBeginTime() {
        return secondSignOutBeginTime;
    }

    public void setSecondSignOutBeginTime(long secondSignOutBeginTime) {
        this.secondSignOutBeginTime = secondSignOutBeginTime;
    }

    public long getSecondSignOutEndTime() {
        return secondSignOutEndTime;
    }

    public void setSecondSignOutEndTime(long secondSignOutEndTime) {
        this.secondSignOutEndTime = secondSignOutEndTime;
    }

    /**
     * 签到时间end
     * **/
    private long signInEndTime;

    /**
     * 签退时间start
     * **/
    private long signOutBeginTime;

    /**
     * Like the other window bounds, no ordering against signOutBeginTime is enforced.
     */
    public long getSignOutEndTime() {
        return signOutEndTime;
    }

    public void setSignOutEndTime(long signOutEndTime) {
        this.signOutEndTime = signOutEndTime;
    }

    /**
     * 签退时间end
     * **/
    private long signOutEndTime;

    //签退时间
    private Long signOutTime;

    //签到时间
    private Long signInTime;


    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    /**
     * 浏览量
     */
    private int viewCount;

    /**
     * Boxed Long, null until set; unlike the long window bounds, absence is visible here.
     */
    public Long getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(Long signOutTime) {
        this.signOutTime = signOutTime;
    }

    public Long getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(Long signInTime) {
        this.signInTime = signInTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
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

    /**
     * Returns 0 when never set, since the field is a primitive long.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getJoinUsers() {
        return joinUsers;
    }

    public void setJoinUsers(String joinUsers) {
        this.joinUsers = joinUsers;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public void setSignInAddress(String signInAddress) {
        this.signInAddress = signInAddress;
    }

    public long getSignInBeginTime() {
        return signInBeginTime;
    }

    public void setSignInBeginTime(long signInBeginTime) {
        this.signInBeginTime = signInBeginTime;
    }

    /**
     * Accepts any int, including zero or negative values; no range is enforced here.
     */
    public int getSignInDistance() {
        return signInDistance;
    }

    public void setSignInDistance(int signInDistance) {
        this.signInDistance = signInDistance;
    }

    public long getSignInEndTime() {
        return signInEndTime;
    }

    public void setSignInEndTime(long signInEndTime) {
        this.signInEndTime = signInEndTime;
    }

    public long getSignOutBeginTime() {
        return signOutBeginTime;
    }

    public void setSignOutBeginTime(long signOutBeginTime) {
        this.signOutBeginTime = signOutBeginTime;
    }



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    /**
     * Plain int defaulting to 0; its values are not interpreted here.
     */
    public int getTrainLevel() {
        return trainLevel;
    }

    public void setTrainLevel(int trainLevel) {
        this.trainLevel = trainLevel;
    }

    /**
     * Counter only stored and returned; nothing in this class increments it.
     */
    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
