/*
 * Shows one studio group's detail page. initView reads the group id from the launching intent and
 * wires six lists (reports, achievements, articles and three course rows), each backed by its own
 * list that its adapter also shows. It then calls infoStudio, which fetches a GroupDetailModel on
 * a worker thread and fills the header and lists on the UI thread, hiding any section whose list
 * comes back empty. Header counters and "all" links open list pages keyed by groupId and a type
 * code, list items open a web page or the course player, and careOrCancel toggles the follow
 * state. groupDetailModel is written on the worker thread and read on the UI thread.
 */
package com.zb.byjy.activity.headmaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.ArticleListActivity;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.ReportListActivity;
import com.zb.byjy.activity.StudioAchieveListActivity;
import com.zb.byjy.activity.StudioLessonListActivity;
import com.zb.byjy.activity.StudioMemberActivity;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.adapter.ArticleAdapter;
import com.zb.byjy.adapter.HighLessonAdapter;
import com.zb.byjy.adapter.ReportAdapter;
import com.zb.byjy.adapter.StudioAchieveAdapter;
import com.zb.byjy.databinding.ActivityHeadmasterDetailBinding;
import com.zb.byjy.dialog.DialogLoading;
import com.zb.byjy.manager.StudioManager;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.GroupDetailModel;
import com.zb.byjy.model.StudioCommonModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.Utils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FamousHeadmasterDetailActivity extends AActivityBase<ActivityHeadmasterDetailBinding> implements View.OnClickListener {
    /**
     * Passes an empty string to the base constructor; the visible bar title is set later with
     * setBarTitle once the group name has loaded.
     */
    public FamousHeadmasterDetailActivity() {
        super("");
    }

    /**
     * Inflates the layout binding whose views are reached through mBinding throughout this class.
     */
    @Override
    protected ActivityHeadmasterDetailBinding getViewBinding() {
        return ActivityHeadmasterDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Group id taken from the intent extras; it is the key for both StudioManager calls and is put
     * into every bundle sent to the list pages.
     */
    private String mGroupId;

    /**
     * The adapter is built on this same list instance, so the load step appends into it and then
     * calls notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<StudioCommonModel> mReportList;
    private ReportAdapter mReportAdapter;

    private List<StudioCommonModel> mArticleList;
    private ArticleAdapter mArticleAdapter;

    /**
     * Three course rows share one adapter type but each has its own list; item clicks on any of
     * them open the player with the course id and type 0.
     */
    List<CourseDetailModel> mCourseModelList;
    HighLessonAdapter mHighLessonAdapter;

    List<CourseDetailModel> mQbList;
    HighLessonAdapter mQbLessonAdapter;

    List<CourseDetailModel> mXbList;
    HighLessonAdapter mXbLessonAdapter;

    private List<StudioCommonModel> mAchieveModelList;
    private StudioAchieveAdapter mAchieveAdapter;

    /**
     * Runs before any data exists, so every list starts empty and is filled only once infoStudio
     * succeeds.
     */
    @Override
    protected void initView() {
        // The launching intent must carry extras with a "groupId" string; getExtras() is
        // dereferenced directly.
        mGroupId = getIntent().getExtras().getString("groupId");

        mReportList = new ArrayList<>();

        mArticleList = new ArrayList<>();

        mCourseModelList = new ArrayList<>();
        mQbList = new ArrayList<>();
        mXbList = new ArrayList<>();


        mAchieveModelList = new ArrayList<>();

        mBinding.attentionFl.setOnClickListener(this);
        mBinding.memberLl.setOnClickListener(this);
        mBinding.achieveLl.setOnClickListener(this);
        mBinding.logLl.setOnClickListener(this);
        mBinding.articleLl.setOnClickListener(this);
        mBinding.lessonLl.setOnClickListener(this);
        mBinding.qbLl.setOnClickListener(this);
        mBinding.xbLl.setOnClickListener(this);

        mBinding.arrowRReport.setOnClickListener(this);
        mBinding.allReportTv.setOnClickListener(this);
        mBinding.reportRv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1dp divider between report rows, converted to pixels for the current screen
        // density.
        mBinding.reportRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mReportAdapter = new ReportAdapter(mReportList);
        mBinding.reportRv.setAdapter(mReportAdapter);
        // Item clicks read from mReportList by position, which matches the adapter's rows because
        // both use the same list.
        mReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click acts only when isFastClick returns true; the same guard wraps every
                // click handler here.
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent(FamousHeadmasterDetailActivity.this, WebActivity.class);
                    intent.putExtra("title", mReportList.get(position).getTitle());
                    // The page URL goes through the static WebActivity.url field instead of the
                    // intent, so it must be assigned before startActivity is called.
                    WebActivity.url = mReportList.get(position).getAppContent();
                    startActivity(intent);
                }
            }
        });

        mBinding.arrowAchieveIv.setOnClickListener(this);
        mBinding.allAchieveTv.setOnClickListener(this);
        // Achievements scroll sideways, as do the three course rows below, while reports and
        // articles use vertical lists.
        mBinding.achieveRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAchieveAdapter = new StudioAchieveAdapter(mAchieveModelList);
        mBinding.achieveRv.setAdapter(mAchieveAdapter);
        mAchieveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent(FamousHeadmasterDetailActivity.this, WebActivity.class);
                    intent.putExtra("title", mAchieveModelList.get(position).getTitle());
                    // Besides the title, achievement items also pass their file list; the cast
                    // succeeds only if the list object returned at runtime is Serializable.
                    intent.putExtra("fileList", (Serializable) mAchieveModelList.get(position).getFileList());
                    WebActivity.url = mAchieveModelList.get(position).getAppContent();
                    startActivity(intent);
                }
            }
        });

        mBinding.arrowIvArticle.setOnClickListener(this);
        mBinding.allTvArticle.setOnClickListener(this);
        mBinding.articleRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.articleRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        mArticleAdapter = new ArticleAdapter(mArticleList);
        mBinding.articleRv.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent(FamousHeadmasterDetailActivity.this, WebActivity.class);
                    intent.putExtra("title", mArticleList.get(position).getTitle());
                    WebActivity.url = mArticleList.get(position).getAppContent();
                    startActivity(intent);
                }
            }
        });

        mBinding.arrowIvLesson.setOnClickListener(this);
        mBinding.allTvLesson.setOnClickListener(this);
        mBinding.highLessonRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mHighLessonAdapter = new HighLessonAdapter(mCourseModelList);
        mBinding.highLessonRv.setAdapter(mHighLessonAdapter);
        mHighLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", mCourseModelList.get(position).getCourseId());
                    // Type 0 is sent for items from all three course rows, unlike the 1, 2 and 3
                    // used when opening the full course lists in onClick.
                    bundle.putInt("type", 0);
                    startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });

        mBinding.arrowIvLessonQb.setOnClickListener(this);
        mBinding.allTvLessonQb.setOnClickListener(this);
        mBinding.qbRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mQbLessonAdapter = new HighLessonAdapter(mQbList);
        mBinding.qbRv.setAdapter(mQbLessonAdapter);
        mQbLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", mQbList.get(position).getCourseId());
                    bundle.putInt("type", 0);
                    startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });

        mBinding.arrowIvLessonXb.setOnClickListener(this);
        mBinding.allTvLessonXb.setOnClickListener(this);
        mBinding.xbRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mXbLessonAdapter = new HighLessonAdapter(mXbList);
        mBinding.xbRv.setAdapter(mXbLessonAdapter);
        mXbLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", mXbList.get(position).getCourseId());
                    bundle.putInt("type", 0);
                    startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });

        // Starts the single data load; the lists are only appended to, so the sections show one
        // copy of the data as long as this runs once.
        infoStudio();
    }

    /**
     * Null until infoStudio succeeds; careOrCancel refuses to act while it is null.
     */
    GroupDetailModel groupDetailModel;
    /**
     * Kept in a field so both result paths can dismiss it; it is set to null after dismissal so a
     * later load would create a fresh dialog.
     */
    DialogLoading mLoading;

    /**
     * Shows a loading dialog, then runs the blocking StudioManager.infoStudio call off the main
     * thread, and posts every view update back with runOnUiThread, because views may only be
     * touched on the UI thread.
     */
    private void infoStudio() {
        if (mLoading == null) {
            mLoading = new DialogLoading(this, 0, "加载中...");
        }
        mLoading.show();


        new ThreadTaskObject() {
            @Override
            public void run() {
                // Runs on the worker thread; a null result is the failure case and takes the else
                // branch.
                groupDetailModel = StudioManager.infoStudio(mGroupId);
                if (groupDetailModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The null check guards against dismissing twice; the failure branch
                            // dismisses the dialog the same way.
                            if (mLoading != null) {
                                mLoading.dismiss();
                                mLoading = null;
                            }
                            setBarTitle(groupDetailModel.getGroupName());
                            Utils.loadImgNormal(MyApp.getInstance(), groupDetailModel.getGroupAvatar(), mBinding.avtarIv);
                            mBinding.nameTv.setText(groupDetailModel.getGroupName());
                            // The count is joined with a label, so a care count of 12 shows as "12
                            // 关注".
                            mBinding.attentionTv.setText(groupDetailModel.getCareNum() + " 关注");
                            mBinding.introduceTv.setText(groupDetailModel.getGroupIntroduce());
                            // Appending "" turns each count into text; if a getter returns an int,
                            // passing it to setText directly would be treated as a string resource
                            // id instead.
                            mBinding.memberTv.setText(groupDetailModel.getMemberNum() + "");
                            mBinding.achieveTv.setText(groupDetailModel.getAchieveNum() + "");
                            mBinding.logTv.setText(groupDetailModel.getLogNum() + "");
                            mBinding.articleTv.setText(groupDetailModel.getArticleNum() + "");
                            mBinding.lessonTv.setText(groupDetailModel.getCourseNum() + "");
                            mBinding.qbTv.setText(groupDetailModel.getQbCourseNum() + "");
                            mBinding.xbTv.setText(groupDetailModel.getXbCourseNum() + "");
                            // isCare 0 means not followed: the plus icon shows and the button
                            // reads "关注"; any other value hides the icon and shows "已关注".
                            mBinding.attentionIv.setVisibility(groupDetailModel.getIsCare() == 0 ? View.VISIBLE : View.GONE);
                            mBinding.attentionTv1.setText(groupDetailModel.getIsCare() == 0 ? "关注" : "已关注");

                            // Each section follows the same rule: a null or empty list hides the
                            // whole section, otherwise it is shown and the list is filled.
                            if (groupDetailModel.getBriefList() != null && groupDetailModel.getBriefList().size() > 0) {
                                mBinding.reportLl.setVisibility(View.VISIBLE);
                                // Only the first five reports are shown, so a brief list of 8
                                // entries displays entries 0 to 4; the full list opens through the
                                // report "all" links.
                                mReportList.addAll(groupDetailModel.getBriefList().stream().limit(5).collect(Collectors.toList()));
                                mReportAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.reportLl.setVisibility(View.GONE);
                            }

                            if (groupDetailModel.getAchieveList() != null && groupDetailModel.getAchieveList().size() > 0) {
                                mBinding.achieveCv.setVisibility(View.VISIBLE);
                                mAchieveModelList.addAll(groupDetailModel.getAchieveList());
                                mAchieveAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.achieveCv.setVisibility(View.GONE);
                            }

                            if (groupDetailModel.getArticleList() != null && groupDetailModel.getArticleList().size() > 0) {
                                mBinding.articleCv.setVisibility(View.VISIBLE);
                                mArticleList.addAll(groupDetailModel.getArticleList());
                                mArticleAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.articleCv.setVisibility(View.GONE);
                            }

                            if (groupDetailModel.getCourseList() != null && groupDetailModel.getCourseList().size() > 0) {
                                mBinding.courseLl.setVisibility(View.VISIBLE);
                                mCourseModelList.addAll(groupDetailModel.getCourseList());
                                mHighLessonAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.courseLl.setVisibility(View.GONE);
                            }

                            if (groupDetailModel.getQbCourseList() != null && groupDetailModel.getQbCourseList().size() > 0) {
                                mBinding.qbCourseLl.setVisibility(View.VISIBLE);
                                mQbList.addAll(groupDetailModel.getQbCourseList());
                                mQbLessonAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.qbCourseLl.setVisibility(View.GONE);
                            }

                            if (groupDetailModel.getXbCourseList() != null && groupDetailModel.getXbCourseList().size() > 0) {
                                mBinding.xbCourseLl.setVisibility(View.VISIBLE);
                                mXbList.addAll(groupDetailModel.getXbCourseList());
                                mXbLessonAdapter.notifyDataSetChanged();
                            } else {
                                mBinding.xbCourseLl.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // On failure only the dialog is closed; the header keeps its layout defaults
                    // and no list is filled.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mLoading != null) {
                                mLoading.dismiss();
                                mLoading = null;
                            }
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * Routes header counters, arrows and "all" labels to list pages; several ids share a case so
     * an arrow, its label and the counter all open the same page.
     */
    @Override
    public void onClick(View v) {
        // A new bundle is made for each accepted click, though the follow case does not use it.
        if (ZBClickLimitUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.attention_fl: // 关注
                    careOrCancel();
                    break;
                case R.id.member_ll: // 成员
                    bundle.putString("groupId", mGroupId);
                    startActivity(StudioMemberActivity.class, bundle);
                    break;
                case R.id.achieve_ll:
                    bundle.putString("groupId", mGroupId);
                    startActivity(StudioAchieveListActivity.class, bundle);
                    break;
                case R.id.log_ll: // 日志
                    bundle.putString("groupId", mGroupId);
                    // Log and article lists open the same page, told apart by type 0 for logs and
                    // 1 for articles.
                    bundle.putInt("type", 0);
                    startActivity(ArticleListActivity.class, bundle);
                    break;
                case R.id.article_ll: // 文章
                case R.id.arrow_iv_article:
                case R.id.all_tv_article:
                    bundle.putString("groupId", mGroupId);
                    bundle.putInt("type", 1);
                    startActivity(ArticleListActivity.class, bundle);
                    break;
                case R.id.lesson_ll:
                case R.id.arrow_iv_lesson:
                case R.id.all_tv_lesson:
                    bundle.putString("groupId", mGroupId);
                    // Course lists are told apart by type: 1 for the main lessons, 2 for qb and 3
                    // for xb.
                    bundle.putInt("type", 1);
                    startActivity(StudioLessonListActivity.class, bundle);
                    break;
                case R.id.qb_ll:
                case R.id.arrow_iv_lesson_qb:
                case R.id.all_tv_lesson_qb:
                    bundle.putString("groupId", mGroupId);
                    bundle.putInt("type", 2);
                    startActivity(StudioLessonListActivity.class, bundle);
                    break;
                case R.id.xb_ll:
                case R.id.arrow_iv_lesson_xb:
                case R.id.all_tv_lesson_xb:
                    bundle.putString("groupId", mGroupId);
                    bundle.putInt("type", 3);
                    startActivity(StudioLessonListActivity.class, bundle);
                    break;
                case R.id.arrow_r_report:
                case R.id.all_report_tv:
                    bundle.putString("groupId", mGroupId);
                    startActivity(ReportListActivity.class, bundle);
                    break;




                // The achievement arrow and label open the same list as the achieve_ll counter
                // above, with the same bundle.
                case R.id.arrow_achieve_iv:
                case R.id.all_achieve_tv:
                    bundle.putString("groupId", mGroupId);
                    startActivity(StudioAchieveListActivity.class, bundle);
                    break;

            }

        }
    }

    /**
     * Needs the loaded model because the new follow state and count are derived from its current
     * values; before a successful load it only shows a toast.
     */
    private void careOrCancel() {
        if (groupDetailModel == null) {
            showToast("数据异常");
            return;
        } else {

            new ThreadTaskObject() {
                @Override
                public void run() {
                    // The request runs on a worker thread; if it returns false nothing changes on
                    // screen and no message is shown.
                    if (StudioManager.careOrCancel(mGroupId)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Flips isCare first, so the icon, label, toast and count below
                                // all read the new state.
                                groupDetailModel.setIsCare(groupDetailModel.getIsCare() == 0 ? 1 : 0);
                                mBinding.attentionIv.setVisibility(groupDetailModel.getIsCare() == 0 ? View.VISIBLE : View.GONE);
                                mBinding.attentionTv1.setText(groupDetailModel.getIsCare() == 0 ? "关注" : "已关注");
                                showToast(groupDetailModel.getIsCare() == 0 ? "取消关注" : "关注成功");
                                // Following adds one to the count and unfollowing subtracts one,
                                // e.g. isCare 0 with 12 becomes isCare 1 with 13, shown as "13
                                // 关注".
                                groupDetailModel.setCareNum(groupDetailModel.getIsCare() == 0 ? groupDetailModel.getCareNum() - 1 : groupDetailModel.getCareNum() + 1);
                                mBinding.attentionTv.setText(groupDetailModel.getCareNum() + " 关注");

                            }
                        });
                    }
                }
            }.start();
        }
    }
}
