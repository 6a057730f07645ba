/*
 * Shows the details of one teaching contest and offers one context-dependent action button, all
 * driven by the contest id and status passed in the launching intent's extras. initView reads
 * those extras and calls getRaceInfo, which onResume calls again, so the page is rebuilt each time
 * the screen comes back into view. getRaceInfo fetches the contest on a ThreadTaskObject worker
 * thread, then switches to the UI thread to fill text fields, set button text and visibility, and
 * build two grids for attachments and scoring forms. onClick then reads the button's current text
 * to decide which screen to open, so the text set in getRaceInfo acts as shared state between the
 * two methods.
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
import com.zb.byjy.databinding.ActivityActRaceDetailBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.ActRaceModel;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 优课大赛-详情
 */
public class ActRaceDetailActivity extends AActivityBase<ActivityActRaceDetailBinding> implements View.OnClickListener {

    /**
     * Contest id from the intent's "raceId" extra; getRaceInfo does nothing while it is null or
     * empty, and it is forwarded to the declare and upload screens.
     */
    String raceId;
    /**
     * Value of the intent's "status" extra (0 when the key is absent); it chooses the mode flag
     * handed to ListenFileAdapter and the "type" sent to the scoring screens.
     */
    int mStatus;
    /**
     * Replaced with a new adapter on every refresh in getRaceInfo, so it always refers to the grid
     * currently on screen.
     */
    private ListenFileAdapter mListenFileAdapter;

    /**
     * The string passed to the base class is the contest title used by this screen.
     */
    public ActRaceDetailActivity() {
        super("优课大赛");
    }

