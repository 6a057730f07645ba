package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Chapter node of a course: a chapter holds sections (childrenList) and/or videos. Serializable
 * because CourseDetailModel is.
 */
public class CourseChildModel implements Serializable {
    private String courseName;//章节名称
    private List<CourseChildModel> childrenList;//子章节
    private List<VideoModel> videoList;//视频

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<CourseChildModel> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<CourseChildModel> childrenList) {
        this.childrenList = childrenList;
    }

    public List<VideoModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoModel> videoList) {
        this.videoList = videoList;
    }
}
