package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Training menu tile. icon is a remote image; resIcon a local drawable used by the synthetic
 * "全部课程" tile. Serializable because it is put in a Bundle as "trainMenu".
 */
public class TrainMenuModel implements Serializable {
    private String name;//名称
    private String icon;//图标地址
    private int resIcon;//本地图标
    private int sort;//排序,从1开始
    private String stageType;//课程分类

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStageType() {
        return stageType;
    }

    public void setStageType(String stageType) {
        this.stageType = stageType;
    }
}
