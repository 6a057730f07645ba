/*
 * Holds one timeline entry as a title, an int type and a long timestamp, each returned exactly as
 * it was set.
 */
package com.zb.byjy.model.grow;

/**
 * Entry of a growth time axis (TrainTimeModel.list).
 */
public class TrainChildModel {
    private String title;//标题
    /**
     * type and timestamp default to 0 when never set, while title defaults to null.
     */
    private int type;//类型
    private long timestamp;//时间

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
