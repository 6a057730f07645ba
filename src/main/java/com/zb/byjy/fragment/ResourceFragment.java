/*
 * Shows a course list that the user narrows by period, grade and subject, by course type and by
 * sort order, and opens a course's detail screen when a row is tapped. listCourse loads every
 * course on a background thread into mDatas. Then, on the UI thread, it filters and optionally
 * sorts that cache into mCourseModelList, the list handed to the adapter. The three popups only
 * change the shared filter state (mPeriodModel, mGradeModel, mSubjectModel, stageType, sortType)
 * and re-run the same filtering over the cached mDatas, so a filter change does not refetch
 * anything. The period popup exists only after listPeriod's UI-thread callback builds it, while
 * the course-type and sort popups are built synchronously in initView; opening any popup shows a
 * backdrop that its dismiss listener hides through setLightRv.
 */
package com.zb.byjy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.SearchActivity;
import com.zb.byjy.adapter.FamousLessonAdapter;
import com.zb.byjy.databinding.FragmentFamousTeacherBinding;
import com.zb.byjy.manager.FamousTeacherManager;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.GradeModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SubjectModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.StatusBarUtil;
import com.zb.byjy.view.CommonPopWindow;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.zb.byjy.view.MyPopWindow;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as its own View.OnClickListener so the filter bars and the search box share the one onClick
 * switch. mBinding comes from setView and is used from initView onward.
 */
public class ResourceFragment extends BaseFragment<FragmentFamousTeacherBinding> implements View.OnClickListener {
    /**
     * Holds the label most recently chosen in the period popup: a concrete period or grade name,
     * or, after a "全部" pick at a lower level, the name of the level above. It is the text written
     * into allCourseTv.
     */
    private String selectText = "";
    /**
     * Period/grade/subject popup. It stays null until listPeriod's UI-thread callback runs
     * popWindow, which is why onClick checks it before showing it.
     */
    private MyPopWindow mPopWindow;
    /**
     * Entries for mPopWindow: a synthetic "全部" PeriodModel first, followed by whatever
     * LessonsManager.listPeriod returned.
     */
    private List<PeriodModel> mPeriodModelList;
    /**
     * The list passed to the adapter's constructor and read by position in the item click. It is
     * only assigned once in initView; every handler clears and refills it in place, so the adapter
     * and the click lookup work on the same object.
     */
    private List<CourseDetailModel> mCourseModelList;
    /**
     * Current period choice, null until the user picks one. A null value or the "全部" entry means
     * no period, grade or subject filter at all, because the grade and subject tests sit inside
     * the period branch of every cascade.
     */
    private PeriodModel mPeriodModel;
    /**
     * Grade choice within the chosen period. It is reset to null whenever a concrete period is
     * picked, so a grade from an earlier period is not combined with the new one.
     */
    private GradeModel mGradeModel;
    /**
     * Subject choice within the chosen grade. It is reset to null together with mGradeModel when a
     * concrete period is picked.
     */
    private SubjectModel mSubjectModel;
    // "0" means every course type
    private String stageType = "0";

    /**
     * Course-type popup. Picking an entry sets stageType and re-filters the cached list.
     */
    private CommonPopWindow mCourseTypePopWindow;
    /**
     * Sort popup. Picking an entry sets sortType and re-filters the cached list.
     */
    private CommonPopWindow mSortPopWindow;
    private FamousLessonAdapter mAdapter;
    /**
     * Full, unfiltered course list from the last listCourse load, and the source every filter
     * reads from. It is null until the first load returns, which is why the course-type and sort
     * handlers return early when it is null.
     */
    private List<CourseDetailModel> mDatas;

    // 0 keeps the loaded order, 1 sorts by collect count, otherwise by view count (both descending)
    private int sortType = 0;

