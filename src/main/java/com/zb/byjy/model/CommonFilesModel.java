package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Attached document shown as page images: page n is imgUrl + "/" + n + ".png" for n = 1..pages.
 * fileWidth and fileHeight are the page size in pixels. Serializable because the lesson, race,
 * topic, training and video models that hold it are.
 */
public class CommonFilesModel implements Serializable {
    private String fileId;//文件id
    private String fileName;//文件名称
    private String fileSize;//文件大小(显示文字)
    private String fileUrl;//文件地址
    private String imgUrl;//页图片目录
    private int pages;//页数
    private int fileWidth;//页宽
    private int fileHeight;//页高

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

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

    public int getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }
}
