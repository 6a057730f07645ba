/*
 * Shows a lesson evaluation summary as fifteen text fields, loads any saved values for the lesson
 * in the background, and, when mSummaryType is 0, lets the user edit and submit them. initView
 * reads the intent extras and sets the title. It then sets field state, starts a worker that
 * fetches the summary and fills the fields on the UI thread, and registers the submit listener. A
 * tap on apply_tv passes the click limiter and reaches summaryCreateOrUpdate, which validates the
 * fields, builds a map, and sends it on another worker. The result is reported with a toast, and
 * the screen closes on success.
 */
package com.zb.byjy.activity.summary;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.databinding.ActivityCourseEvaSummaryBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.SummaryInfoModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.HashMap;
import java.util.Map;

public class SubmitCourseEvaSummaryActivity extends AActivityBase<ActivityCourseEvaSummaryBinding> implements View.OnClickListener {
    private static final String TAG = "SubmitCourseEvaSummaryActivity";
    public static final String INTENT_LESSON_ID = "lessonId";
    public static final String INTENT_LEAD_TEACHER = "leadTeacher";
    public static final String INTENT_SUMMARY_TYPE = "SUMMARY_TYPE";
    private String mLessonId;
    private int mSummaryType = 0; // 0 可编辑提交，其他值仅查看

    public SubmitCourseEvaSummaryActivity() {
        super("提交评课总结");
    }