    /**
     * Inflates with attachToParent false so the fragment framework attaches the returned root
     * itself.
     */
    @Override
    protected FragmentFamousTeacherBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentFamousTeacherBinding.inflate(inflater, container, false);
    }

    /**
     * Wires the listeners, the refresh layout and the list, then starts the loads. The course-type
     * and sort popups are created synchronously here so onClick can show them at once. The period
     * popup appears only after listPeriod's background call returns.
     */
    @Override
    protected void initView(View view) {
        // Top padding equal to the status bar height pushes the header content below the status
        // bar.
        mBinding.famousCl.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        mBinding.myIv.setOnClickListener(this);

        // Both lists are created before the adapter and before listPeriod runs, so each can be
        // shared by reference with the component that uses it.
        mPeriodModelList = new ArrayList<>();
        mCourseModelList = new ArrayList<>();

        mBinding.allCourseLl.setOnClickListener(this);
        mBinding.courseTypeLl.setOnClickListener(this);
        mBinding.sortLl.setOnClickListener(this);

        // Only pull-to-refresh is enabled, because listCourse fetches every course in one call and
        // there is no paging.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // listCourse returns as soon as its thread starts, so finishRefresh ends the
                // refresh animation before the new data arrives and the rows update later on the
                // UI thread. A refresh keeps the user's filters and sort, because listCourse
                // re-applies the current state to the fresh data.
                listCourse();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.searchFl.setOnClickListener(this);

        mBinding.famousRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row divider: 1 dp converted to pixels by AppUtils.dip2px, drawn in color_F5F6F7.
        mBinding.famousRv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), R.color.color_F5F6F7, AppUtils.dip2px(getActivity(), 1)));
        mAdapter = new FamousLessonAdapter(mCourseModelList);
        // The empty-data layout is given to the adapter, which shows it while mCourseModelList is
        // empty, for example when a filter combination matches no course.
        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
        mBinding.famousRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the detail screen only when ZBClickLimitUtil.isFastClick() returns true,
                // the same gate that onClick uses.
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // position is looked up in mCourseModelList because that is the adapter's data
                    // list. The detail activity receives the course id under "courseId" and type
                    // 0.
                    bundle.putString("courseId", mCourseModelList.get(position).getCourseId());
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });

        // listPeriod runs asynchronously and builds the period popup later. The course-type and
        // sort popups must exist before onClick runs, because it uses them without a null check.
        listPeriod();
        courseTypePopWindow();
        sortPopWindow();

        // First load, with every filter at its default: no period, stageType "0" and sortType 0.
        // The whole list is shown in the order the manager returned it.
        listCourse();
    }

    /**
     * Fetches the full course list and rebuilds the visible list from the current filter state.
     * FamousTeacherManager.listCourse runs on a ThreadTaskObject background thread. The result is
     * stored in mDatas there and turned into rows on the UI thread.
     */
    private void listCourse() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Replaces the cache that every later filter change reads, so filters picked after
                // this point act on the fresh data.
                mDatas = FamousTeacherManager.listCourse();

                // Posts to whichever activity is on top, not to getActivity(). The list and the
                // adapter are only changed inside this Runnable.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Filter cascade. Period, grade and subject are each applied only while
                        // non-null and not "全部", and a deeper level is tested only when the level
                        // above it is active. stageType and sortType are applied at every depth.
                        // Example: period key P, grade "全部", stageType "2" and sortType 1 keep the
                        // courses with periodKey P and stageType "2", ordered by collect count,
                        // highest first.
                        mCourseModelList.clear();
                        if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")) {
                            if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")) {
                                if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")) {
                                    if (!stageType.equals("0")) {
                                        // Comparator.comparing on the count getter, then
                                        // reversed(), gives descending order. Stream.sorted is
                                        // stable on this ordered stream, so equal counts keep
                                        // their loaded order. Example with collect counts A=5,
                                        // B=9, C=5 and sortType 1: B, A, C.
                                        if (sortType != 0) {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                            model.getSubjectKey().equals(mSubjectModel.getDictKey()) && model.getStageType().equals(stageType))
                                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                                    .collect(Collectors.toList());
                                            // clear plus addAll swaps the contents in place.
                                            // notifyDataSetChanged makes the adapter rebind every
                                            // row, because no finer change set is computed.
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            // sortType 0: filter only and keep the loaded order.
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                            model.getSubjectKey().equals(mSubjectModel.getDictKey()) && model.getStageType().equals(stageType))
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // Same key match without the stage test, because stageType
                                        // "0" stands for every course type.
                                        if (sortType != 0) {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                            model.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                            model.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // Subject not active: match on period and grade only. This
                                    // branch tests stageType the other way round from the branch
                                    // above, so its first block is the all-types case.
                                    if (stageType.equals("0")) {
                                        if (sortType != 0) {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()))
                                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()))
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        // Period, grade and stage type must all match. The subject
                                        // is ignored here even if one was stored earlier.
                                        if (sortType != 0) {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()) && model.getStageType().equals(stageType))
                                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            List<CourseDetailModel> collect = mDatas.stream()
                                                    .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getGradeKey().equals(mGradeModel.getDictKey()) && model.getStageType().equals(stageType))
                                                    .collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(collect);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Grade not active: match on the period key alone. Any stored
                                // subject is ignored, because the subject test sits inside the
                                // grade branch.
                                if (stageType.equals("0")) {
                                    if (sortType != 0) {
                                        List<CourseDetailModel> collect = mDatas.stream()
                                                .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                                .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                                .collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(collect);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        List<CourseDetailModel> collect = mDatas.stream()
                                                .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                                .collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(collect);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Period plus stage type. Example: courses with (periodKey,
                                    // stageType) of (P,"1"), (P,"3") and (Q,"1"), with stageType
                                    // "1", leave only the first.
                                    if (sortType != 0) {
                                        List<CourseDetailModel> collect = mDatas.stream()
                                                .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getStageType().equals(stageType))
                                                .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                                .collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(collect);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        // Clearing before collecting gives the same result as
                                        // clearing after, because the stream reads mDatas and not
                                        // mCourseModelList.
                                        mCourseModelList.clear();
                                        List<CourseDetailModel> collect = mDatas.stream()
                                                .filter(model -> model.getPeriodKey().equals(mPeriodModel.getDictKey()) && model.getStageType().equals(stageType))
                                                .collect(Collectors.toList());
                                        mCourseModelList.addAll(collect);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // Period null or "全部": no period, grade or subject filter, even if
                            // mGradeModel or mSubjectModel still hold an older choice.
                            if (stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // Default sort with all types: the cache is shown exactly in
                                    // the order FamousTeacherManager returned it.
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(mDatas);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Stage filter only. Example with stageType "1", sortType 2 and
                                // courses X (stage 1, 30 views), Y (stage 2, 90 views) and Z
                                // (stage 1, 40 views): Y is dropped and the rest show as Z, X.
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(model -> model.getStageType().equals(stageType))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mCourseModelList.clear();
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(model -> model.getStageType().equals(stageType))
                                            .collect(Collectors.toList());
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Opens the three filter popups under their bars and starts the search screen. Each action
     * runs only when ZBClickLimitUtil.isFastClick() returns true. Ids without a case fall to
     * default and do nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.all_course_ll:
                    if (mPopWindow == null) {
                        break;
                    }
                    // bgFl is the backdrop behind the popup. Each popup's dismiss listener hides
                    // it again through setLightRv, so every show here is paired with a hide on
                    // dismiss.
                    mBinding.bgFl.setVisibility(View.VISIBLE);
                    // The offsets are in pixels, so the popup opens 20 px below the bottom edge of
                    // its anchor. The tap is ignored until listPeriod has built mPopWindow.
                    mPopWindow.showAsDropDown(mBinding.allCourseLl, 0, 20);
                    break;

                case R.id.course_type_ll:
                    mBinding.bgFl.setVisibility(View.VISIBLE);
                    // Same 20 px drop-down offset as the period popup. courseTypePopWindow built
                    // this popup synchronously in initView, so it already exists.
                    mCourseTypePopWindow.showAsDropDown(mBinding.courseTypeLl, 0, 20);
                    break;

                case R.id.sort_ll:
                    mBinding.bgFl.setVisibility(View.VISIBLE);
                    // Built synchronously in initView by sortPopWindow, like the course-type
                    // popup.
                    mSortPopWindow.showAsDropDown(mBinding.sortLl, 0, 20);
                    break;

                case R.id.search_fl:
                    // Search opens its own activity and neither reads nor changes the filters held
                    // here.
                    AActivityBase.startActivity(SearchActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the backdrop. It is called by all three dismiss listeners, so it also runs after the
     * explicit dismiss calls in the item handlers.
     */
    public void setLightRv() {
        mBinding.bgFl.setVisibility(View.GONE);
    }

    /**
     * Switches the period bar between its selected look (select icon, color_0281FF text) and its
     * normal look (plain icon, color_506793 text). It dereferences getContext(), so it needs the
     * fragment attached.
     */
    private void setAllCourseStatus(boolean check) {
        mBinding.allCourseIv.setImageResource(check ? R.mipmap.all_course_select_icon : R.mipmap.all_course_icon);
        mBinding.allCourseTv.setTextColor(getContext().getColor(check ? R.color.color_0281FF : R.color.color_506793));
    }

    /**
     * Same selected/normal toggle, applied to the course-type bar.
     */
    private void setCourseTypeStatus(boolean check) {
        mBinding.courseTypeIv.setImageResource(check ? R.mipmap.course_type_select_icon : R.mipmap.course_type_icon);
        mBinding.courseTypeTv.setTextColor(getContext().getColor(check ? R.color.color_0281FF : R.color.color_506793));
    }

    /**
     * Same selected/normal toggle, applied to the sort bar.
     */
    private void setSortStatus(boolean check) {
        mBinding.sortIv.setImageResource(check ? R.mipmap.sort_select_icon : R.mipmap.sort_icon);
        mBinding.sortTv.setTextColor(getContext().getColor(check ? R.color.color_0281FF : R.color.color_506793));
    }

    /**
     * Builds the period/grade/subject popup over mPeriodModelList and handles its three levels. A
     * concrete period or grade pick only records the choice and leaves the popup open for the next
     * level. A "全部" pick at the period or grade level, or any subject pick, closes the popup and
     * re-filters mDatas at once. It runs on the UI thread from listPeriod's callback.
     */
    private void popWindow() {
        mPopWindow = new MyPopWindow(getActivity(), mPeriodModelList);
        mPopWindow.setOnItemClickListener(new MyPopWindow.onItemClickListener() {
            @Override
            public void onPeriodClick(PeriodModel model) {
                // Stored before the branch so the grade and subject handlers, and any later
                // listCourse, see the new period.
                mPeriodModel = model;

                // "全部" period: the bar returns to its default label and look, and only stageType
                // and sortType stay in force, the same as listCourse's no-period branch.
                if (model.getDictValue().equals("全部")) {
                    mBinding.allCourseTv.setText("全部课程");
                    setAllCourseStatus(false);
                    mPopWindow.dismiss();
                    if (stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Concrete stage type: only courses whose getStageType() equals stageType
                        // exactly are kept. This is plain string equality, so "1" does not match
                        // "01".
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(course -> course.getStageType().equals(stageType))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(course -> course.getStageType().equals(stageType))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Concrete period: nothing is filtered yet. The bar label changes only if the
                    // previous grade pick was "全部". Grade and subject are cleared so the next
                    // picks start fresh under this period.
                    selectText = model.getDictValue();
                    if (mGradeModel != null && mGradeModel.getDictValue().equals("全部")) {
                        setAllCourseStatus(true);
                        mBinding.allCourseTv.setText(selectText);
                    }
                    // With both cleared, a pull-to-refresh before a grade is chosen filters by
                    // this period alone.
                    mGradeModel = null;
                    mSubjectModel = null;
                }
            }

            @Override
            public void onGradeClick(GradeModel model) {
                // Grade picks expect mPeriodModel to be set, because the "全部" branch reads its
                // value and its key.
                mGradeModel = model;
                // "全部" grade: the label shows the period name and the popup closes. The list is
                // filtered by the period key alone, plus the stage test when stageType is not "0".
                if (model.getDictValue().equals("全部")) {
                    selectText = mPeriodModel.getDictValue();
                    mBinding.allCourseTv.setText(selectText);
                    setAllCourseStatus(true);
                    mPopWindow.dismiss();
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Concrete grade: recorded, and the popup stays open for the subject. The
                    // label switches to this grade only if the previous subject pick was "全部".
                    selectText = model.getDictValue();
                    if (mSubjectModel != null && mSubjectModel.getDictValue().equals("全部")) {
                        setAllCourseStatus(true);
                        mBinding.allCourseTv.setText(selectText);
                    }
                }
            }

            @Override
            public void onSubjectClick(SubjectModel model) {
                // Any subject pick ends the selection, so the bar is marked selected first and the
                // popup is dismissed after whichever branch runs. Both branches read mPeriodModel
                // and mGradeModel, so a period and a grade must already have been chosen.
                setAllCourseStatus(true);
                mSubjectModel = model;

                // "全部" subject: the label shows the grade name and the list matches on the period
                // and grade keys only.
                if (model.getDictValue().equals("全部")) {
                    selectText = mGradeModel.getDictValue();
                    mBinding.allCourseTv.setText(selectText);

                    // The stage test is added only when stageType is not "0".
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Concrete subject: courses must match the period, grade and subject keys
                    // together. Example: keys P, G and S, with stageType "0" and sortType 0, keep
                    // only courses matching all three keys, in loaded order.
                    selectText = model.getDictValue();
                    mBinding.allCourseTv.setText(model.getDictValue());
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // Dismissing here fires the dismiss listener, which hides the backdrop.
                mPopWindow.dismiss();
            }
        });
        // Each dismissal of this popup, whatever triggers it, hides bgFl again.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Builds the course-type popup from four fixed labels. The chosen entry's reported number
     * becomes stageType as a string, and the list is re-filtered with the same cascade as
     * listCourse. Picking "全部" resets the bar to its default text and look.
     */
    private void courseTypePopWindow() {
        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("高水平示范课");
        data.add("区本课程");
        data.add("校本课程");

        mCourseTypePopWindow = new CommonPopWindow(getActivity(), data);
        mCourseTypePopWindow.setOnItemClickListener(new CommonPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(String str, int type) {
                // type + "" turns the reported int into the string compared with each course's
                // getStageType(). A value of 0 gives "0", which every cascade treats as no stage
                // filter.
                stageType = type + "";
                if (str.equals("全部")) {
                    setCourseTypeStatus(false);
                    mBinding.courseTypeTv.setText("课程类型");
                } else {
                    setCourseTypeStatus(true);
                    mBinding.courseTypeTv.setText(str);
                }

                mCourseTypePopWindow.dismiss();
                // Before the first load returns there is nothing to filter. The new stageType is
                // still kept, and listCourse applies it when the data arrives.
                if (mDatas == null) {
                    return;
                }
                // Same period → grade → subject cascade as listCourse, evaluated with the new
                // stageType. The cascade also appears in the sort handler and, in part, in the
                // period popup handlers, so a change to how filters combine must be made in each
                // of them.
                if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")) {
                    if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")) {
                        if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")) {
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Subject not active: stage filter and sort on top of the period and
                            // grade keys.
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey())  && mPeriod.getStageType().equals(stageType))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mCourseModelList.clear();
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()))
                                            .collect(Collectors.toList());
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // Grade not active: period key plus the optional stage test.
                        if (!stageType.equals("0")) {
                            if (sortType != 0) {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                        .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (sortType != 0) {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                        .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Period not active: only the stage filter and the sort apply, whatever grade
                    // or subject was picked earlier.
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getStageType().equals(stageType))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getStageType().equals(stageType))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // All types and default order: the cache is copied as loaded.
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Hides the backdrop when this popup closes.
        mCourseTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Builds the sort popup from three fixed labels. The reported number becomes sortType
     * directly, and the list is re-filtered with the current filters. Only "默认排序" returns the bar
     * to its normal look; both branches show the chosen label as the bar text.
     */
    private void sortPopWindow() {
        List<String> data = new ArrayList<>();
        data.add("默认排序");
        data.add("收藏数");
        data.add("播放量");

        mSortPopWindow = new CommonPopWindow(getActivity(), data);
        mSortPopWindow.setOnItemClickListener(new CommonPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(String str, int type) {
                // Stored before filtering because every comparator below reads the field, not the
                // local type. The number comes from CommonPopWindow's callback.
                sortType = type;
                if (str.equals("默认排序")) {
                    setSortStatus(false);
                    mBinding.sortTv.setText(str);
                } else {
                    setSortStatus(true);
                    mBinding.sortTv.setText(str);
                }

                mSortPopWindow.dismiss();
                // As in the course-type handler, a tap before the first load only records
                // sortType, and listCourse applies it once the data arrives.
                if (mDatas == null) {
                    return;
                }
                // Same cascade as listCourse, using the new sortType. The sort runs after the
                // filter, so only matching courses are compared.
                if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")) {
                    if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")) {
                        if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")) {
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    mPeriod.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Subject not active: period and grade keys, plus the stage test when
                            // a type is chosen.
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey())  && mPeriod.getStageType().equals(stageType))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mCourseModelList.clear();
                                    List<CourseDetailModel> collect = mDatas.stream()
                                            .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getGradeKey().equals(mGradeModel.getDictKey()))
                                            .collect(Collectors.toList());
                                    mCourseModelList.addAll(collect);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // Grade not active: the period key decides, and the stage test is added
                        // when stageType is not "0".
                        if (!stageType.equals("0")) {
                            if (sortType != 0) {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                        .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()) && mPeriod.getStageType().equals(stageType))
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (sortType != 0) {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                        .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> collect = mDatas.stream()
                                        .filter(mPeriod -> mPeriod.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Period not active. Example with sortType 2 and stageType "0": view counts 3,
                    // 7, 7, 1 come out as 7, 7, 3, 1, with the two 7s in their loaded order.
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getStageType().equals(stageType))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .filter(mPeriod -> mPeriod.getStageType().equals(stageType))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> collect = mDatas.stream()
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // "默认排序" with no active filters restores the exact loaded list.
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Hides the backdrop when the sort popup closes.
        mSortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Loads the periods on a background thread, puts a synthetic "全部" entry first, then builds the
     * period popup on the UI thread. mPeriodModelList is filled before popWindow reads it, and
     * each call to popWindow creates a new MyPopWindow.
     */
    private void listPeriod() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Cleared first so a repeated call does not add a second "全部" entry or duplicate
                // periods.
                mPeriodModelList.clear();
                List<PeriodModel> periodModels = LessonsManager.listPeriod();
                // This entry's getDictValue() is the value the handlers test to mean "no period
                // filter". Its key is not used for matching, because no "全部" branch tests a period
                // key.
                mPeriodModelList.add(new PeriodModel("全部"));
                mPeriodModelList.addAll(periodModels);

                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The popup is created only here, so until this runs mPopWindow is null
                        // and the period bar ignores taps.
                        popWindow();
                    }
                });
            }
        }.start();
    }

    /**
     * Re-filters mDatas for the case where no concrete period is active, either because none has
     * been chosen or because "全部" was picked. Only stageType and sortType apply, which gives the
     * same list as listCourse's no-period branch. It reads mDatas without a check, so it needs a
     * completed load.
     */
    private void selectAllPeriod() {
        // The null case and the "全部" case below run identical branches, so both give the same
        // list.
        if (mPeriodModel == null) {
            if (stageType.equals("0")) {
                if (sortType != 0) {
                    List<CourseDetailModel> collect = mDatas.stream()
                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mCourseModelList.clear();
                    mCourseModelList.addAll(mDatas);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Concrete stage type: keep exact getStageType() matches, then sort descending by
                // the chosen count.
                if (sortType != 0) {
                    List<CourseDetailModel> collect = mDatas.stream()
                            .filter(model -> model.getStageType().equals(stageType))
                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect);
                    mAdapter.notifyDataSetChanged();
                } else {
                    List<CourseDetailModel> collect = mDatas.stream()
                            .filter(model -> model.getStageType().equals(stageType))
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (mPeriodModel.getDictValue().equals("全部")) {
            if (stageType.equals("0")) {
                if (sortType != 0) {
                    List<CourseDetailModel> collect = mDatas.stream()
                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mCourseModelList.clear();
                    mCourseModelList.addAll(mDatas);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Same stage filter and sort as the null-period case above.
                if (sortType != 0) {
                    List<CourseDetailModel> collect = mDatas.stream()
                            .filter(model -> model.getStageType().equals(stageType))
                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed())
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect);
                    mAdapter.notifyDataSetChanged();
                } else {
                    List<CourseDetailModel> collect = mDatas.stream()
                            .filter(model -> model.getStageType().equals(stageType))
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
