/*
 * Shows one lesson-preparation task: initView reads the lessonId extra, builds four two-column
 * grids of attached files, then loads the lesson on a ThreadTaskObject and fills the header text
 * and grids on the UI thread. The loaded LessonModel is kept in lessonModel, and the bottom button
 * reads that field, so the button does nothing until the load has returned a non-null model.
 * Tapping a file in any grid opens ListImgActivity with page image URLs built from that file's
 * imgUrl and page count. The four grids follow one pattern and differ only in the list, adapter
 * and views they use.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.JaAdapter;
import com.zb.byjy.adapter.KjAdapter;
import com.zb.byjy.adapter.XaAdapter;
import com.zb.byjy.adapter.XtAdapter;
import com.zb.byjy.databinding.ActivityLessonDetailBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.model.TeamUserModel;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

//备课任务详情
public class FirstCourseDetailActivity extends AActivityBase<ActivityLessonDetailBinding> {

    private JaAdapter mJaAdapter;
    /**
     * Each adapter is built around its m...FilesModels list object, and the load later appends to
     * that same object and notifies the adapter, so these lists must not be replaced by new
     * instances once the adapters exist.
     */
    private List<CommonFilesModel> mJaFilesModels;
    private KjAdapter mKjAdapter;
    private List<CommonFilesModel> mKjFilesModels;
    private XtAdapter mXtAdapter;
    private List<CommonFilesModel> mXtFilesModels;
    private XaAdapter mXaAdapter;
    private List<CommonFilesModel> mXaFilesModels;
    /**
     * Stays null until the background load returns a model; it is assigned on the worker thread
     * and read by the button's click handler.
     */
    LessonModel lessonModel;
    private String mLessonId;

    public FirstCourseDetailActivity() {
        super("备课任务详情");
    }

    @Override
    protected ActivityLessonDetailBinding getViewBinding() {
        return ActivityLessonDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getColor(R.color.white));
        // The intent must carry extras, because getExtras() is dereferenced directly; a missing
        // lessonId key yields null, which is passed unchanged to the load.
        mLessonId = getIntent().getExtras().getString("lessonId");
        mJaFilesModels = new ArrayList<>();
        mKjFilesModels = new ArrayList<>();
        mXtFilesModels = new ArrayList<>();
        mXaFilesModels = new ArrayList<>();
        // The button only works on a loaded lesson; it either opens the discussion screen or shows
        // a toast.
        mBinding.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 详情尚未加载成功
                if (lessonModel == null) {
                    return;
                }
                // One non-null, non-empty file list out of the four is enough; for example, two Kj
                // files and no others opens DiscussPrepareActivity with the whole LessonModel as a
                // Serializable, while all four null or empty shows the toast.
                if ((lessonModel.getJaFiles() != null && lessonModel.getJaFiles().size() > 0) || (lessonModel.getXaFiles() != null && lessonModel.getXaFiles().size() > 0) || (lessonModel.getKjFiles() != null && lessonModel.getKjFiles().size() > 0) || (lessonModel.getXtFiles() != null && lessonModel.getXtFiles().size() > 0)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("lesson", lessonModel);
                    startActivity(DiscussPrepareActivity.class, bundle);
                } else {
                    showToast("暂未上传备课附件");
                }
            }
        });

        // Scrolling is turned off and a fixed two-column grid is used; the kj, xt and xa grids
        // below get the same setup.
        mBinding.jaRv.setScrollable(false);
        mBinding.jaRv.setLayoutManager(new GridLayoutManager(this, 2));
        mJaAdapter = new JaAdapter(mJaFilesModels);
        mBinding.jaRv.setAdapter(mJaAdapter);
        mJaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation only happens when ZBClickLimitUtil.isFastClick() returns true; all
                // four grids use the same check.
                if(ZBClickLimitUtil.isFastClick()){
                    List<String> imgUrls = new ArrayList<>();
                    // Pages are numbered from 1: a file with getPages() of 3 and imgUrl U gives
                    // U/1.png, U/2.png and U/3.png; zero pages gives an empty list, but the viewer
                    // still opens.
                    for (int i = 0; i < mJaFilesModels.get(position).getPages(); i++) {
                        imgUrls.add(mJaFilesModels.get(position).getImgUrl() + "/" + (i + 1) + ".png");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mJaFilesModels.get(position).getFileName());
                    bundle.putString("fileUrl", mJaFilesModels.get(position).getFileUrl());
                    // A new ArrayList is built because putStringArrayList takes an ArrayList
                    // rather than a List.
                    bundle.putStringArrayList("imgList", new ArrayList<String>(imgUrls));
                    startActivity(ListImgActivity.class, bundle);
                }

            }
        });

        mBinding.kjRv.setScrollable(false);
        mBinding.kjRv.setLayoutManager(new GridLayoutManager(this, 2));
        mKjAdapter = new KjAdapter(mKjFilesModels);
        mBinding.kjRv.setAdapter(mKjAdapter);
        mKjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(ZBClickLimitUtil.isFastClick()){
                    List<String> imgUrls = new ArrayList<>();
                    // Produces the same URLs as the ja grid, counting i from 1 to pages inclusive
                    // instead of adding 1 to a zero-based index.
                    for (int i = 1; i <= mKjFilesModels.get(position).getPages(); i++) {
                        imgUrls.add(mKjFilesModels.get(position).getImgUrl() + "/" + i + ".png");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mKjFilesModels.get(position).getFileName());
                    bundle.putString("fileUrl", mKjFilesModels.get(position).getFileUrl());
                    bundle.putStringArrayList("imgList", new ArrayList<String>(imgUrls));
                    startActivity(ListImgActivity.class, bundle);
                }

            }
        });

        mBinding.xtRv.setScrollable(false);
        mBinding.xtRv.setLayoutManager(new GridLayoutManager(this, 2));
        mXtAdapter = new XtAdapter(mXtFilesModels);
        mBinding.xtRv.setAdapter(mXtAdapter);
        mXtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(ZBClickLimitUtil.isFastClick()){
                    List<String> imgUrls = new ArrayList<>();
                    for (int i = 1; i <= mXtFilesModels.get(position).getPages(); i++) {
                        imgUrls.add(mXtFilesModels.get(position).getImgUrl() + "/" + i + ".png");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mXtFilesModels.get(position).getFileName());
                    bundle.putString("fileUrl", mXtFilesModels.get(position).getFileUrl());
                    bundle.putStringArrayList("imgList", new ArrayList<String>(imgUrls));
                    startActivity(ListImgActivity.class, bundle);
                }

            }
        });
        mBinding.xaRv.setScrollable(false);
        mBinding.xaRv.setLayoutManager(new GridLayoutManager(this, 2));
        mXaAdapter = new XaAdapter(mXaFilesModels);
        mBinding.xaRv.setAdapter(mXaAdapter);
        mXaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(ZBClickLimitUtil.isFastClick()){
                    List<String> imgUrls = new ArrayList<>();
                    for (int i = 1; i <= mXaFilesModels.get(position).getPages(); i++) {
                        imgUrls.add(mXaFilesModels.get(position).getImgUrl() + "/" + i + ".png");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mXaFilesModels.get(position).getFileName());
                    bundle.putString("fileUrl", mXaFilesModels.get(position).getFileUrl());
                    bundle.putStringArrayList("imgList", new ArrayList<String>(imgUrls));
                    startActivity(ListImgActivity.class, bundle);
                }

            }
        });
        // Loading runs off the UI thread, so initView returns before any lesson data is shown.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // When appLessonInfo returns null, the screen keeps its layout defaults and the
                // button keeps ignoring taps.
                lessonModel = LessonsManager.appLessonInfo(mLessonId);
                if (lessonModel != null) {
                    // Every view update goes through runOnUiThread, because views may only be
                    // changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A status of 2 selects the label 去研讨; any other status shows 查看研讨.
                            mBinding.bt.setText(lessonModel.getStatus() == 2 ? "去研讨" : "查看研讨");
                            mBinding.titleTv.setText(lessonModel.getTitle());
                            mBinding.lessonLevelTv.setText(lessonModel.getLessonLevelName());
                            mBinding.periodTv.setText(lessonModel.getPeriodName());
                            mBinding.gradeTv.setText(lessonModel.getGradeName());
                            mBinding.subjectTv.setText(lessonModel.getSubjectName());
                            mBinding.majorTv.setText(lessonModel.getLeadUserName());

                            // Team members' real names are joined with 、 and no trailing
                            // separator, so A, B, C becomes A、B、C; with a null or empty list,
                            // assistTv keeps whatever text it already had.
                            StringBuffer sb = new StringBuffer();
                            List<TeamUserModel> dataList = lessonModel.getTeamUserList();
                            if (dataList!=null && dataList.size()>0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (i == dataList.size() - 1) {
                                        sb.append(dataList.get(i).getTrueName());
                                    } else {
                                        sb.append(dataList.get(i).getTrueName()).append("、");
                                    }
                                }
                                mBinding.assistTv.setText(sb.toString());
                            }

                            // Unlike the assistant row, the guide row and its label are hidden
                            // completely when there are no guide users.
                            List<TeamUserModel> guideUserList = lessonModel.getGuideUserList();
                            if (guideUserList!=null && guideUserList.size() > 0) {
                                StringBuffer sb1 = new StringBuffer();
                                for (int i = 0; i < guideUserList.size(); i++) {
                                    if (i == guideUserList.size() - 1) {
                                        sb1.append(guideUserList.get(i).getTrueName());
                                    } else {
                                        sb1.append(guideUserList.get(i).getTrueName()).append("、");
                                    }
                                }
                                mBinding.guidanceTv1.setVisibility(View.VISIBLE);
                                mBinding.guidanceTv.setVisibility(View.VISIBLE);
                                mBinding.guidanceTv.setText(sb1.toString());
                            } else {
                                mBinding.guidanceTv1.setVisibility(View.GONE);
                                mBinding.guidanceTv.setVisibility(View.GONE);
                            }

                            // Begin and end times are each formatted with ZBTimelineUtil.pattern1
                            // and joined by a hyphen.
                            mBinding.timeTv.setText(ZBTimelineUtil.getTime(lessonModel.getBeginTime(),ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(lessonModel.getEndTime(), ZBTimelineUtil.pattern1));
                            // A file section is only shown when its list has items; those items
                            // are appended to the list the adapter already holds, and
                            // notifyDataSetChanged makes the grid redraw without creating a new
                            // adapter.
                            if (lessonModel.getJaFiles() != null && lessonModel.getJaFiles().size() > 0) {
                                mBinding.jaRv.setVisibility(View.VISIBLE);
                                mBinding.jaTv.setVisibility(View.VISIBLE);
                                mJaFilesModels.addAll(lessonModel.getJaFiles());
                                mJaAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.jaRv.setVisibility(View.GONE);
                                mBinding.jaTv.setVisibility(View.GONE);
                            }

                            // The kj, xt and xa sections follow the same show-or-hide rule as the
                            // ja section.
                            if (lessonModel.getKjFiles() != null && lessonModel.getKjFiles().size() > 0) {
                                mKjFilesModels.addAll(lessonModel.getKjFiles());
                                mKjAdapter.notifyDataSetChanged();
                                mBinding.kjTv.setVisibility(View.VISIBLE);
                                mBinding.kjRv.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.kjTv.setVisibility(View.GONE);
                                mBinding.kjRv.setVisibility(View.GONE);
                            }
                            if (lessonModel.getXtFiles() != null && lessonModel.getXtFiles().size() > 0) {
                                mXtFilesModels.addAll(lessonModel.getXtFiles());
                                mXtAdapter.notifyDataSetChanged();
                                mBinding.xtTv.setVisibility(View.VISIBLE);
                                mBinding.xtRv.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.xtTv.setVisibility(View.GONE);
                                mBinding.xtRv.setVisibility(View.GONE);
                            }
                            if (lessonModel.getXaFiles() != null && lessonModel.getXaFiles().size() > 0) {
                                mXaFilesModels.addAll(lessonModel.getXaFiles());
                                mXaAdapter.notifyDataSetChanged();
                                mBinding.xaTv.setVisibility(View.VISIBLE);
                                mBinding.xaRv.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.xaTv.setVisibility(View.GONE);
                                mBinding.xaRv.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }.start();
    }

}
