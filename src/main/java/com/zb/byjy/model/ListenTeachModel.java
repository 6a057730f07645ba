/*
 * Carries three int flags describing a lesson-listening state, and implements Serializable.
 */
package com.zb.byjy.model;

import java.io.Serializable;

/**
 * 听课状态数据实体类
 */
public class ListenTeachModel implements Serializable {

    //听课的完成状态
    private int status;
    //是否结束课程再评价
    private int endStatus;
    //是否为历史课程评价
    private int isHistory;
    /**
     * Leaves all three flags at 0.
     */
    public ListenTeachModel() {
    }

    /**
     * All three parameters are ints, so swapped arguments compile silently; the order is status,
     * endStatus, isHistory.
     */
    public ListenTeachModel(int status, int endStatus, int isHistory) {
        this.status = status;
        this.endStatus = endStatus;
        this.isHistory = isHistory;
    }

    public int getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }
}
