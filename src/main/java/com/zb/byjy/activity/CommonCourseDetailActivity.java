/*
 * Loads a lesson by the id passed in the launching intent and shows its details, its team members
 * and the page images of one of four file groups. A portrait pager and a full-screen landscape
 * pager each have a horizontal thumbnail strip. The lesson is fetched inside a ThreadTaskObject,
 * and the results are then posted to the UI thread, where the adapters, fragments and listeners
 * are built. mImages is the one page list behind both strips, the portrait fragments and the
 * landscape fragments. Tab clicks and rotation do nothing useful until that fetch callback has
 * run, which is why both check for null first.
 */
package com.zb.byjy.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.adapter.OutlineAdapter;
import com.zb.byjy.databinding.ActivityCommonCouseDetailBinding;
import com.zb.byjy.fragment.CommonDiscussFragment;
import com.zb.byjy.fragment.CommonDiscussLandFragment;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.ImageModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.model.TeamUserModel;
import com.zb.byjy.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 备课研讨
 */
public class CommonCourseDetailActivity extends AActivityBase<ActivityCommonCouseDetailBinding> {
    /**
     * adapter feeds the portrait viewPager from mFragments, and fragmentAdapter feeds
     * landViewPager from mLandFragments. Both stay null until the fetch callback creates them.
     */
    FragmentAdapter adapter, fragmentAdapter;
    private RelativeLayout mTitleRl;
    private String[] mTitles = {"教案", "课件", "习题"};
    /**
     * Assigned by the fetch task and read on the UI thread. It stays null if the lesson id is
     * empty or the fetch returns null, and then every tab click returns at once.
     */
    private LessonModel mLessonModel;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds the files of the group shown now. Only the first entry is turned into pages.
     */
    private List<CommonFilesModel> mCommonFilesModels;
    /**
     * Holds one ImageModel per page of the first file in the selected group. It is cleared and
     * refilled whenever the group changes, and both outline adapters are built on it.
     */
    private List<ImageModel> mImages = new ArrayList<>();
    /**
     * mOutlineAdapter backs the portrait strip outlineRv, and mLandOutlineAdapter backs the
     * landscape strip outlineLandRv.
     */
    private OutlineAdapter mOutlineAdapter, mLandOutlineAdapter;
    /**
     * Holds one CommonDiscussFragment per entry of mImages, in the same order, so pager position n
     * shows page n+1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the landscape page fragments. The list is filled only when the configuration turns to
     * landscape, so it is empty until the first rotation.
     */
    private List<Fragment> mLandFragments = new ArrayList<>();
    /**
     * Keeps the same fragments as mFragments. It is cleared and refilled at the same moments.
     */
    private List<CommonDiscussFragment> mDiscussFragmentList = new ArrayList<>();
    /**
     * Set back to an empty string on every successful tab switch.
     */
    private String mOpinions = "";
    /**
     * Read from the intent extra "type". A value of 0 picks the first label text and hides the
     * assist views; any other value picks the second label and shows them.
     */
    private int mType = 0;

    public CommonCourseDetailActivity() {
        super("备课研讨");
    }

