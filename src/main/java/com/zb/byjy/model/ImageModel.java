package com.zb.byjy.model;

import java.io.Serializable;

/**
 * One page image of a document: url and the page size in pixels. Serializable because it is put
 * in fragment arguments as "img".
 */
public class ImageModel implements Serializable {
    private String url;//图片地址
    private int height;//高
    private int width;//宽

    public ImageModel() {
    }

    public ImageModel(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
