package com.zb.byjy.model;

/**
 * One answer of a score form, sent in the rateScore body (answerList as JSON). The answer is the
 * option ids joined with commas, the typed score, or the text, depending on the question type.
 */
public class AnswerModel {
    private String questionId;//题目id
    private String questionAnswer;//答案

    public AnswerModel() {
    }

    public AnswerModel(String questionId, String questionAnswer) {
        this.questionId = questionId;
        this.questionAnswer = questionAnswer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }
}