    @Override
    protected ActivityCommonCouseDetailBinding getViewBinding() {
        return ActivityCommonCouseDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Landscape pages are rebuilt here from whatever mImages holds at rotation time, so a tab
     * chosen in portrait is what full screen shows. The landscape pager and its outline strip are refreshed.
     * Rotating back to portrait leaves mLandFragments as they were.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLandFragments.clear();
            // Each landscape fragment gets the same ImageModel under the "img" key as its portrait
            // counterpart. A 5-page file therefore yields 5 landscape pages.
            for (int i = 0; i < mImages.size(); i++) {
                CommonDiscussLandFragment landFragment = new CommonDiscussLandFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("img", mImages.get(i));
                landFragment.setArguments(bundle);
                mLandFragments.add(landFragment);
            }
            // The null check covers a rotation that comes before the fetch finishes.
            // mLandOutlineAdapter is assigned before fragmentAdapter in that callback, so it is
            // never null when this branch runs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fragmentAdapter != null) {
                        fragmentAdapter.notifyDataSetChanged();
                        mLandOutlineAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when "type" is absent, so a missing extra behaves like mType 0.
        Bundle bundle = this.getIntent().getExtras();
        String mLessonId = bundle.getString("lessonId");
        mType = bundle.getInt("type");
        StatusBarUtil.setDarkMode(this);
        setTranslusentStatus();
        // The top padding equals the status bar height, so content starts below the translucent
        // status bar. Full screen sets it to 0 and the back button restores it.
        mBinding.discussLl.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        // The title bar is looked up by id because it is hidden and shown again when full screen
        // is toggled.
        mTitleRl = (RelativeLayout) findViewById(R.id.title);
        mCommonFilesModels = new ArrayList<>();
        // With a null or empty id nothing is fetched, mLessonModel stays null and the screen keeps
        // its layout defaults.
        if (!TextUtils.isEmpty(mLessonId)) {
            new ThreadTaskObject() {
                @Override
                public void run() {
                    // The network or storage call runs in the task's run method. Every view update
                    // that follows is posted with runOnUiThread.
                    mLessonModel = LessonsManager.appLessonInfo(mLessonId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null result leaves every field and both pagers empty.
                            if (mLessonModel != null) {
                                //课程信息
                                mBinding.discussTitleTv.setText(mLessonModel.getTitle());
                                // The prefix is chosen by mType and joined with the lead user's
                                // name.
                                mBinding.discussMajorTv.setText((mType == 0 ? "备课人： " : "主备人： ") + mLessonModel.getLeadUserName());
                                mBinding.lessonLevelTv.setText(mLessonModel.getLessonLevelName());
                                mBinding.periodTv.setText(mLessonModel.getPeriodName());
                                mBinding.gradeTv.setText(mLessonModel.getGradeName());
                                mBinding.subjectTv.setText(mLessonModel.getSubjectName());
                                mBinding.majorTv1.setText(mType == 0 ? "备课人:" : "主备人:");
                                mBinding.majorTv.setText(mLessonModel.getLeadUserName());
                                mBinding.assistTv1.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
                                mBinding.assistTv.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
                                // Joins the team members' true names with commas and no trailing
                                // comma. For example, members A, B and C give "A,B,C". An empty
                                // list leaves assistTv with its layout text.
                                if (mLessonModel.getTeamUserList().size() > 0) {
                                    List<TeamUserModel> models = mLessonModel.getTeamUserList();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < models.size(); i++) {
                                        if (i == (models.size() - 1)) {
                                            stringBuffer.append(models.get(i).getTrueName());
                                        } else
                                            stringBuffer.append(models.get(i).getTrueName()).append(",");
                                    }
                                    mBinding.assistTv.setText(stringBuffer.toString());
                                }
                                //教案
                                if (mLessonModel.getJaFiles() != null && mLessonModel.getJaFiles().size() > 0) {
                                    setTabStyle(0);
                                    mCommonFilesModels.addAll(mLessonModel.getJaFiles());
                                    CommonFilesModel filesModel = mLessonModel.getJaFiles().get(0);
                                    // Page URLs are built from the first file's getImgUrl with a
                                    // 1-based index. For example, getPages 3 and base u give
                                    // u/1.png, u/2.png and u/3.png, each with that file's height
                                    // and width.
                                    for (int i = 0; i < filesModel.getPages(); i++) {
                                        mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                                    }
                                }
                                //学案
                                else if (mLessonModel.getXaFiles() != null && mLessonModel.getXaFiles().size() > 0) {
                                    setTabStyle(1);
                                    mCommonFilesModels.addAll(mLessonModel.getXaFiles());
                                    CommonFilesModel filesModel = mLessonModel.getXaFiles().get(0);
                                    for (int i = 0; i < filesModel.getPages(); i++) {
                                        mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                                    }
                                }
                                //课件
                                else if (mLessonModel.getKjFiles() != null && mLessonModel.getKjFiles().size() > 0) {
                                    setTabStyle(2);
                                    mCommonFilesModels.addAll(mLessonModel.getKjFiles());
                                    CommonFilesModel filesModel = mLessonModel.getKjFiles().get(0);
                                    for (int i = 0; i < filesModel.getPages(); i++) {
                                        mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                                    }
                                }
                                //习题
                                else if (mLessonModel.getXtFiles() != null && mLessonModel.getXtFiles().size() > 0) {
                                    setTabStyle(3);
                                    mCommonFilesModels.addAll(mLessonModel.getXtFiles());
                                    CommonFilesModel filesModel = mLessonModel.getXtFiles().get(0);
                                    for (int i = 0; i < filesModel.getPages(); i++) {
                                        mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                                    }
                                }
                                // The horizontal strip starts with thumbnail 0 marked, to match
                                // the pager's first page.
                                mBinding.outlineRv.setLayoutManager(new LinearLayoutManager(CommonCourseDetailActivity.this, RecyclerView.HORIZONTAL, false));
                                mOutlineAdapter = new OutlineAdapter(mImages);
                                mBinding.outlineRv.setAdapter(mOutlineAdapter);
                                mOutlineAdapter.selectItem(0);
                                // A thumbnail tap marks the item and moves the pager. The pager's
                                // onPageSelected then marks it again and scrolls the strip, so
                                // both paths leave the strip and the pager in step.
                                mOutlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        mOutlineAdapter.selectItem(position);
                                        mBinding.viewPager.setCurrentItem(position);
                                    }
                                });
                                // The landscape strip is wired the same way but drives
                                // landViewPager.
                                mBinding.outlineLandRv.setLayoutManager(new LinearLayoutManager(CommonCourseDetailActivity.this, RecyclerView.HORIZONTAL, false));
                                mLandOutlineAdapter = new OutlineAdapter(mImages);
                                mBinding.outlineLandRv.setAdapter(mLandOutlineAdapter);
                                mLandOutlineAdapter.selectItem(0);
                                mLandOutlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        mLandOutlineAdapter.selectItem(position);
                                        mBinding.landViewPager.setCurrentItem(position);
                                    }
                                });
                                // Creates one fragment per page, and each receives its own
                                // ImageModel as the "img" argument.
                                for (int i = 0; i < mImages.size(); i++) {
                                    CommonDiscussFragment discussFragment = new CommonDiscussFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("img", mImages.get(i));
                                    discussFragment.setArguments(bundle);
                                    mDiscussFragmentList.add(discussFragment);
                                    mFragments.add(discussFragment);
                                }

                                adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
                                mBinding.viewPager.setAdapter(adapter);
                                // Only onPageSelected is used: on a swipe it scrolls outlineRv to
                                // the new page and marks the thumbnail.
                                mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        mBinding.outlineRv.smoothScrollToPosition(position);
                                        mOutlineAdapter.selectItem(position);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                                // This adapter starts with an empty mLandFragments.
                                // onConfigurationChanged fills that list and calls
                                // notifyDataSetChanged when the screen turns landscape.
                                fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mLandFragments);
                                mBinding.landViewPager.setAdapter(fragmentAdapter);
                                mBinding.landViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Keeps the landscape strip in step with swipes in full
                                        // screen.
                                        mBinding.outlineLandRv.smoothScrollToPosition(position);
                                        mLandOutlineAdapter.selectItem(position);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            }
                        }
                    });
                }
            }.start();
        }

        //教案点击事件
        mBinding.jaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap while the fetch is pending, or after it came back null.
                if (mLessonModel == null) return;
                // On a non-empty group the handler highlights tab 0 and replaces
                // mCommonFilesModels. It rebuilds mImages from the first file, notifies the
                // portrait strip, recreates every portrait fragment and notifies adapter. An empty
                // group only shows a toast.
                if (mLessonModel.getJaFiles() != null && mLessonModel.getJaFiles().size() > 0) {
                    setTabStyle(0);
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getJaFiles());
                    if (mCommonFilesModels.size() > 0) {
                        // mImages is cleared and refilled in place rather than replaced. The
                        // landscape fragments are rebuilt from it on the next turn to landscape.
                        mImages.clear();
                        CommonFilesModel filesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < filesModel.getPages(); i++) {
                            mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                        }
                        mOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            CommonDiscussFragment discussFragment = new CommonDiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        // Asks the portrait pager to query mFragments again after the rebuild.
                        adapter.notifyDataSetChanged();
                    }
                } else
                    showToast("无教案");
            }
        });
        //学案点击事件
        mBinding.xaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLessonModel == null) return;
                // Follows the same steps as the jaTv handler, using getXaFiles and tab index 1.
                if (mLessonModel.getXaFiles() != null && mLessonModel.getXaFiles().size() > 0) {
                    setTabStyle(1);
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getXaFiles());
                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        CommonFilesModel filesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < filesModel.getPages(); i++) {
                            mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                        }
                        mOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            CommonDiscussFragment discussFragment = new CommonDiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else
                    showToast("无学案");
            }
        });
        //课件点击事件
        mBinding.kjTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLessonModel == null) return;
                // Follows the same steps as the jaTv handler, using getKjFiles and tab index 2.
                // Here the tab is highlighted after the file list is filled, which changes nothing
                // since setTabStyle only touches views.
                if (mLessonModel.getKjFiles() != null && mLessonModel.getKjFiles().size() > 0) {
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getKjFiles());
                    setTabStyle(2);
                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        CommonFilesModel filesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < filesModel.getPages(); i++) {
                            mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                        }
                        mOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            CommonDiscussFragment discussFragment = new CommonDiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else
                    showToast("无课件");
            }
        });
        //习题点击事件
        mBinding.xtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLessonModel == null) return;
                // Follows the same steps as the jaTv handler, using getXtFiles and tab index 3.
                if (mLessonModel.getXtFiles() != null && mLessonModel.getXtFiles().size() > 0) {
                    mCommonFilesModels.clear();
                    mOpinions = "";
                    mCommonFilesModels.addAll(mLessonModel.getXtFiles());
                    setTabStyle(3);
                    if (mCommonFilesModels.size() > 0) {
                        mImages.clear();
                        CommonFilesModel filesModel = mCommonFilesModels.get(0);
                        for (int i = 0; i < filesModel.getPages(); i++) {
                            mImages.add(new ImageModel(filesModel.getImgUrl() + "/" + (i + 1) + ".png", filesModel.getFileHeight(), filesModel.getFileWidth()));
                        }
                        mOutlineAdapter.notifyDataSetChanged();
                        mDiscussFragmentList.clear();
                        mFragments.clear();
                        for (int i = 0; i < mImages.size(); i++) {
                            CommonDiscussFragment discussFragment = new CommonDiscussFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img", mImages.get(i));
                            discussFragment.setArguments(bundle);
                            mDiscussFragmentList.add(discussFragment);
                            mFragments.add(discussFragment);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else
                    showToast("无习题");
            }
        });
        //全屏
        mBinding.fullScreenIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests landscape orientation. When the change reaches onConfigurationChanged,
                // the landscape fragments are rebuilt from the current mImages.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Hides the title bar and the portrait scroll view, and shows the full-screen
                // container and its thumbnail strip.
                mTitleRl.setVisibility(View.GONE);
                mBinding.sv.setVisibility(View.GONE);
                mBinding.contentFl.setVisibility(View.VISIBLE);
                mBinding.outlineLandRv.setVisibility(View.VISIBLE);
                // Top padding drops to 0 because the full-screen view uses the whole window.
                mBinding.discussLl.setPadding(0, 0, 0, 0);
            }
        });
        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to portrait and restores the title, the scroll view and the status-bar
                // padding. It hides contentFl but leaves outlineLandRv in whatever visibility it
                // had.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mTitleRl.setVisibility(View.VISIBLE);
                mBinding.sv.setVisibility(View.VISIBLE);
                mBinding.contentFl.setVisibility(View.GONE);
                mBinding.discussLl.setPadding(0, StatusBarUtil.getStatusBarHeight(CommonCourseDetailActivity.this), 0, 0);
            }
        });
    }

    /**
     * Maps index 0 to jaTv, 1 to xaTv, 2 to kjTv and 3 to xtTv. The matching tab gets tab_select
     * and lesson_tab_bg, and the other three get tab_normal and lesson_tab_normal_bg. For example,
     * setTabStyle(2) highlights kjTv only. A value outside 0 to 3 resets all four.
     */
    private void setTabStyle(int i) {
        // This single-argument setTextAppearance is the form added in API level 23.
        mBinding.jaTv.setTextAppearance(i == 0 ? R.style.tab_select : R.style.tab_normal);
        mBinding.xaTv.setTextAppearance(i == 1 ? R.style.tab_select : R.style.tab_normal);
        mBinding.kjTv.setTextAppearance(i == 2 ? R.style.tab_select : R.style.tab_normal);
        mBinding.xtTv.setTextAppearance(i == 3 ? R.style.tab_select : R.style.tab_normal);
        mBinding.jaTv.setBackgroundResource(i == 0 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
        mBinding.xaTv.setBackgroundResource(i == 1 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
        mBinding.kjTv.setBackgroundResource(i == 2 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
        mBinding.xtTv.setBackgroundResource(i == 3 ? R.drawable.lesson_tab_bg : R.drawable.lesson_tab_normal_bg);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Flips outlineLandRv between VISIBLE and GONE. Any state other than VISIBLE, including
     * INVISIBLE, becomes VISIBLE.
     */
    public void setLandOutlineRvStatus() {
        mBinding.outlineLandRv.setVisibility(mBinding.outlineLandRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
