/*
 * Shows one topic activity's details, loaded by id from the intent and reloaded on every onResume.
 * initView reads the "activityId" and "status" extras. activityInfo fetches the ActivityModel
 * through TeachActManager on a ThreadTaskObject worker, then on the UI thread fills the text
 * fields, builds the attached-file grid and the evaluation-form grid, and sets the label and
 * visibility of the inherited mDeclareTv button. onClick then picks the next screen from that
 * label text alone, so the labels set in activityInfo and the strings compared in onClick must
 * stay identical.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.JaAdapter;
import com.zb.byjy.adapter.ListenFileAdapter;
import com.zb.byjy.databinding.ActivityActivitiesDetailBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActivityModel;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * @desc 专题活动详情
 */
public class ActivitiesDetailActivity extends AActivityBase<ActivityActivitiesDetailBinding> implements View.OnClickListener {

    /**
     * Id of the activity shown; passed to TeachActManager.activityInfo and forwarded to the
     * declare and upload screens.
     */
    private String mActivityId;

    /**
     * The "status" extra, 0 when absent; 2 puts the form adapter into mode 1, and 3 makes the form
     * screens open with type 1.
     */
    int mStatus;

    /**
     * The string given to the base class is the screen title.
     */
    public ActivitiesDetailActivity() {
        super("专题活动");
    }

    @Override
    protected ActivityActivitiesDetailBinding getViewBinding() {
        return ActivityActivitiesDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Visible before any data arrives; activityInfo later hides it or relabels it once the
        // model is loaded.
        mDeclareTv.setVisibility(View.VISIBLE);
        mDeclareTv.setOnClickListener(this);
        // getExtras() must be non-null or this throws a NullPointerException; a missing
        // "activityId" leaves the id null, and activityInfo then does nothing.
        mActivityId = getIntent().getExtras().getString("activityId");
        mStatus = getIntent().getExtras().getInt("status");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume means that returning from the declare or upload screen shows the
        // updated status and button label.
        activityInfo();
    }

