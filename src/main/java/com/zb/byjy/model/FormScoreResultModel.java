package com.zb.byjy.model;

/**
 * Submitted score form: info holds the questions with the saved answers
 * (QuestionModel.questionAnswer).
 */
public class FormScoreResultModel {
    private FormScoreModel info;//表单及答案

    public FormScoreModel getInfo() {
        return info;
    }

    public void setInfo(FormScoreModel info) {
        this.info = info;
    }
}
