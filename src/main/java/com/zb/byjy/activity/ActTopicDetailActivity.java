/*
 * Shows the detail page of one topic whose id and status arrive as intent extras. Each time the
 * screen resumes, getTopicInfo fetches the topic on a worker thread and then fills the views, the
 * file grid and the form grid on the UI thread. The label it gives the declare button is the only
 * state onClick reads to choose between the declare screen and the attachment screen. Taps in both
 * grids and on the button are gated by ZBClickLimitUtil, and each opens another activity with a
 * Bundle.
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
import com.zb.byjy.databinding.ActivityTopicDetailBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActTopicModel;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.CommonUserModel;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.model.OrgModel;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The base class supplies mBinding from getViewBinding and the mDeclareTv header button that this
 * activity relabels and listens to.
 */
public class ActTopicDetailActivity extends AActivityBase<ActivityTopicDetailBinding> implements View.OnClickListener {

    /**
     * Read once in initView and used both for the fetch and as the id handed to the declare and
     * upload screens; when empty, no fetch happens and the views keep their layout defaults.
     */
    String topicId;
    /**
     * Status extra from the caller: 2 puts the form adapter in mode 1, and 3 sends type 1 to the
     * form screens; any other value uses 0 in both places.
     */
    int mStatus;
    /**
     * Replaced with a new instance on every successful load, so it always matches the last fetched
     * topic.
     */
    private ListenFileAdapter mListenFileAdapter;

    /**
     * Passes the fixed screen title "课题引领" to the base activity.
     */
    public ActTopicDetailActivity() {
        super("课题引领");
    }

    @Override
    protected ActivityTopicDetailBinding getViewBinding() {
        return ActivityTopicDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The button is shown before any data arrives, but onClick ignores it until getTopicInfo
        // has given it one of the labels it checks.
        mDeclareTv.setVisibility(View.VISIBLE);
        mDeclareTv.setOnClickListener(this);
        topicId = getIntent().getExtras().getString("topicId");
        mStatus = getIntent().getExtras().getInt("status");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets the page reflect changes made in the declare, upload or
        // form screens opened from here.
        getTopicInfo();
    }

