package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Sign-in or sign-out time window. signType 1 and 3 are sign-in windows, 2 and 4 sign-out.
 * Serializable because TeachTrainModel is.
 */
public class SignModel implements Serializable {
    private int signType;//1、3签到 2、4签退
    private long beginTime;//开始时间
    private long endTime;//结束时间

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
