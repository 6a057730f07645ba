/*
 * Holds one home banner as fastjson fills it through the setters, with no logic of its own.
 */
package com.zb.byjy.model;

/**
 * Home banner. appContent is the web page opened in WebActivity.
 */
public class BannerModel {
    private String bannerId;//轮播id
    private String title;//标题
    private String bannerUrl;//图片地址
    /**
     * These are plain Strings with no check, so a banner whose reply has no appContent has null
     * here.
     */
    private String appContent;//跳转页面地址

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }
}
