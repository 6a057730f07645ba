package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Studio brief, achievement, article or log item. fileList is put in an Intent as a Serializable
 * list, so FileModel is Serializable too. Serializable because GroupDetailModel is.
 */
public class StudioCommonModel implements Serializable {
    private String title;//标题
    private String cover;//封面
    private String trueName;//作者
    private String groupName;//工作室名称
    private String appContent;//页面地址
    private long createTime;//发布时间
    private List<FileModel> fileList;//附件

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<FileModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileModel> fileList) {
        this.fileList = fileList;
    }
}
