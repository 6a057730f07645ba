/*
 * Holds one comment under a video as fastjson fills it through the setters, with no logic of its
 * own.
 */
package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Video comment. Serializable because VideoModel.commentList is written with the course.
 */
public class CommentModel implements Serializable {
    private String commentId;//评论id
    /**
     * The commenter is given by both id and display name. The id is kept as a String, so an id the
     * JSON sends as a number is still handled as text here.
     */
    private String userId;//评论人id
    private String trueName;//评论人姓名
    private String avatar;//评论人头像
    private String content;//评论内容
    /**
     * commentTime is a long that stays 0 when the reply omits it. This class does not fix its
     * unit.
     */
    private long commentTime;//评论时间

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }
}
