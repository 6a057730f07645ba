package com.zb.byjy.model;

import java.io.Serializable;

/**
 * File of an achievement (AchieveModel.fileList). Serializable because AchieveModel is, and
 * every element of its file list is written with it.
 */
public class AchieveFileModel implements Serializable {
    private String fileUrl;//文件地址
    private String imgUrl;//文件转换后的图片目录，第n页为 imgUrl/n.png
    private int pages;//页数

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