    private void activityInfo() {
        // Without an id there is nothing to request, so no thread is started and the views keep
        // their layout defaults.
        if (TextUtils.isEmpty(mActivityId)) return;

        new ThreadTaskObject() {
            @Override
            public void run() {
                // Runs on the worker thread; the result is passed into a Runnable on the UI
                // thread, because views may only be touched there.
                ActivityModel activityModel = TeachActManager.activityInfo(mActivityId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null model leaves the screen exactly as it was.
                        if (activityModel == null) return;

                        // Check status 2 keeps the button visible with a label based on the end
                        // time: with endTime one hour ahead the difference is negative, giving
                        // "上传附件"; at or after endTime it becomes "查看附件".
                        if (activityModel.getCheckStatus() == 2) {
                            mDeclareTv.setVisibility(View.VISIBLE);
                            mDeclareTv.setText(System.currentTimeMillis() - activityModel.getEndTime() < 0 ? "上传附件" : "查看附件");
                        } else {
                            // Otherwise the button offers "去申报", but it is hidden once isApply or
                            // isJoin is 1 or the status is 3.
                            mDeclareTv.setText("去申报");
                            mDeclareTv.setVisibility(activityModel.getIsApply() == 1 || activityModel.getIsJoin() == 1 ||
                                    activityModel.getStatus() == 3 ? View.GONE : View.VISIBLE);
                        }
                        mBinding.titleTv.setText(activityModel.getActivityName());
                        // The whole period/grade/subject row is hidden when periodName is null or
                        // empty.
                        mBinding.subjectLl.setVisibility(TextUtils.isEmpty(activityModel.getPeriodName()) ? View.GONE : View.VISIBLE);
                        mBinding.actPeriodTv.setText(activityModel.getPeriodName());
                        mBinding.actGradeTv.setText(activityModel.getGradeName());
                        mBinding.actSubjectTv.setText(activityModel.getSubjectName());

                        String onActivityLevelStr = "";
                        // Maps level codes "1" to "5" to display names; any other code leaves the
                        // level text empty.
                        switch (activityModel.getActivityLevel()) {
                            case "1":
                                onActivityLevelStr = "国家";
                                break;
                            case "2":
                                onActivityLevelStr = "省级";
                                break;
                            case "3":
                                onActivityLevelStr = "市级";
                                break;
                            case "4":
                                onActivityLevelStr = "区县";
                                break;
                            case "5":
                                onActivityLevelStr = "学校";
                                break;
                        }
                        mBinding.activityLevelTv.setText(onActivityLevelStr);

                        // Joins organization names with commas and no trailing separator, e.g. A,
                        // B, C gives "A,B,C"; a null or empty list shows "无".
                        if (activityModel.getOrgList() != null && activityModel.getOrgList().size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < activityModel.getOrgList().size(); i++) {
                                if (i == activityModel.getOrgList().size() - 1) {
                                    stringBuffer.append(activityModel.getOrgList().get(i).getOrgName());
                                } else {
                                    stringBuffer.append(activityModel.getOrgList().get(i).getOrgName());
                                    stringBuffer.append(",");
                                }
                            }
                            mBinding.activityUnitTv.setText(stringBuffer.toString());
                        } else {
                            mBinding.activityUnitTv.setText("无");
                        }
                        mBinding.introduceTv.setText(activityModel.getActivityContent());
                        // Shows begin and end times, each formatted with pattern1 and joined by
                        // "-".
                        mBinding.applyTimeTv.setText(ZBTimelineUtil.getTime(activityModel.getBeginTime(), ZBTimelineUtil.pattern1) + "-" +
                                ZBTimelineUtil.getTime(activityModel.getEndTime(), ZBTimelineUtil.pattern1));
                        // Same comma joining as the organization list, applied to the reviewers'
                        // true names.
                        if (activityModel.getCheckUserList() != null && activityModel.getCheckUserList().size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int j = 0; j < activityModel.getCheckUserList().size(); j++) {
                                if (j == activityModel.getCheckUserList().size() - 1) {
                                    stringBuffer.append(activityModel.getCheckUserList().get(j).getTrueName());
                                } else {
                                    stringBuffer.append(activityModel.getCheckUserList().get(j).getTrueName());
                                    stringBuffer.append(",");
                                }
                            }
                            mBinding.checkTv.setText(stringBuffer.toString());
                        } else {
                            mBinding.checkTv.setText("无");
                        }
                        // A fresh list means the adapter gets a non-null list even when
                        // getFileList() is null; the click handler below indexes into this same
                        // list.
                        List<CommonFilesModel> list = new ArrayList<>();
                        if (activityModel.getFileList() != null && activityModel.getFileList().size() > 0) {
                            list.addAll(activityModel.getFileList());
                        }
                        mBinding.fileLl.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                        // The layout manager and adapter are recreated on every load, replacing
                        // the previous ones.
                        mBinding.activityFileRv.setLayoutManager(new GridLayoutManager(ActivitiesDetailActivity.this, 2));
                        JaAdapter jaAdapter = new JaAdapter(list);
                        mBinding.activityFileRv.setAdapter(jaAdapter);
                        jaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                                // The click is acted on only when ZBClickLimitUtil.isFastClick()
                                // returns true.
                                if (ZBClickLimitUtil.isFastClick()) {
                                    List<String> imgList = new ArrayList<>();
                                    // Builds one page image URL per page: imgUrl "u" with 3 pages
                                    // yields "u/1.png", "u/2.png", "u/3.png"; 0 pages yields an
                                    // empty list.
                                    for (int i = 0; i < list.get(position).getPages(); i++) {
                                        imgList.add(list.get(position).getImgUrl() + "/" + (i + 1) + ".png");
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", list.get(position).getFileName());
                                    bundle.putString("fileUrl", list.get(position).getFileUrl());
                                    bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                                    startActivity(ListImgActivity.class, bundle);
                                }
                            }
                        });
                        // A null scale list becomes an empty one, so the size check and the
                        // adapter never see null.
                        List<EvaluationFromModel> fromModelList = Optional.ofNullable(activityModel.getScaleList()).orElse(new ArrayList<>());
                        mBinding.formLl.setVisibility(fromModelList.size() > 0 ? View.VISIBLE : View.GONE);
                        mBinding.topicFormRv.setLayoutManager(new GridLayoutManager(ActivitiesDetailActivity.this, 2));
                        // The form grid does not scroll on its own.
                        mBinding.topicFormRv.setScrollable(false);
                        // Adapter mode is 1 when the status extra is 2, otherwise 0; the adapter
                        // is stored in the field so that it outlives this Runnable.
                        mListenFileAdapter = new ListenFileAdapter(fromModelList, mStatus == 2 ? 1 : 0);
                        mBinding.topicFormRv.setAdapter(mListenFileAdapter);
                        mListenFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                                if (ZBClickLimitUtil.isFastClick()) {
                                    // isSub 0 opens FormScoreActivity to fill in the form, and any
                                    // other value opens FormScoreResultActivity to show the
                                    // result. Both get the activity id under "lessonId", the
                                    // scaleId, and type 1 only when status is 3.
                                    if (fromModelList.get(position).getIsSub() == 0) {
                                        //填写
                                        Bundle bundle = new Bundle();
                                        bundle.putString("lessonId", activityModel.getActivityId());
                                        bundle.putString("scaleId", fromModelList.get(position).getScaleId());
                                        bundle.putInt("type", mStatus == 3 ? 1 : 0);
                                        startActivity(FormScoreActivity.class, bundle);
                                    } else {
                                        //详情
                                        Bundle bundle = new Bundle();
                                        bundle.putString("lessonId", activityModel.getActivityId());
                                        bundle.putInt("type", mStatus == 3 ? 1 : 0);
                                        bundle.putString("scaleId", fromModelList.get(position).getScaleId());
                                        startActivity(FormScoreResultActivity.class, bundle);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }.start();
    }


    @Override
    public void onClick(View view) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.declare_tv:
                    Bundle bundle = new Bundle();
                    // Only the current label decides the target: "去申报" opens the declare screen,
                    // the two attachment labels open the upload screen, and any other label does
                    // nothing.
                    if (mDeclareTv.getText().equals("去申报")) {
                        bundle.putString("activityId", mActivityId);
                        startActivity(DeclareActivitiesActivity.class, bundle);
                    } else if (mDeclareTv.getText().equals("上传附件") || mDeclareTv.getText().equals("查看附件")) {
                        bundle.putString("id", mActivityId);
                        bundle.putInt("type", 3);
                        // endStatus is 0 while the label is "上传附件" (before the end time) and 1 for
                        // "查看附件"; type is always 3 here.
                        bundle.putInt("endStatus", mDeclareTv.getText().equals("上传附件") ? 0 : 1);
                        startActivity(UploadFileActivity.class, bundle);
                    }
                    break;
            }
        }
    }

    /**
     * Form adapter created in activityInfo; it stays null until the first successful load.
     */
    private ListenFileAdapter mListenFileAdapter;
}
