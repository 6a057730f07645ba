package com.zb.byjy.model;

import java.util.List;

/**
 * Score form to fill in: its questions in display order.
 */
public class FormScoreModel {
    private List<QuestionModel> questionList;//题目列表

    public List<QuestionModel> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionModel> questionList) {
        this.questionList = questionList;
    }
}