    @Override
    protected ActivityActRaceDetailBinding getViewBinding() {
        return ActivityActRaceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // mDeclareTv is the action button; it is wired here but its text and visibility stay unset
        // until getRaceInfo's result arrives.
        mDeclareTv.setOnClickListener(this);

        raceId = getIntent().getExtras().getString("raceId");
        mStatus = getIntent().getExtras().getInt("status");

        // Starts the first load right after the extras are read, because getRaceInfo returns early
        // without a raceId.
        getRaceInfo();
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ZBClickLimitUtil.isFastClick() returns true, so clicks that
        // helper rejects are ignored.
        if (ZBClickLimitUtil.isFastClick())
            switch (v.getId()) {
                case R.id.declare_tv:
                    Bundle bundle = new Bundle();
                    // The branch is picked by the button label, which getRaceInfo sets to exactly
                    // one of these three strings; any other text opens nothing.
                    if (mDeclareTv.getText().equals("去申报")) {
                        bundle.putString("raceId", raceId);
                        startActivity(DeclareRaceActivity.class, bundle);
                    } else if (mDeclareTv.getText().equals("上传附件")) {
                        bundle.putString("id", raceId);
                        bundle.putInt("type", 2);
                        bundle.putInt("endStatus", 0);
                        startActivity(UploadFileActivity.class, bundle);
                    } else if (mDeclareTv.getText().equals("查看附件")) {
                        bundle.putString("id", raceId);
                        bundle.putInt("type", 2);
                        bundle.putInt("endStatus", 1);
                        startActivity(UploadFileActivity.class, bundle);
                    }
                    break;
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means changes made in the declare, upload or scoring screens
        // opened from here show up in the button and grids on return.
        getRaceInfo();
    }

    private void getRaceInfo() {
        // Without a contest id no request is made and every field keeps its layout default.
        if (TextUtils.isEmpty(raceId))
            return;

        new ThreadTaskObject() {
            @Override
            public void run() {
                // The blocking fetch runs on the worker thread; a null result leaves the screen
                // exactly as it was, with no error shown.
                ActRaceModel actRaceModel = TeachActManager.actRaceInfo(raceId);
                if (actRaceModel != null) {

                    // All view changes are posted to the UI thread because views may only be
                    // touched there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // When checkStatus is 2 the button is always shown and its label
                            // depends only on the end time; otherwise it reads "去申报" and is hidden
                            // if any one of isApply, isJoin or status matches.
                            if (actRaceModel.getCheckStatus() == 2) {
                                mDeclareTv.setVisibility(View.VISIBLE);
                                // The difference is negative while the current time is before
                                // getEndTime, e.g. an end time 5000 ms ahead gives -5000 and the
                                // upload label; at or after the end time it becomes the view
                                // label.
                                mDeclareTv.setText(System.currentTimeMillis() - actRaceModel.getEndTime() < 0 ? "上传附件" : "查看附件");
                            } else {
                                mDeclareTv.setText("去申报");
                                mDeclareTv.setVisibility(actRaceModel.getIsApply() == 1 || actRaceModel.getIsJoin() == 1 || actRaceModel.getStatus() == 3 ? View.GONE : View.VISIBLE);
                            }


                            mBinding.titleTv.setText(actRaceModel.getRaceName());
                            //阶段
                            mBinding.raceLl.setVisibility(TextUtils.isEmpty(actRaceModel.getPeriodName()) ? View.GONE : View.VISIBLE);
                            mBinding.actPeriodTv.setText(actRaceModel.getPeriodName());

                            mBinding.actGradeTv.setText(actRaceModel.getGradeName());
                            mBinding.actSubjectTv.setText(actRaceModel.getSubjectName());

                            //活动级别1.国家级、2.省级、3.市级、4.区县、5.学校
                            String raceLevelName = "";
                            // Any level outside "1" to "5" falls through with the empty string,
                            // leaving the level field blank.
                            switch (actRaceModel.getRaceLevel()) {
                                case "1":
                                    raceLevelName = "国家";
                                    break;
                                case "2":
                                    raceLevelName = "省级";
                                    break;
                                case "3":
                                    raceLevelName = "市级";
                                    break;
                                case "4":
                                    raceLevelName = "区县";
                                    break;
                                case "5":
                                    raceLevelName = "学校";
                                    break;
                            }
                            mBinding.raceLevelTv.setText(raceLevelName);

                            // Organisation names are joined with commas and no trailing separator,
                            // e.g. A, B, C gives "A,B,C"; a null or empty list shows "无".
                            if (actRaceModel.getOrgList() != null && actRaceModel.getOrgList().size() > 0) {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < actRaceModel.getOrgList().size(); i++) {
                                    if (i == actRaceModel.getOrgList().size() - 1) {
                                        stringBuffer.append(actRaceModel.getOrgList().get(i).getOrgName());
                                    } else {
                                        stringBuffer.append(actRaceModel.getOrgList().get(i).getOrgName());
                                        stringBuffer.append(",");
                                    }
                                }
                                mBinding.raceUnitTv.setText(stringBuffer.toString());
                            } else
                                mBinding.raceUnitTv.setText("无");

                            mBinding.raceProfileTv.setText(actRaceModel.getRaceOverview());
                            mBinding.raceRuleTv.setText(actRaceModel.getRaceRule());
                            mBinding.raceStandardTv.setText(actRaceModel.getReviewCriterion());
                            mBinding.raceAwardTv.setText(actRaceModel.getRaceAwards());
                            // Begin and end times are both formatted with ZBTimelineUtil.pattern1
                            // and joined by a hyphen into one range string.
                            mBinding.declareTimeTv.setText(ZBTimelineUtil.getTime(actRaceModel.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(actRaceModel.getEndTime(), ZBTimelineUtil.pattern1));

                            // Same comma join as the organisation list, using reviewers' real
                            // names, with "无" when there are none.
                            if (actRaceModel.getCheckUserList() != null && actRaceModel.getCheckUserList().size() > 0) {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < actRaceModel.getCheckUserList().size(); i++) {
                                    if (i == actRaceModel.getCheckUserList().size() - 1) {
                                        stringBuffer.append(actRaceModel.getCheckUserList().get(i).getTrueName());
                                    } else {
                                        stringBuffer.append(actRaceModel.getCheckUserList().get(i).getTrueName());
                                        stringBuffer.append(",");
                                    }
                                }
                                mBinding.raceCheckTv.setText(stringBuffer.toString());
                            } else
                                mBinding.raceCheckTv.setText("无");

                            // Same join again for the judges list, shown in the expert field.
                            if (actRaceModel.getJudgesUserList() != null && actRaceModel.getJudgesUserList().size() > 0) {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < actRaceModel.getJudgesUserList().size(); i++) {
                                    if (i == actRaceModel.getJudgesUserList().size() - 1) {
                                        stringBuffer.append(actRaceModel.getJudgesUserList().get(i).getTrueName());
                                    } else {
                                        stringBuffer.append(actRaceModel.getJudgesUserList().get(i).getTrueName());
                                        stringBuffer.append(",");
                                    }
                                }
                                mBinding.raceExpertTv.setText(stringBuffer.toString());
                            } else
                                mBinding.raceExpertTv.setText("无");

                            mBinding.raceRemarkTv.setText(actRaceModel.getRemarks());

                            // Copying into a fresh list gives the click handler below a non-null
                            // list even when getFileList returns null.
                            List<CommonFilesModel> fileModelList = new ArrayList<>();

                            if (actRaceModel.getFileList() != null && actRaceModel.getFileList().size() > 0)
                                fileModelList.addAll(actRaceModel.getFileList());

                            // The attachment section is hidden when the copied list is empty.
                            mBinding.fileLl.setVisibility(fileModelList.size() > 0 ? View.VISIBLE : View.GONE);
                            // A new layout manager and adapter are created on every refresh,
                            // replacing those from the previous load.
                            mBinding.raceFileRv.setLayoutManager(new GridLayoutManager(ActRaceDetailActivity.this, 2));
                            JaAdapter jaAdapter = new JaAdapter(fileModelList);
                            mBinding.raceFileRv.setAdapter(jaAdapter);

                            jaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        List<String> strings = new ArrayList<>();
                                        // Builds one image URL per page from the file's image base
                                        // URL, e.g. 3 pages gives imgUrl/1.png, imgUrl/2.png,
                                        // imgUrl/3.png; 0 pages gives an empty list.
                                        for (int i = 0; i < fileModelList.get(position).getPages(); i++) {
                                            strings.add(fileModelList.get(position).getImgUrl() + "/" + (i + 1) + ".png");
                                        }

                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("title", fileModelList.get(position).getFileName());
                                        // The page URLs, the file name as title and the original
                                        // file URL are all handed to ListImgActivity.
                                        mBundle.putStringArrayList("imgList", new ArrayList<>(strings));
                                        mBundle.putString("fileUrl", fileModelList.get(position).getFileUrl());
                                        startActivity(ListImgActivity.class, mBundle);
                                    }
                                }
                            });
                            //评分表
                            List<EvaluationFromModel> fromModelList = Optional.ofNullable(actRaceModel.getScaleList()).orElse(new ArrayList<>());
                            // A null scale list was replaced by an empty one just above, which
                            // hides the scoring section instead of failing.
                            mBinding.formLl.setVisibility(fromModelList.size() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.topicFormRv.setLayoutManager(new GridLayoutManager(ActRaceDetailActivity.this, 2));
                            mBinding.topicFormRv.setScrollable(false);
                            // The adapter's second argument is 1 only when mStatus is 2, otherwise
                            // 0.
                            mListenFileAdapter = new ListenFileAdapter(fromModelList, mStatus == 2 ? 1 : 0);
                            mBinding.topicFormRv.setAdapter(mListenFileAdapter);
                            mListenFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        // A form whose isSub is 0 opens FormScoreActivity, any
                                        // other value opens FormScoreResultActivity; both receive
                                        // identical extras.
                                        if (fromModelList.get(position).getIsSub() == 0) {
                                            Bundle bundle = new Bundle();
                                            // The contest id here comes from the fetched model
                                            // rather than the intent field, and "type" is 1 only
                                            // when mStatus is 3.
                                            bundle.putString("lessonId", actRaceModel.getRaceId());
                                            bundle.putInt("type", mStatus == 3 ? 1 : 0);
                                            bundle.putString("scaleId", fromModelList.get(position).getScaleId());
                                            startActivity(FormScoreActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", actRaceModel.getRaceId());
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
            }
        }.start();
    }
}
