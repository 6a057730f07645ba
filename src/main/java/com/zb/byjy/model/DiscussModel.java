package com.zb.byjy.model;

/**
 * Sticker note placed on a page image. x, y, width and height are ints in image pixels (the
 * sticker view divides its screen position by the image scale before storing them).
 */
public class DiscussModel {
    private String userId;//创建人id
    private String createUserName;//创建人姓名
    private String content;//内容
    private String contentColor;//文字颜色 #RRGGBB
    private int x;
    private int y;
    private int width;
    private int height;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
