/*
 * Plain data for one news or notice item, with a getter and setter per field and no logic or
 * checks. It implements neither Serializable nor Parcelable.
 */
package com.zb.byjy.model;

/**
 * News or notice item. appContent is the web page opened in WebActivity.
 */
public class NewsModel {
    private String newsId;//新闻id
    private String title;//标题
    private String cover;//封面
    /**
     * Nothing here checks that appContent holds a loadable address; a null or empty value passes
     * through unchanged.
     */
    private String appContent;//页面地址
    /**
     * createTime is a raw long with no unit fixed here; an unset time reads as 0.
     */
    private long createTime;//发布时间

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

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
}
