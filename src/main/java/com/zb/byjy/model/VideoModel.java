/*
 * Holds one video's address, title, display duration and resume point, plus three related lists.
 * The list fields are kept by reference: a getter hands back the same list its setter stored, so
 * changing that list changes this model. Serializing an instance also writes every list element,
 * so the element types must be serializable for it to succeed.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Course video. viewTime is the last watched position in seconds, null when never watched.
 * Serializable because CourseDetailModel is.
 */
public class VideoModel implements Serializable {
    private String videoId;//视频id
    private String videoTitle;//视频标题
    private String videoUrl;//视频地址
    /**
     * This is text rather than a number, so arithmetic on a duration needs parsing first.
     */
    private String videoDuration;//时长(显示文字)
    /**
     * This is an Integer rather than an int so that null can mean no saved position; unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer viewTime;//上次观看位置(秒)
    private List<CommonFilesModel> fileList;//课件
    private List<CommentModel> commentList;//评论
    private List<NodeModel> nodeList;//节点

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Integer getViewTime() {
        return viewTime;
    }

    public void setViewTime(Integer viewTime) {
        this.viewTime = viewTime;
    }

    public List<CommonFilesModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<CommonFilesModel> fileList) {
        this.fileList = fileList;
    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentModel> commentList) {
        this.commentList = commentList;
    }

    public List<NodeModel> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeModel> nodeList) {
        this.nodeList = nodeList;
    }
}
