package com.zb.byjy.model;

import java.util.List;

/**
 * Question of a score form. type: 1 single choice, 2 multiple choice, 3 score, 4 text.
 * questionAnswer is the saved answer (option ids joined with commas, a score, or text).
 */
public class QuestionModel {
    private String questionId;//题目id
    private String questionName;//题目
    private int type;//题目类型(1单选、2多选、3打分、4文本)
    private int totalScore;//满分
    private String questionAnswer;//已填答案
    private List<QuestionItemModel> itemList;//选项

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public List<QuestionItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<QuestionItemModel> itemList) {
        this.itemList = itemList;
    }
}
