/*
 * Holds two int counts and a timeline of TrainTimeModel entries, each nesting its own child list.
 * The getters return the stored list itself, so callers share it.
 */
package com.zb.byjy.model.grow;

import java.io.Serializable;
import java.util.List;

public class GrowTrainModel implements Serializable {
    /**
     * 年内学时量
     * **/
    private int amount;

    /**
     * 收听次数
     * **/
    private int periodCount;

    /**
     * 成长时间轴对象
     * **/
    private List<TrainTimeModel> list;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPeriodCount() {
        return periodCount;
    }

    public void setPeriodCount(int periodCount) {
        this.periodCount = periodCount;
    }

    public List<TrainTimeModel> getList() {
        return list;
    }

    public void setList(List<TrainTimeModel> list) {
        this.list = list;
    }
}
