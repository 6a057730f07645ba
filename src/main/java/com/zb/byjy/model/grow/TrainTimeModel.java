/*
 * Groups a list of TrainChildModel items under one time title, forming one entry of the timeline
 * that GrowTrainModel holds.
 */
package com.zb.byjy.model.grow;

import java.io.Serializable;
import java.util.List;

public class TrainTimeModel implements Serializable {
    /**
     * 时间title
     * **/
    private String timeTitle;

    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }

    public List<TrainChildModel> getList() {
        return list;
    }

    public void setList(List<TrainChildModel> list) {
        this.list = list;
    }

    private List<TrainChildModel> list;


}
