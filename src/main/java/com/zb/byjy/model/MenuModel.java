package com.zb.byjy.model;

/**
 * Home menu tile: title, an extra text (empty for every tile so far) and a local icon id.
 */
public class MenuModel {
    private String title;//标题
    private String extra;//附加信息
    private int res;//图标

    public MenuModel() {
    }

    public MenuModel(String title, String extra, int res) {
        this.title = title;
        this.extra = extra;
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
