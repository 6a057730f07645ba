package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Evaluation form (scale). Serializable: it is returned as the "form" extra and held by the
 * activity, race, topic and training models.
 */
public class EvaluationFromModel implements Serializable {
    private String scaleId;//量表id
    private String title;//量表名称
    private int isSub;//是否已提交 0未打分

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }
}
