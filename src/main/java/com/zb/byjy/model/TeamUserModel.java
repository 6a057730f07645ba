package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Lesson team member (LessonModel user lists). Serializable because LessonModel is.
 */
public class TeamUserModel implements Serializable {
    private String userId;//用户id
    private String trueName;//姓名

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
}
