package com.zb.byjy.model;

import java.util.List;

/**
 * Listening note: text and pictures. imgs is the picture list as one comma-separated string
 * (empty when there is none) and imgList the same pictures as a list; the server sends both.
 */
public class ListenModel {
    private String content;//内容
    private String imgs;//图片,逗号分隔
    private List<String> imgList;//图片列表

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
