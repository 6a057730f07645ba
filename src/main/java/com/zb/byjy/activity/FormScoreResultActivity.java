/*
 * Shows a questionnaire's previously submitted answers with their scores and lets the user submit
 * it again. initView reads lessonId, scaleId and type from the intent extras. It then fetches the
 * stored answers for that lesson and scale on a worker thread and fills the adapter's listMap
 * (question id to answer text) and scoreMap (question id to score) before handing the question
 * list to the adapter. The submit button rebuilds the answers from listMap and sums scoreMap into
 * a total. It uploads both with the anonymity flag and, on success, posts to EventBus and RxBus
 * and closes the screen.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.adapter.QuestionResultAdapter;
import com.zb.byjy.databinding.ActivityFormScoreBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.AnswerModel;
import com.zb.byjy.model.FormScoreResultModel;
import com.zb.byjy.model.QuestionItemModel;
import com.zb.byjy.model.QuestionModel;
import com.zb.byjy.rxbus.ListenTeachEvent;
import com.zb.byjy.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FormScoreResultActivity extends AActivityBase<ActivityFormScoreBinding> {

    private List<QuestionModel> mQuestionModelList;

    private QuestionResultAdapter mQuestionAdapter;

    /**
     * Anonymity flag sent with the submission: 1 while anonymityCb is checked, 0 otherwise. The
     * upload thread reads it when it runs, not when the button is pressed.
     */
    private int isHide = 0;

    private String mLessonId;
    /**
     * Also passed to the adapter; a value of 1 hides the operateLl panel, and any other value
     * shows it.
     */
    private int mType = 0;

    public FormScoreResultActivity() {
        super("量表打分");
    }

    @Override
    protected ActivityFormScoreBinding getViewBinding() {
        return ActivityFormScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        mQuestionModelList = new ArrayList<>();

        // getExtras() must not be null here, so the launching intent has to carry these extras; if
        // "type" is absent, getInt returns 0.
        mLessonId = getIntent().getExtras().getString("lessonId");
        String scaleId = getIntent().getExtras().getString("scaleId");
        mType = getIntent().getExtras().getInt("type");
        if (mType == 1) {
            mBinding.operateLl.setVisibility(View.GONE);
        } else {
            mBinding.operateLl.setVisibility(View.VISIBLE);
        }

        mBinding.questionRv.setLayoutManager(new LinearLayoutManager(this));
        mQuestionAdapter = new QuestionResultAdapter(mQuestionModelList, mType);
        mBinding.questionRv.setAdapter(mQuestionAdapter);

        // The answers are loaded on a worker thread. The list the adapter holds is rebuilt on the
        // UI thread, right before notifyDataSetChanged.
        new ThreadTaskObject() {

            @Override
            public void run() {
                FormScoreResultModel formScoreResultModel = LessonsManager.rateScoreInfo(mLessonId, scaleId);
                // A null result leaves the list empty and both maps untouched, so nothing is
                // drawn.
                if (formScoreResultModel != null) {
                    final List<QuestionModel> questionList = formScoreResultModel.getInfo().getQuestionList();
                    for (QuestionModel questionModel : questionList) {
                        if (questionModel.getType() == 1) {
                            //单选

                            List<QuestionItemModel> optionsModelList = new ArrayList<>();
                            if (questionModel.getItemList() != null && questionModel.getItemList().size() > 0) {
                                optionsModelList.addAll(questionModel.getItemList());
                            }

                            // An empty single-choice answer adds no entry to either map, so
                            // listMap ends up smaller than the question list and the submit check
                            // below refuses to send.
                            if (!TextUtils.isEmpty(questionModel.getQuestionAnswer())) {
                                mQuestionAdapter.listMap.put(questionModel.getQuestionId(), questionModel.getQuestionAnswer());
                                // The adapter's getScore works out the score of the chosen option
                                // from the answer and a copy of the question's options.
                                mQuestionAdapter.scoreMap.put(questionModel.getQuestionId(), mQuestionAdapter.getScore(questionModel.getQuestionAnswer(), optionsModelList));
                            }
                        } else if (questionModel.getType() == 2) {
                            //多选
                            List<QuestionItemModel> optionsModelList = new ArrayList<>();
                            if (questionModel.getItemList() != null && questionModel.getItemList().size() > 0) {
                                optionsModelList.addAll(questionModel.getItemList());
                            }

                            List<QuestionItemModel> stringList = new ArrayList<>();

                            if (!TextUtils.isEmpty(questionModel.getQuestionAnswer())) {
                                mQuestionAdapter.listMap.put(questionModel.getQuestionId(), questionModel.getQuestionAnswer());

                                int score = 0;

                                // An option counts as selected when its itemId is one of the
                                // comma-separated ids of the answer. The selected flag is set on the
                                // shared item object, so the adapter shows it as checked.
                                for (int s = 0; s < optionsModelList.size(); s++) {
                                    // Example: answer "a,c" with options a (value 2), b (value 1)
                                    // and c (value 3) marks a and c selected and scores 2 + 3 = 5.
                                    // Each selected itemValue must parse as an int or
                                    // Integer.valueOf throws.
                                    if (Arrays.asList(questionModel.getQuestionAnswer().split(",")).contains(optionsModelList.get(s).getItemId())) {
                                        optionsModelList.get(s).setSelect(true);
                                        stringList.add(optionsModelList.get(s));
                                    }
                                }
                                for (QuestionItemModel questionItemModel : stringList) {
                                    score += Integer.valueOf(questionItemModel.getItemValue());
                                }

                                mQuestionAdapter.scoreMap.put(questionModel.getQuestionId(), score);
                            }
                        } else if (questionModel.getType() == 3) {
                            //填空
                            mQuestionAdapter.listMap.put(questionModel.getQuestionId(), questionModel.getQuestionAnswer());
                            // For a fill-in question the answer text itself is the score, so it
                            // must be an integer string such as "4"; anything else makes
                            // Integer.valueOf throw on this worker thread.
                            mQuestionAdapter.scoreMap.put(questionModel.getQuestionId(), Integer.valueOf(questionModel.getQuestionAnswer()));
                        } else {
                            // Other question types keep their answer but add no score, so they
                            // count toward completeness but not toward the total.
                            mQuestionAdapter.listMap.put(questionModel.getQuestionId(), questionModel.getQuestionAnswer());
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mQuestionModelList.clear();
                            mQuestionModelList.addAll(questionList);
                            mQuestionAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();

        mBinding.anonymityCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isHide = isChecked ? 1 : 0;
            }
        });

        mBinding.qdTv.setText("重新提交");
        mBinding.qdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<AnswerModel> answerModelList = new ArrayList<>();
                // Blocks submission when any stored answer is the empty string.
                if (mQuestionAdapter.listMap.size() > 0 && mQuestionAdapter.listMap.values().contains("")) {
                    showToast("请填写完整");
                    return;
                }

                // Each answered question has one key in listMap, so fewer keys than questions
                // means some question is unanswered. With nothing loaded both sizes are 0 and the
                // check passes.
                if (mQuestionAdapter.listMap.size() < mQuestionModelList.size()) {
                    showToast("请填写完整");
                    return;
                }
                for (Map.Entry<String, String> entry : mQuestionAdapter.listMap.entrySet()) {
                    answerModelList.add(new AnswerModel(entry.getKey(), entry.getValue()));
                }
                int finalTotalScore = 0;
                // The total is the plain sum of the per-question scores, e.g. scores 2, 5 and 4
                // give 11; a question with no scoreMap entry adds nothing.
                for (Map.Entry<String, Integer> entry : mQuestionAdapter.scoreMap.entrySet()) {
                    finalTotalScore = finalTotalScore + entry.getValue();
                }
                // Copied into a variable that is never reassigned so the anonymous task below can
                // capture it.
                int finalTotalScore1 = finalTotalScore;
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        Log.e("----list", finalTotalScore1 +"");
                        boolean succee = LessonsManager.rateScore(answerModelList, isHide, scaleId, mLessonId, finalTotalScore1);
                        // A failed upload shows nothing and leaves the screen open.
                        if (succee) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("打分成功");
                                    // Both events are broadcast so that listeners on either bus
                                    // can react to the new score.
                                    EventBus.getDefault().post("123");
                                    RxBus.getInstance().post(new ListenTeachEvent( "1"));
                                    finishActivity(FormScoreResultActivity.class);
                                }
                            });
                        }
                    }
                }.start();
            }
        });
    }
}
