/*
 * Plain data for one expert in a picker, with a getter and setter per field and no logic; unlike
 * EvaluationUserModel it is not Serializable.
 */
package com.zb.byjy.model;

/**
 * Selectable expert. select is local UI state.
 */
public class ExpertModel {
    private String expertId;//专家id
    private String expertName;//专家姓名
    private String expertAvatar;//专家头像
    /**
     * A freshly built instance is always unselected; the flag changes only through setSelect, so
     * selection lives on each object.
     */
    private boolean select;//是否选中

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertAvatar() {
        return expertAvatar;
    }

    public void setExpertAvatar(String expertAvatar) {
        this.expertAvatar = expertAvatar;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
