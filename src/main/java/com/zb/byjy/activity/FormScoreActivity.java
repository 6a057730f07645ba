/*
 * Lets the user answer a rating scale. initView reads scaleId, lessonId and type from the intent,
 * then loads the scale's questions on a worker thread into a list shared with QuestionAdapter, and
 * wires up the submit button. QuestionAdapter's listMap and scoreMap hold the answers and
 * per-question scores. On submit, the handler checks listMap for completeness, turns it into
 * AnswerModel objects, sums scoreMap, and sends everything through LessonsManager.rateScore on
 * another worker thread. On success it posts events on EventBus and RxBus and closes the screen.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.adapter.QuestionAdapter;
import com.zb.byjy.databinding.ActivityFormScoreBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.AnswerModel;
import com.zb.byjy.model.FormScoreModel;
import com.zb.byjy.model.QuestionModel;
import com.zb.byjy.rxbus.ListenTeachEvent;
import com.zb.byjy.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 量表打分
 */
public class FormScoreActivity extends AActivityBase<ActivityFormScoreBinding> {

    /**
     * Set to 1 when the anonymity checkbox is checked and 0 otherwise; it is sent unchanged with
     * the score.
     */
    private int isHide = 0;
    private QuestionAdapter mQuestionAdapter;
    private List<QuestionModel> mQuestionModelList;

    public FormScoreActivity() {
        super("量表打分");
    }

    @Override
    protected ActivityFormScoreBinding getViewBinding() {
        return ActivityFormScoreBinding.inflate(getLayoutInflater());
    }

    private String mLessonId;

    /**
     * Read from the type extra with a default of 0; it chooses between operateLl and containerFl
     * unless lessonId is "1".
     */
    private int mType = 0;

    @Override
    protected void initView() {
        mQuestionModelList = new ArrayList<>();
        String scaleId = getIntent().getExtras().getString("scaleId");
        mLessonId = getIntent().getExtras().getString("lessonId");
        mType = getIntent().getExtras().getInt("type", 0);
        // With an empty or null scaleId nothing else is set up: no adapter, no load and no click
        // handlers.
        if (TextUtils.isEmpty(scaleId)) {
            return;
        }
        // lessonId must be non-null here because equals is called on it; the string "1" hides
        // operateLl and leaves containerFl as laid out.
        if (mLessonId.equals("1")) {
            mBinding.operateLl.setVisibility(View.GONE);
        } else{
            if(mType == 0){
                mBinding.operateLl.setVisibility(View.VISIBLE);
                mBinding.containerFl.setVisibility(View.GONE);
            }else {
                mBinding.operateLl.setVisibility(View.GONE);
                mBinding.containerFl.setVisibility(View.VISIBLE);
            }
        }
        mBinding.questionRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list object that the load fills later, along with the
        // lesson id.
        mQuestionAdapter = new QuestionAdapter(mQuestionModelList, mLessonId);
        mBinding.questionRv.setAdapter(mQuestionAdapter);
        new ThreadTaskObject() {
            @Override
            public void run() {
                FormScoreModel m = LessonsManager.rateScaleInfo(scaleId);
                if (m != null && m.getQuestionList() != null) {
                    // Questions are added to the adapter's list and the adapter is notified on the
                    // UI thread; a null result or null question list leaves the list empty.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mQuestionModelList.addAll(m.getQuestionList());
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

        mBinding.qdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AnswerModel> answerModelList = new ArrayList<>();
                // An answer still stored as an empty string counts as incomplete.
                if (mQuestionAdapter.listMap.size() > 0) {
                    if (mQuestionAdapter.listMap.values().contains("")) {
                        showToast("请填写完整");
                        return;
                    }
                }
                // Fewer entries than loaded questions also counts as incomplete; for example, 4
                // entries for 5 questions shows the toast.
                if (mQuestionAdapter.listMap.size() < mQuestionModelList.size()) {
                    showToast("请填写完整");
                    return;
                }
                // Answers are sent in listMap's iteration order.
                for (Map.Entry<String, String> entry : mQuestionAdapter.listMap.entrySet()) {
                    answerModelList.add(new AnswerModel(entry.getKey(), entry.getValue()));
                }

                //累加各题分数得到总分
                int score = 0;
                // For scoreMap values 3, 5 and 2 the total is 10; an empty scoreMap gives 0.
                for (Map.Entry<String, Integer> entry : mQuestionAdapter.scoreMap.entrySet()) {
                    score += entry.getValue();
                }
                // The total is copied into an effectively final local so the anonymous task below
                // can capture it.
                int finalTotalScore = score;
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        boolean b = LessonsManager.rateScore(answerModelList, isHide, scaleId, mLessonId, finalTotalScore);
                        // When rateScore returns false, the screen stays open and no message is
                        // shown.
                        if (b) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("打分成功");
                                    // Posts on both EventBus and RxBus before finishing this
                                    // activity.
                                    EventBus.getDefault().post("123");
                                    ListenTeachEvent event = new ListenTeachEvent("1");
                                    RxBus.getInstance().post(event);
                                    finishActivity(FormScoreActivity.class);
                                }
                            });
                        }
                    }
                }.start();
            }
        });

    }


}
