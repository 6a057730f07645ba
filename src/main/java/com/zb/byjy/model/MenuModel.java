package com.zb.byjy.model;

/**
 * Home menu tile: title, an extra text (empty for every tile so far) and a local icon id.
 */
public class MenuModel {
    private String title;//标题
    private String extra;//附加信息
    private int res;//图标

    public MenuModel(String title, String extra, int res) {
        this.title = title;
        this.extra = extra;
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }
}