    @Override
    protected ActivityCourseEvaSummaryBinding getViewBinding() {
        return ActivityCourseEvaSummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // All three values come from the same extras bundle, so the activity must be started with
        // extras attached.
        mLessonId = getIntent().getExtras().getString(INTENT_LESSON_ID);
        // Bundle.getInt returns 0 when the key is absent, so a caller that omits
        // INTENT_SUMMARY_TYPE gets the editable mode.
        mSummaryType = getIntent().getExtras().getInt(INTENT_SUMMARY_TYPE);
        // This flag only chooses the bar title; a missing extra reads as false and gives "评课总结".
        // Editability depends on mSummaryType alone.
        boolean leadTeacher = getIntent().getExtras().getBoolean(INTENT_LEAD_TEACHER);
        setBarTitle(leadTeacher?"提交评课总结":"评课总结");
        // An empty or null id returns before setEtEnable, the fetch and the listener registration,
        // so the fields keep their layout state and tapping apply does nothing.
        if(TextUtils.isEmpty(mLessonId)){
            return;
        }
        // Field state is applied before the fetch starts, so in view mode the fields are already
        // disabled while data loads.
        setEtEnable();
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The fetch runs off the UI thread; a null result leaves every field as it was,
                // and the views are written only inside runOnUiThread.
                SummaryInfoModel summaryInfoModel = LessonsManager.summaryInfo(mLessonId);
                if(summaryInfoModel != null)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty saved value shows as "" in edit mode, leaving the field
                            // blank for input, and as the placeholder "暂未填写" otherwise. For
                            // example, null teachContent with mSummaryType 1 displays "暂未填写". The
                            // same rule repeats for each of the fifteen fields below.
                            mBinding.teachContentEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeachContent())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeachContent());
                            mBinding.teachMethodEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeachMethod())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeachMethod());
                            mBinding.classroomMoodEt.setText(TextUtils.isEmpty(summaryInfoModel.getClassroomMood())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getClassroomMood());
                            mBinding.teaInterestEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeaInterest())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeaInterest());
                            mBinding.teaAwareEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeaAware())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeaAware());
                            mBinding.teaExperienceEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeaExperience())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeaExperience());
                            mBinding.teaFeedbackEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeaFeedback())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeaFeedback());
                            mBinding.teaGuideEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeaGuide())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeaGuide());
                            mBinding.stuStatusEt.setText(TextUtils.isEmpty(summaryInfoModel.getStuStatus())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getStuStatus());
                            mBinding.stuScopeEt.setText(TextUtils.isEmpty(summaryInfoModel.getStuScope())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getStuScope());
                            mBinding.stuThinkEt.setText(TextUtils.isEmpty(summaryInfoModel.getStuThink())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getStuThink());
                            mBinding.stuResultEt.setText(TextUtils.isEmpty(summaryInfoModel.getStuResult())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getStuResult());
                            mBinding.stuAimEt.setText(TextUtils.isEmpty(summaryInfoModel.getStuAim())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getStuAim());
                            mBinding.teaStuRelationEt.setText(TextUtils.isEmpty(summaryInfoModel.getTeaStuRelation())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getTeaStuRelation());
                            mBinding.otherContentEt.setText(TextUtils.isEmpty(summaryInfoModel.getOtherContent())?(mSummaryType == 0 ?"":"暂未填写"):summaryInfoModel.getOtherContent());
                        }
                    });
            }
        }.start();
        // The listener is attached after the fetch is started, so a tap before the data arrives
        // submits whatever the fields hold at that moment.
        mBinding.applyTv.setOnClickListener(this);
    }

    /**
     * Every field's enabled state and the visibility of the applyFl container follow the same
     * test, mSummaryType == 0; any other value disables input and removes applyFl from the layout
     * with GONE.
     */
    private void setEtEnable(){
        mBinding.teachContentEt.setEnabled(mSummaryType==0);
        mBinding.teachMethodEt.setEnabled(mSummaryType==0);
        mBinding.classroomMoodEt.setEnabled(mSummaryType==0);
        mBinding.teaInterestEt.setEnabled(mSummaryType==0);
        mBinding.teaAwareEt.setEnabled(mSummaryType==0);
        mBinding.teaExperienceEt.setEnabled(mSummaryType==0);
        mBinding.teaFeedbackEt.setEnabled(mSummaryType==0);
        mBinding.teaGuideEt.setEnabled(mSummaryType==0);
        mBinding.stuStatusEt.setEnabled(mSummaryType==0);
        mBinding.stuScopeEt.setEnabled(mSummaryType==0);
        mBinding.stuThinkEt.setEnabled(mSummaryType==0);
        mBinding.stuResultEt.setEnabled(mSummaryType==0);
        mBinding.stuAimEt.setEnabled(mSummaryType==0);
        mBinding.teaStuRelationEt.setEnabled(mSummaryType==0);
        mBinding.otherContentEt.setEnabled(mSummaryType==0);
        mBinding.applyFl.setVisibility(mSummaryType==0?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which ZBClickLimitUtil.isFastClick() returns false stop here, so only
        // accepted clicks reach the switch.
        if(!ZBClickLimitUtil.isFastClick()) return;
        switch (v.getId()){
            // apply_tv is the only handled id; it is the last case, so the missing break has no
            // effect.
            case R.id.apply_tv://提交
                summaryCreateOrUpdate();
        }
    }

    private void summaryCreateOrUpdate(){
        // All texts are read here on the UI thread, before any worker starts, so the worker only
        // handles plain strings and never touches views.
        String teachContentEtStr = mBinding.teachContentEt.getText().toString();
        String teachMethodEtStr = mBinding.teachMethodEt.getText().toString();
        String classroomMoodEtStr = mBinding.classroomMoodEt.getText().toString();
        String teaInterestEtStr = mBinding.teaInterestEt.getText().toString();
        String teaAwareEtStr = mBinding.teaAwareEt.getText().toString();
        String teaExperienceEtStr = mBinding.teaExperienceEt.getText().toString();
        String teaFeedbackEtStr = mBinding.teaFeedbackEt.getText().toString();
        String teaGuideEtStr = mBinding.teaGuideEt.getText().toString();
        String stuStatusEtStr = mBinding.stuStatusEt.getText().toString();
        String stuScopeEtStr = mBinding.stuScopeEt.getText().toString();
        String stuThinkEtStr = mBinding.stuThinkEt.getText().toString();
        String stuResultEtStr = mBinding.stuResultEt.getText().toString();
        String stuAimEtStr = mBinding.stuAimEt.getText().toString();
        String teaStuRelationEtStr = mBinding.teaStuRelationEt.getText().toString();
        String otherContentEtStr = mBinding.otherContentEt.getText().toString();
        // The request is blocked only when all fifteen strings have length zero. TextUtils.isEmpty
        // does not trim, so a field holding just a space counts as filled and lets the submission
        // through.
        if(TextUtils.isEmpty(teachContentEtStr)
                &&TextUtils.isEmpty(teachMethodEtStr)
                &&TextUtils.isEmpty(classroomMoodEtStr)
                &&TextUtils.isEmpty(teaInterestEtStr)
                &&TextUtils.isEmpty(teaAwareEtStr)
                &&TextUtils.isEmpty(teaExperienceEtStr)
                &&TextUtils.isEmpty(teaFeedbackEtStr)
                &&TextUtils.isEmpty(teaGuideEtStr)
                &&TextUtils.isEmpty(stuStatusEtStr)
                &&TextUtils.isEmpty(stuScopeEtStr)
                &&TextUtils.isEmpty(stuThinkEtStr)
                &&TextUtils.isEmpty(stuResultEtStr)
                &&TextUtils.isEmpty(stuAimEtStr)
                &&TextUtils.isEmpty(teaStuRelationEtStr)
                &&TextUtils.isEmpty(otherContentEtStr)
        ){
            showToast("至少输入一项");
            return;
        }
        // Every field is put into the map, even empty ones, so a blank field is sent as "" rather
        // than left out. The keys use the same names as the SummaryInfoModel getters that fill the
        // form.
        Map<String,Object> summaryMap = new HashMap<>();
        summaryMap.put("lessonId",mLessonId);
        summaryMap.put("classroomMood",classroomMoodEtStr);
        summaryMap.put("otherContent",otherContentEtStr);
        summaryMap.put("stuAim",stuAimEtStr);
        summaryMap.put("stuResult",stuResultEtStr);
        summaryMap.put("stuScope",stuScopeEtStr);
        summaryMap.put("stuStatus",stuStatusEtStr);
        summaryMap.put("stuThink",stuThinkEtStr);
        summaryMap.put("teaAware",teaAwareEtStr);
        summaryMap.put("teaExperience",teaExperienceEtStr);
        summaryMap.put("teaFeedback",teaFeedbackEtStr);
        summaryMap.put("teaGuide",teaGuideEtStr);
        summaryMap.put("teaInterest",teaInterestEtStr);
        summaryMap.put("teaStuRelation",teaStuRelationEtStr);
        summaryMap.put("teachContent",teachContentEtStr);
        summaryMap.put("teachMethod",teachMethodEtStr);
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The call's boolean result is captured on the worker and then handed to the UI
                // thread, because the toast and finish must run there.
                boolean summaryCreateOrUpdate = LessonsManager.summaryCreateOrUpdate(summaryMap);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the activity closes. On failure it stays open with the
                        // entered text intact, so the user can tap apply again.
                        if(summaryCreateOrUpdate){
                            showToast("创建或更新成功");
                            finish();
                        }else showToast("创建或更新失败");
                    }
                });
            }
        }.start();
        // This logs the opposite of the earlier all-empty test; execution only reaches this point
        // when that test failed, so it always logs "true". It runs right after start() and does
        // not wait for the request result.
        Log.e(TAG, ""+(!TextUtils.isEmpty(teachContentEtStr)
                ||!TextUtils.isEmpty(teachMethodEtStr)
                ||!TextUtils.isEmpty(classroomMoodEtStr)
                ||!TextUtils.isEmpty(teaInterestEtStr)
                ||!TextUtils.isEmpty(teaAwareEtStr)
                ||!TextUtils.isEmpty(teaExperienceEtStr)
                ||!TextUtils.isEmpty(teaFeedbackEtStr)
                ||!TextUtils.isEmpty(teaGuideEtStr)
                ||!TextUtils.isEmpty(stuStatusEtStr)
                ||!TextUtils.isEmpty(stuScopeEtStr)
                ||!TextUtils.isEmpty(stuThinkEtStr)
                ||!TextUtils.isEmpty(stuResultEtStr)
                ||!TextUtils.isEmpty(stuAimEtStr)
                ||!TextUtils.isEmpty(teaStuRelationEtStr)
                ||!TextUtils.isEmpty(otherContentEtStr)));

    }
}
