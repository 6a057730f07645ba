package com.zb.byjy.model;

/**
 * Option of a question. itemValue is the option's score as text; select is local UI state.
 */
public class QuestionItemModel {
    private String itemId;//选项id
    private String questionId;//题目id
    private String itemName;//选项内容
    private String itemValue;//选项分值
    private boolean select;//是否选中

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