    /**
     * Loads the topic off the main thread and rebuilds every view from the result; it runs on each
     * onResume, so the adapters and listeners are recreated each time.
     */
    private void getTopicInfo() {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Blocking call on the worker thread; if it returns null, the UI block below does
                // nothing and the previous contents stay on screen.
                ActTopicModel actTopicModel = TeachActManager.actLeadInfo(topicId);
                // View changes must happen on the main thread, so the result is handed back
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (actTopicModel != null) {
                            // With checkStatus 2 the button is always shown and its label depends
                            // on the end time; for example, if getEndTime is one hour ahead of the
                            // clock, now minus end is negative, so it reads "上传附件".
                            if (actTopicModel.getCheckStatus() == 2) {
                                // Attachments can be uploaded until the topic ends, afterwards only viewed
                                mDeclareTv.setVisibility(View.VISIBLE);
                                mDeclareTv.setText(System.currentTimeMillis() - actTopicModel.getEndTime() < 0 ? "上传附件" : "查看附件");
                            } else {
                                mDeclareTv.setText("去申报");
                                // The declare label is hidden once the user has applied or joined,
                                // or when the topic status is 3.
                                mDeclareTv.setVisibility(actTopicModel.getIsApply() == 1 || actTopicModel.getIsJoin() == 1 || actTopicModel.getStatus() == 3 ? View.GONE : View.VISIBLE);
                            }
                            mBinding.titleTv.setText(actTopicModel.getTopicName());
                            // The whole period/grade/subject row is hidden when the period name is
                            // empty, even though the grade and subject are still set.
                            mBinding.subjectLl.setVisibility(TextUtils.isEmpty(actTopicModel.getPeriodName()) ? View.GONE : View.VISIBLE);
                            mBinding.actPeriodTv.setText(actTopicModel.getPeriodName());
                            mBinding.actGradeTv.setText(actTopicModel.getGradeName());
                            mBinding.actSubjectTv.setText(actTopicModel.getSubjectName());
                            // Joins organisation names with commas and no trailing comma, so a
                            // list of A, B, C gives "A,B,C"; a null or empty list shows "无". The
                            // leader and checker lists below follow the same pattern.
                            if (actTopicModel.getOrgList() != null && actTopicModel.getOrgList().size() > 0) {
                                StringBuffer orgNameSb = new StringBuffer();
                                for (int i = 0; i < actTopicModel.getOrgList().size(); i++) {
                                    if (i == actTopicModel.getOrgList().size() - 1) {
                                        orgNameSb.append(actTopicModel.getOrgList().get(i).getOrgName());
                                    } else {
                                        orgNameSb.append(actTopicModel.getOrgList().get(i).getOrgName());
                                        orgNameSb.append(",");
                                    }
                                }
                                mBinding.topicUintTv.setText(orgNameSb.toString());
                            } else {
                                mBinding.topicUintTv.setText("无");
                            }

                            mBinding.topicClassifyTv.setText(actTopicModel.getTopicClassifyName());
                            if (actTopicModel.getLeaderList() != null && actTopicModel.getLeaderList().size() > 0) {
                                StringBuffer depNameSb = new StringBuffer();
                                for (int i = 0; i < actTopicModel.getLeaderList().size(); i++) {
                                    if (i == actTopicModel.getLeaderList().size() - 1) {
                                        depNameSb.append(actTopicModel.getLeaderList().get(i).getTrueName());
                                    } else {
                                        depNameSb.append(actTopicModel.getLeaderList().get(i).getTrueName());
                                        depNameSb.append(",");
                                    }
                                }
                                mBinding.topicDutyTv.setText(depNameSb.toString());
                            } else {
                                mBinding.topicDutyTv.setText("无");
                            }

                            // Shows confirmed members over total members, for example 3 confirmed
                            // of 10 gives "3/10".
                            mBinding.memberNumTv.setText(actTopicModel.getConfirmCount() + "/" + actTopicModel.getTotalCount());
                            mBinding.introduceTv.setText(TextUtils.isEmpty(actTopicModel.getRecommend()) ? "无" : actTopicModel.getRecommend());
                            // Both ends of the apply period are formatted with
                            // ZBTimelineUtil.pattern1 and joined by a dash; the topic period on
                            // the next line is built the same way.
                            mBinding.applyTimeTv.setText(ZBTimelineUtil.getTime(actTopicModel.getApplyBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(actTopicModel.getApplyEndTime(), ZBTimelineUtil.pattern1));
                            mBinding.timeTv.setText(ZBTimelineUtil.getTime(actTopicModel.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(actTopicModel.getEndTime(), ZBTimelineUtil.pattern1));
                            mBinding.goalTv.setText(TextUtils.isEmpty(actTopicModel.getStudyAim()) ? "无" : actTopicModel.getStudyAim());
                            mBinding.methodTv.setText(TextUtils.isEmpty(actTopicModel.getStudyMethod()) ? "无" : actTopicModel.getStudyMethod());
                            if (actTopicModel.getCheckUserList() != null && actTopicModel.getCheckUserList().size() > 0) {
                                StringBuffer checkSb = new StringBuffer();
                                for (int i = 0; i < actTopicModel.getCheckUserList().size(); i++) {
                                    if (i == actTopicModel.getCheckUserList().size() - 1) {
                                        checkSb.append(actTopicModel.getCheckUserList().get(i).getTrueName());
                                    } else {
                                        checkSb.append(actTopicModel.getCheckUserList().get(i).getTrueName());
                                        checkSb.append(",");
                                    }
                                }
                                mBinding.checkTv.setText(checkSb.toString());
                            } else {
                                mBinding.checkTv.setText("无");
                            }
                            mBinding.remarkTv.setText(actTopicModel.getRemarks());

                            // A local copy turns a null file list into an empty one and is the
                            // list the item click handler indexes by position.
                            List<CommonFilesModel> fileList = new ArrayList<>();
                            if (actTopicModel.getFileList() != null && actTopicModel.getFileList().size() > 0) {
                                fileList.addAll(actTopicModel.getFileList());
                            }
                            mBinding.fileLl.setVisibility(fileList.size() > 0 ? View.VISIBLE : View.GONE);
                            // Files are laid out two per row.
                            mBinding.topicFileRv.setLayoutManager(new GridLayoutManager(ActTopicDetailActivity.this, 2));
                            JaAdapter fileAdapter = new JaAdapter(fileList);
                            mBinding.topicFileRv.setAdapter(fileAdapter);
                            fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                    // The click only acts when ZBClickLimitUtil.isFastClick
                                    // returns true, which filters repeated taps.
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        // One image per page, numbered from 1
                                        List<String> imgList = new ArrayList<>();
                                        // Builds one page image URL per page, numbered from 1; a
                                        // file with 3 pages and image base u gives u/1.png,
                                        // u/2.png and u/3.png, and 0 pages gives an empty list.
                                        for (int i = 0; i < fileList.get(position).getPages(); i++) {
                                            imgList.add(fileList.get(position).getImgUrl() + "/" + (i + 1) + ".png");
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", fileList.get(position).getFileName());
                                        bundle.putString("fileUrl", fileList.get(position).getFileUrl());
                                        // putStringArrayList takes an ArrayList, so the list is
                                        // copied into one.
                                        bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                                        startActivity(ListImgActivity.class, bundle);
                                    }
                                }
                            });

                            // A null scale list becomes an empty list, which hides the form
                            // section and gives the adapter and click handler a non-null list.
                            List<EvaluationFromModel> fromModelList = Optional.ofNullable(actTopicModel.getScaleList()).orElse(new ArrayList<>());
                            mBinding.formLl.setVisibility(fromModelList.size() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.topicFormRv.setLayoutManager(new GridLayoutManager(ActTopicDetailActivity.this, 2));
                            mBinding.topicFormRv.setScrollable(false);
                            // The second argument is 1 only when the screen was opened with status
                            // 2.
                            mListenFileAdapter = new ListenFileAdapter(fromModelList, mStatus == 2 ? 1 : 0);
                            mBinding.topicFormRv.setAdapter(mListenFileAdapter);
                            mListenFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        // Forms with isSub 0 open FormScoreActivity, and any other
                                        // value opens FormScoreResultActivity. Both get the same
                                        // bundle, with the topic id under the key "lessonId".
                                        if (fromModelList.get(position).getIsSub() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", actTopicModel.getTopicId());
                                            bundle.putInt("type", mStatus == 3 ? 1 : 0);
                                            bundle.putString("scaleId", fromModelList.get(position).getScaleId());
                                            startActivity(FormScoreActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", actTopicModel.getTopicId());
                                            bundle.putInt("type", mStatus == 3 ? 1 : 0);
                                            bundle.putString("scaleId", fromModelList.get(position).getScaleId());
                                            startActivity(FormScoreResultActivity.class, bundle);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps are filtered the same way as in the grids.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.declare_tv:
                    Bundle bundle = new Bundle();
                    // The action is chosen by the button's current text, so these literals must
                    // match the labels set in getTopicInfo exactly; any other text, including the
                    // layout default before loading, does nothing.
                    if (mDeclareTv.getText().equals("去申报")) {
                        bundle.putString("topicId", topicId);
                        startActivity(DeclareTopicActivity.class, bundle);
                    } else if (mDeclareTv.getText().equals("上传附件") || mDeclareTv.getText().equals("查看附件")) {
                        bundle.putString("id", topicId);
                        bundle.putInt("type", 1);
                        // endStatus is 0 while uploading is still allowed ("上传附件") and 1 once only
                        // viewing remains ("查看附件"), matching the end-time check in getTopicInfo.
                        bundle.putInt("endStatus", mDeclareTv.getText().equals("上传附件") ? 0 : 1);
                        startActivity(UploadFileActivity.class, bundle);
                    }
                    break;
            }
        }
    }
}
