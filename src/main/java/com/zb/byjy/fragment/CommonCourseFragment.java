/*
 * Shows a filterable list of lessons. Three horizontal pickers form a cascade where a period's
 * children are grades and a grade's children are subjects, and a four-tab bar adds a further
 * filter. On startup listPeriod fetches the period tree on a ThreadTaskObject, selects the first
 * entry at each level on the UI thread, and then chains listCommonLessons to fetch all lessons
 * into mDatas. Each later pick or tab change updates mPeriodKey, mGradeKey, mSubjectKey or
 * mCurPosition and calls filterData, which rebuilds mCommonLessons from mDatas in memory without
 * fetching again. Tapping a lesson opens CommonCourseDetailActivity with its lessonId and type 1.
 */
package com.zb.byjy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CommonCourseDetailActivity;
import com.zb.byjy.adapter.CommonLessonAdapter;
import com.zb.byjy.adapter.GradeAdapter;
import com.zb.byjy.adapter.PeriodAdapter;
import com.zb.byjy.adapter.SubjectAdapter;
import com.zb.byjy.databinding.FragmentCommonCourseBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.GradeModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SubjectModel;
import com.zb.byjy.model.TabEntity;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CommonCourseFragment extends BaseFragment<FragmentCommonCourseBinding> {
    /**
     * A tab's index in this array is the value stored in mCurPosition; filterData treats 0, 1 and
     * any other index (2 or 3) as three separate modes.
     */
    private String[] mTitles = {"全部", "我参与的", "名师工作室", "名校长工作室"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts at 0 to match setCurrentTab(0) in initView.
     */
    private int mCurPosition = 0;

    private PeriodAdapter mPeriodAdapter;
    private GradeAdapter mGradeAdapter;
    private SubjectAdapter mSubjectAdapter;

    /**
     * Holds the period tree from LessonsManager.listPeriod. This list, the grade and subject lists
     * and mCommonLessons are only cleared and refilled, never reassigned, because each instance is
     * handed to its adapter in initView and refreshed through notifyDataSetChanged.
     */
    private List<PeriodModel> mList;
    private List<GradeModel> mGradeModels;
    private List<SubjectModel> mSubjectModels;

    private CommonLessonAdapter mCommonLessonAdapter;
    private List<LessonModel> mCommonLessons;

    /**
     * Dictionary keys of the current period, grade and subject. filterData shows nothing unless
     * all three are non-empty, and the click handlers reset a key to an empty string when its
     * level has no entries.
     */
    private String mPeriodKey;
    private String mGradeKey;
    private String mSubjectKey;

    @Override
    protected FragmentCommonCourseBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommonCourseBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        // The lists must exist before the adapters below are built on them.
        mList = new ArrayList<>();
        mGradeModels = new ArrayList<>();
        mSubjectModels = new ArrayList<>();
        mCommonLessons = new ArrayList<>();

        mBinding.periodRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mPeriodAdapter = new PeriodAdapter(mList);
        mBinding.periodRv.setAdapter(mPeriodAdapter);
        mPeriodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a period rebuilds the cascade: its grades replace the old ones, and the
                // first grade and that grade's first subject become the selection. Example: if the
                // chosen period has grades but the first grade's children list is null,
                // mSubjectModels stays empty, mSubjectKey stays "", and filterData shows the empty
                // view.
                mPeriodAdapter.selectItem(position);
                mGradeModels.clear();
                mSubjectModels.clear();
                mGradeKey = "";
                mSubjectKey = "";
                mGradeModels.addAll(mList.get(position).getChildrenList());
                // Indices are reset to 0 so the highlight lands on the entries whose keys are
                // taken below.
                mGradeAdapter.selectItem(0);
                mSubjectAdapter.selectItem(0);
                mGradeAdapter.notifyDataSetChanged();
                if (mGradeModels.size() > 0 && mGradeModels.get(0).getChildrenList() != null) {
                    mSubjectModels.addAll(mGradeModels.get(0).getChildrenList());
                }
                mPeriodKey = mList.get(position).getDictKey();
                if (mGradeModels.size() > 0) {
                    mGradeKey = mGradeModels.get(0).getDictKey();
                }
                if (mSubjectModels.size() > 0) {
                    mSubjectKey = mSubjectModels.get(0).getDictKey();
                }
                mSubjectAdapter.notifyDataSetChanged();
                filterData();
            }
        });

        mBinding.gradeRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mGradeAdapter = new GradeAdapter(mGradeModels);
        mBinding.gradeRv.setAdapter(mGradeAdapter);
        mGradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when ZBClickLimitUtil.isFastClick() returns true;
                // otherwise it is dropped.
                if (ZBClickLimitUtil.isFastClick()) {
                    // Changing grade keeps the period key, swaps in that grade's subjects, and
                    // preselects the first subject, or leaves mSubjectKey empty if the grade has
                    // none.
                    mGradeAdapter.selectItem(position);
                    mSubjectAdapter.selectItem(0);
                    mSubjectModels.clear();
                    if (mGradeModels.get(position).getChildrenList() != null && mGradeModels.get(position).getChildrenList() != null) {
                        mSubjectModels.addAll(mGradeModels.get(position).getChildrenList());
                    }
                    mSubjectAdapter.notifyDataSetChanged();
                    mGradeKey = mGradeModels.get(position).getDictKey();
                    mSubjectKey = "";
                    if (mSubjectModels.size() > 0) {
                        mSubjectKey = mSubjectModels.get(0).getDictKey();
                    }
                    filterData();
                }
            }
        });

        mBinding.subjectRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSubjectAdapter = new SubjectAdapter(mSubjectModels);
        mBinding.subjectRv.setAdapter(mSubjectAdapter);
        mSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same click gate as the grade list.
                if (ZBClickLimitUtil.isFastClick()) {
                    mSubjectAdapter.selectItem(position);
                    // Only the subject key changes; the period and grade keys stay as they were.
                    mSubjectKey = mSubjectModels.get(position).getDictKey();
                    filterData();
                }
            }
        });

        // Cleared first so that a repeated initView on the same instance does not append the four
        // tabs twice.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.setCurrentTab(0);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs keeps all three keys and only changes which mode filterData
                // applies.
                mCurPosition = position;
                filterData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mBinding.lessonRv.setScrollable(false);
        mBinding.lessonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.lessonRv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), R.color.color_F5F6F7, AppUtils.dip2px(getActivity(), 1)));
        // The second argument is 1, the same value put under "type" when a lesson is opened.
        mCommonLessonAdapter = new CommonLessonAdapter(mCommonLessons, 1);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        // The empty view shows whenever mCommonLessons is empty, including before the lessons
        // arrive.
        mCommonLessonAdapter.setEmptyView(emptyView);
        mBinding.lessonRv.setAdapter(mCommonLessonAdapter);
        mCommonLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // position indexes mCommonLessons, the filtered list, not mDatas.
                    bundle.putString("lessonId", mCommonLessons.get(position).getLessonId());
                    bundle.putInt("type", 1);
                    AActivityBase.startActivity(CommonCourseDetailActivity.class, bundle);
                }
            }
        });
        // Starts the load chain: periods first, then lessons from inside listPeriod's UI callback.
        listPeriod();
    }

    /**
     * Rebuilds mCommonLessons from the cached mDatas. Every mode first requires all three keys to
     * be non-empty and keeps lessons whose period, grade and subject keys equal the selection.
     * Mode 0 keeps all of those, mode 1 keeps only lessons the current user joined or released,
     * and tabs 2 and 3 narrow the result by lesson nature.
     */
    private void filterData() {
        mCommonLessons.clear();
        // The current user's id comes from the private file entry "lastLogin"; only mode 1 uses
        // it.
        String userId = ZBPrivateFileUtil.read(AActivityBase.getTopActivity(), "lastLogin");
        if (mCurPosition == 0) {
            if (!TextUtils.isEmpty(mPeriodKey) && !TextUtils.isEmpty(mGradeKey) && !TextUtils.isEmpty(mSubjectKey)) {
                List<LessonModel> filers = mDatas.stream().filter(model -> model.getPeriodKey().equals(mPeriodKey) && model.getGradeKey().equals(mGradeKey) && model.getSubjectKey().equals(mSubjectKey)).collect(Collectors.toList());
                mCommonLessons.addAll(filers);
            }
        } else if (mCurPosition == 1) { //我参与的
            if (!TextUtils.isEmpty(mPeriodKey) && !TextUtils.isEmpty(mGradeKey) && !TextUtils.isEmpty(mSubjectKey)) {
                List<LessonModel> filers = mDatas.stream().filter(model -> model.getPeriodKey().equals(mPeriodKey) && model.getGradeKey().equals(mGradeKey) && model.getSubjectKey().equals(mSubjectKey)).collect(Collectors.toList());
                for (int i = 0; i < filers.size(); i++) {
                    // A lesson counts as the user's when any team member's userId equals userId,
                    // or when its releaseUser does. A null team list skips straight to the
                    // releaseUser check.
                    if ((filers.get(i).getTeamUserList() != null && filers.get(i).getTeamUserList().stream().filter(model -> model.getUserId().equals(userId)).count() > 0)
                            || filers.get(i).getReleaseUser().equals(userId)) {
                        mCommonLessons.add(filers.get(i));
                    }
                }
            }
        } else { //名师，名校长
            if (!TextUtils.isEmpty(mPeriodKey) && !TextUtils.isEmpty(mGradeKey) && !TextUtils.isEmpty(mSubjectKey)) {
                List<LessonModel> filers = mDatas.stream().filter(model -> model.getPeriodKey().equals(mPeriodKey) && model.getGradeKey().equals(mGradeKey) && model.getSubjectKey().equals(mSubjectKey)).collect(Collectors.toList());
                for (int i = 0; i < filers.size(); i++) {
                    // The tab index is compared as text with the lesson nature. On tab 2 only
                    // lessons whose getLessonNature() is "2" remain, and on tab 3 only those with
                    // "3".
                    if (filers.get(i).getLessonNature().equals(mCurPosition + "")) {
                        mCommonLessons.add(filers.get(i));
                    }
                }
            }
        }
        // This runs even when a key was empty, so the view clears and shows the empty view.
        mCommonLessonAdapter.notifyDataSetChanged();
    }

    /**
     * Holds every lesson from the last listCommonLessons call, and filterData only narrows this
     * cache. It is replaced as a whole on the worker thread, not mutated.
     */
    List<LessonModel> mDatas = new ArrayList<>();

    private void listCommonLessons() {
        // The fetch runs on a ThreadTaskObject. The result goes back through runOnUiThread on the
        // top activity, because mCommonLessons backs the adapter.
        new ThreadTaskObject() {
            @Override
            public void run() {
                mDatas = LessonsManager.listCommonLessons();
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCommonLessons.clear();
                        // Applies the same key match as tab 0, but without the empty-key check and
                        // without consulting mCurPosition.
                        List<LessonModel> filers = mDatas.stream().filter(model -> model.getPeriodKey().equals(mPeriodKey) && model.getGradeKey().equals(mGradeKey) && model.getSubjectKey().equals(mSubjectKey)).collect(Collectors.toList());
                        mCommonLessons.addAll(filers);
                        mCommonLessonAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    private void listPeriod() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                List<PeriodModel> periods = LessonsManager.listPeriod();
                // List changes and adapter refreshes must run on the UI thread. The lesson load is
                // chained here so it starts only after the default keys are set.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        mGradeModels.clear();
                        mSubjectModels.clear();
                        mList.addAll(periods);
                        // The default selection is the first period, its first grade and that
                        // grade's first subject. Each step runs only if the level above produced
                        // entries, so an empty tree leaves the keys unset.
                        if (mList.size() > 0) {
                            mGradeModels.addAll(mList.get(0).getChildrenList());
                            mPeriodKey = mList.get(0).getDictKey();
                        }
                        if (mGradeModels.size() > 0 && mGradeModels.get(0).getChildrenList() != null) {
                            mSubjectModels.addAll(mGradeModels.get(0).getChildrenList());
                            // mGradeKey is set only when the first grade has a non-null subject
                            // list; otherwise it stays null, and filterData treats it as empty and
                            // shows nothing.
                            mGradeKey = mGradeModels.get(0).getDictKey();
                        }
                        if (mSubjectModels.size() > 0) {
                            mSubjectKey = mSubjectModels.get(0).getDictKey();
                        }
                        mPeriodAdapter.notifyDataSetChanged();
                        mGradeAdapter.notifyDataSetChanged();
                        mSubjectAdapter.notifyDataSetChanged();
                        listCommonLessons();
                    }
                });
            }
        }.start();
    }
}
