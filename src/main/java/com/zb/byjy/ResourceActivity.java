/*
 * Shows a list of courses and narrows it by a cascading period → grade → subject choice, a course
 * type and a sort order, each picked from a drop-down popup. Courses and periods are fetched on
 * ThreadTaskObject worker threads, and results go back to the UI thread through runOnUiThread. The
 * full fetched list is kept in mDatas, while mCourseModelList is the list the adapter draws,
 * cleared and refilled in place on every change. Pull-to-refresh calls listCourse, which fetches
 * again. A popup click instead filters the cached mDatas at once, using the shared selection
 * fields mPeriodModel, mGradeModel, mSubjectModel, stageType and sortType.
 */
package com.zb.byjy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.DetailNormalActivityPlayer;
import com.zb.byjy.activity.SearchActivity;
import com.zb.byjy.adapter.FamousLessonAdapter;
import com.zb.byjy.databinding.ActivityResourceBinding;
import com.zb.byjy.manager.FamousTeacherManager;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.GradeModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SubjectModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CommonPopWindow;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.zb.byjy.view.MyPopWindow;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Screen built on AActivityBase with a view binding of ActivityResourceBinding, exposed as
 * mBinding. It is its own click listener for the filter bar and the search frame.
 */
public class ResourceActivity extends AActivityBase<ActivityResourceBinding> implements View.OnClickListener {

    /**
     * Passes a fixed title to the base class; initView then sets the bar title from the "title"
     * extra of the launching intent.
     */
    public ResourceActivity() {
        super("资源中心");
    }

    /**
     * Cascading period/grade/subject popup; stays null until listPeriod has fetched periods and
     * popWindow has run, which is why onClick checks it before showing.
     */
    private MyPopWindow mPopWindow;
    /**
     * Period choices handed to MyPopWindow: a "全部" entry first, then the fetched periods; filled
     * on a worker thread before the popup is built.
     */
    private List<PeriodModel> mPeriodModelList;
    /**
     * Display text of the latest period, grade or subject choice, copied into allCourseTv in some
     * branches of the popup handlers.
     */
    private String selectText = "";
    /**
     * Selected grade; null means no grade chosen, and the filters treat null the same as a "全部"
     * grade; reset to null whenever a concrete period is picked.
     */
    private GradeModel mGradeModel;
    /**
     * Selected subject; null or "全部" drops the subject filter, and it is reset to null together
     * with the grade when a concrete period is picked.
     */
    private SubjectModel mSubjectModel;
    /**
     * Selected period; null or "全部" drops the period filter and, with it, the grade and subject
     * filters, since those are only checked under a concrete period.
     */
    private PeriodModel mPeriodModel;
    private CommonPopWindow mCourseTypePopWindow;
    private CommonPopWindow mSortPopWindow;
    /**
     * Backing list of mAdapter, shared by reference, so every update must clear and addAll into
     * this same instance and then call notifyDataSetChanged; assigning a new list here would leave
     * the adapter showing the old one.
     */
    private List<CourseDetailModel> mCourseModelList;
    private FamousLessonAdapter mAdapter;
    /**
     * Course-type filter held as a string index; "0" turns the filter off. It starts from the
     * "stageType" extra and is later set from the course-type popup position, e.g. picking "区本课程"
     * (position 2) gives "2" and keeps courses whose getStageType() equals "2".
     */
    private String stageType = "0";
    /**
     * Sort choice from the sort popup position: 0 keeps the fetched order, 1 sorts by collect
     * count descending, and any other value sorts by view count descending.
     */
    private int sortType = 0;
    /**
     * Full unfiltered result of the latest FamousTeacherManager.listCourse() call; null until the
     * first fetch finishes, so the course-type and sort handlers return early when it is still
     * null.
     */
    private List<CourseDetailModel> mDatas;


    /**
     * Inflates the layout binding that the rest of the class reaches through mBinding.
     */
    @Override
    protected ActivityResourceBinding getViewBinding() {
        return ActivityResourceBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the filter bar, refresh layout and list, then starts loading. The launching intent
     * must carry extras with a non-null "stageType" string, because every filter path calls
     * stageType.equals.
     */
    @Override
    protected void initView() {
        stageType = getIntent().getExtras().getString("stageType");
        setBarTitle(getIntent().getExtras().getString("title"));
        // mSearchFl comes from the base class; it is made visible here and routed to onClick,
        // which opens SearchActivity.
        mSearchFl.setVisibility(View.VISIBLE);
        mSearchFl.setOnClickListener(this);
        // Both lists are created before the adapter and the fetches use them; mCourseModelList in
        // particular must exist before it is handed to FamousLessonAdapter.
        mPeriodModelList = new ArrayList<>();
        mCourseModelList = new ArrayList<>();
        mBinding.allCourseLl.setOnClickListener(this);
        mBinding.courseTypeLl.setOnClickListener(this);
        mBinding.sortLl.setOnClickListener(this);
        // Only pull-to-refresh is enabled; the whole course list is fetched in one call, so there
        // is no paging.
        mBinding.smartLayout.setEnableLoadMore(false);
        mBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // listCourse only starts a worker thread and returns at once, so finishRefresh on
                // the next line ends the refresh animation before the new data arrives.
                listCourse();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.famousRv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1 dp divider between rows, converted to pixels by AppUtils.dip2px.
        mBinding.famousRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
        // The adapter holds this exact list instance, which is why all later updates mutate
        // mCourseModelList in place.
        mAdapter = new FamousLessonAdapter(mCourseModelList);
        // Inflated with a null parent because the adapter, not a view group, takes ownership of
        // the empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mBinding.famousRv.setAdapter(mAdapter);
        // The adapter shows this view whenever mCourseModelList is empty, e.g. when a filter
        // matches no course.
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when ZBClickLimitUtil.isFastClick() returns true;
                // otherwise the tap is ignored.
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // position indexes mCourseModelList, the same list the adapter draws, so it
                    // maps to the tapped row under whatever filter and sort are current.
                    bundle.putString("courseId", mCourseModelList.get(position).getCourseId());
                    // Opens DetailNormalActivityPlayer with the course id and a fixed "type" of 0.
                    bundle.putInt("type", 0);
                    AActivityBase.startActivity(DetailNormalActivityPlayer.class, bundle);
                }

            }
        });
        // Period loading runs asynchronously and builds mPopWindow when it finishes; the two other
        // popups are built synchronously right after, so they exist before any click can reach
        // onClick.
        listPeriod();
        courseTypePopWindow();
        sortPopWindow();
        // First course fetch; when it lands, the filter fields hold only the intent's stageType
        // and the default sortType 0.
        listCourse();
    }

    // Loads all courses, then shows those matching the selected period/grade/subject and course type in the chosen order.
    private void listCourse() {
        // The fetch runs on a worker thread; only the update of the adapter list is posted to the
        // UI thread, because RecyclerView adapters must be changed there.
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Replaces the cached full list, which the popup handlers filter later without
                // fetching again.
                mDatas = FamousTeacherManager.listCourse();
                // Posts the filtering to the UI thread of whichever activity getTopActivity()
                // returns.
                getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first means a failed branch cannot leave stale rows mixed with
                        // new ones.
                        mCourseModelList.clear();
                        // Decision tree over the selection: a level counts only when its model is
                        // non-null and not "全部", and a deeper level is only checked under a
                        // counted shallower one. Then stageType "0" skips the type filter and
                        // sortType 0 skips sorting. E.g. a concrete period with grade null leads
                        // to the period-only branch, whatever the subject holds.
                        if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")) {
                            if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")) {
                                if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")) {
                                    // Concrete period, grade and subject: the course type is added
                                    // as a fourth condition unless stageType is "0".
                                    if (!stageType.equals("0")) {
                                        if (sortType != 0) {
                                            // Comparator.comparing picks the key getter from
                                            // sortType (1 gives collect count, anything else gives
                                            // view count), and reversed() makes it descending,
                                            // e.g. collect counts 3, 10, 7 become 10, 7, 3.
                                            // Sorting an ordered list stream is stable, so equal
                                            // counts keep their fetched order.
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())
                                                    && i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            // sortType 0 keeps matches in the order
                                            // FamousTeacherManager returned them.
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())
                                                    && i.getStageType().equals(stageType)).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (sortType != 0) {
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    if (!stageType.equals("0")) {
                                        if (sortType != 0) {
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                                    && i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                                    && i.getStageType().equals(stageType)).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (sortType != 0) {
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                    && i.getGradeKey().equals(mGradeModel.getDictKey())).collect(Collectors.toList());
                                            mCourseModelList.clear();
                                            mCourseModelList.addAll(list);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                if (!stageType.equals("0")) {
                                    if (sortType != 0) {
                                        List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                && i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(list);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                                && i.getStageType().equals(stageType)).collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(list);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (sortType != 0) {
                                        // Period-only match with stageType "0", sorted descending
                                        // by the chosen count.
                                        List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(list);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).collect(Collectors.toList());
                                        mCourseModelList.clear();
                                        mCourseModelList.addAll(list);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(stageType)).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    // No filter at all, only the descending sort, applied to a
                                    // copy collected from the stream so the order of mDatas itself
                                    // is unchanged.
                                    List<CourseDetailModel> list = mDatas.stream().sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // No filter and default sort: the full fetched list is shown
                                    // as is.
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(mDatas);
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
     * Handles the filter bar and the search frame; each case runs only when
     * ZBClickLimitUtil.isFastClick() returns true.
     */
    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.all_course_ll: {
                    // The period popup does not exist until listPeriod has finished, so a tap
                    // before then does nothing.
                    if (mPopWindow == null) {
                        break;
                    }
                    // Shows the dim overlay behind the popup; every popup's dismiss listener hides
                    // it again through setLightRv.
                    mBinding.bgFl.setVisibility(View.VISIBLE);
                    // Drops the popup below its anchor with a vertical offset of 20 pixels; the
                    // course-type and sort popups use the same offset.
                    mPopWindow.showAsDropDown(mBinding.allCourseLl, 0, 20);
                }
                break;
                case R.id.course_type_ll: {
                    mBinding.bgFl.setVisibility(View.VISIBLE);
                    // mCourseTypePopWindow and mSortPopWindow are built synchronously in initView,
                    // so unlike mPopWindow they are not null-checked.
                    mCourseTypePopWindow.showAsDropDown(mBinding.courseTypeLl, 0, 20);
                }
                break;
                case R.id.sort_ll: {
                    mBinding.bgFl.setVisibility(View.VISIBLE);
                    mSortPopWindow.showAsDropDown(mBinding.sortLl, 0, 20);
                }
                break;
                case R.id.search_fl: {
                    // Opens SearchActivity without a bundle; no filter state is passed on.
                    AActivityBase.startActivity(SearchActivity.class);
                }
                break;
            }
        }

    }

    /**
     * Hides the dim overlay; called from the dismiss listener of each of the three popups, so any
     * way of closing a popup clears it.
     */
    public void setLightRv() {
        mBinding.bgFl.setVisibility(View.GONE);
    }


    /**
     * Highlights or resets the "all courses" control: true gives the selected icon and
     * color_0281FF, false the plain icon and color_506793.
     */
    private void setAllCourseStatus(boolean isSelect) {
        mBinding.allCourseIv.setImageResource(isSelect ? R.mipmap.all_course_select_icon : R.mipmap.all_course_icon);
        mBinding.allCourseTv.setTextColor(getColor(isSelect ? R.color.color_0281FF : R.color.color_506793));
    }

    /**
     * Builds the cascading popup from mPeriodModelList and runs on the UI thread once periods are
     * loaded. A "全部" period or grade, and any subject, applies the filter and closes the popup. A
     * concrete period or grade only records the choice and waits for the next level.
     */
    private void popWindow() {
        mPopWindow = new MyPopWindow(this, mPeriodModelList);
        mPopWindow.setOnItemClickListener(new MyPopWindow.onItemClickListener() {
            @Override
            public void onPeriodClick(PeriodModel periodModel) {
                // Stored before branching so a later listCourse or course-type/sort change sees
                // the new period.
                mPeriodModel = periodModel;
                // "全部" period: resets the label and highlight, closes the popup, and refilters by
                // course type and sort only.
                if (periodModel.getDictValue().equals("全部")) {
                    mBinding.allCourseTv.setText("全部课程");
                    setAllCourseStatus(false);
                    mPopWindow.dismiss();
                    if (stageType.equals("0")) {
                        if (sortType != 0) {
                            // Sort only, descending by collect count when sortType is 1 and by
                            // view count otherwise.
                            List<CourseDetailModel> list = mDatas.stream().sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Course type only, kept in fetched order.
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(stageType)).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Concrete period: no refilter yet; the list changes when a grade "全部" or a
                    // subject is picked under it.
                    selectText = periodModel.getDictValue();
                    // The label and highlight change now only if the grade held before is "全部";
                    // otherwise they wait for a later grade or subject choice.
                    if (mGradeModel != null && mGradeModel.getDictValue().equals("全部")) {
                        setAllCourseStatus(true);
                        mBinding.allCourseTv.setText(selectText);
                    }
                    // A grade or subject picked under another period must not carry over, so both
                    // are cleared; until a new grade is picked, listCourse falls into its
                    // period-only branch.
                    mGradeModel = null;
                    mSubjectModel = null;
                }
            }

            @Override
            public void onGradeClick(GradeModel gradeModel) {
                // Stored first so the filter and a later listCourse both use the new grade.
                mGradeModel = gradeModel;
                // "全部" grade: shows the period's value as the label and filters by period alone.
                // It reads mPeriodModel, so it relies on a period having been picked first in the
                // cascade.
                if (gradeModel.getDictValue().equals("全部")) {
                    selectText = mPeriodModel.getDictValue();
                    mBinding.allCourseTv.setText(selectText);
                    setAllCourseStatus(true);
                    mPopWindow.dismiss();

                    // Period plus course type when stageType is not "0", then sorted or not by
                    // sortType, the same tree as the period-only branch of listCourse.
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getStageType().equals(stageType)).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Concrete grade: only the label text is recorded, and the list is refiltered
                    // after a subject is picked.
                    selectText = gradeModel.getDictValue();
                    // The label shows the grade now only when the held subject is "全部"; a concrete
                    // grade does not clear mSubjectModel here.
                    if (mSubjectModel != null && mSubjectModel.getDictValue().equals("全部")) {
                        setAllCourseStatus(true);
                        mBinding.allCourseTv.setText(selectText);
                    }
                }

            }

            @Override
            public void onSubjectClick(SubjectModel subjectModel) {
                // Any subject choice, "全部" included, marks the control as selected, since a period
                // and grade are in force at this point.
                setAllCourseStatus(true);
                mSubjectModel = subjectModel;
                if (subjectModel.getDictValue().equals("全部")) {
                    // "全部" subject: the label falls back to the grade's value and the filter uses
                    // period and grade, so mGradeModel and mPeriodModel must both be set.
                    selectText = mGradeModel.getDictValue();
                    mBinding.allCourseTv.setText(selectText);
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                    && i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                    && i.getStageType().equals(stageType)).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Concrete subject: label shows the subject, and all three keys are matched,
                    // plus the course type when stageType is not "0".
                    selectText = subjectModel.getDictValue();
                    mBinding.allCourseTv.setText(subjectModel.getDictValue());
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())
                                    && i.getStageType().equals(stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())
                                    && i.getStageType().equals(stageType)).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                    && i.getGradeKey().equals(mGradeModel.getDictKey())
                                    && i.getSubjectKey().equals(mSubjectModel.getDictKey())).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Closes the popup after every subject choice; the "全部" period and grade paths
                // close it in their own branches.
                mPopWindow.dismiss();
            }
        });
        // Fires on any dismissal, including taps outside, so the overlay never stays visible after
        // the popup closes.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Builds the course-type popup. The list order defines the stageType values, since the clicked
     * position becomes stageType: 0 "全部", 1 "高水平示范课", 2 "区本课程", 3 "校本课程".
     */
    private void courseTypePopWindow() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("高水平示范课");
        list.add("区本课程");
        list.add("校本课程");
        mCourseTypePopWindow = new CommonPopWindow(this, list);
        mCourseTypePopWindow.setOnItemClickListener(new CommonPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(String dictValue, int position) {
                // Stores the position as a string, e.g. position 3 becomes "3"; "0" turns the
                // course-type filter off.
                ResourceActivity.this.stageType = position + "";
                // "全部" restores the default label "课程类型" and the plain style; any other choice
                // shows its own text, highlighted.
                if (dictValue.equals("全部")) {
                    setCourseTypeStatus(false);
                    mBinding.courseTypeTv.setText("课程类型");
                } else {
                    setCourseTypeStatus(true);
                    mBinding.courseTypeTv.setText(dictValue);
                }
                // Closes the popup before filtering, so its dismiss listener hides the overlay
                // even when the early return below is taken.
                mCourseTypePopWindow.dismiss();
                // Before the first fetch there is nothing to filter; the stored stageType is
                // applied when listCourse's result lands, since that code reads the field.
                if (mDatas == null) {
                    return;
                }
                // Same decision tree as listCourse, but run directly on the cached mDatas on the
                // UI thread, with no new fetch.
                if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")) {
                    if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")) {
                        if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")) {
                            // Concrete period, grade and subject; the new course type is matched
                            // unless it is "0".
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey())
                                            && i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey())
                                            && i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey())).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Subject null or "全部": period and grade, plus the course type when it
                            // is not "0".
                            if (!stageType.equals("0")) {
                                if (sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // Grade null or "全部": the period key alone, plus the course type.
                        if (!stageType.equals("0")) {
                            if (sortType != 0) {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                        && i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                        && i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (sortType != 0) {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // No concrete period: only the course type and the sort decide what is shown.
                    if (!stageType.equals("0")) {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Course type "全部" with default sort and no period: the whole cached
                            // list is shown.
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        });
        mCourseTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Builds the sort popup; its positions are the sortType values: 0 "默认排序" (fetched order), 1
     * "收藏数" (collect count), 2 "播放量" (view count).
     */
    private void sortPopWindow() {
        List<String> list = new ArrayList<>();
        list.add("默认排序");
        list.add("收藏数");
        list.add("播放量");
        mSortPopWindow = new CommonPopWindow(this, list);
        mSortPopWindow.setOnItemClickListener(new CommonPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(String dictValue, int sortType) {
                // The parameter named sortType shadows the field, hence the qualified
                // ResourceActivity.this.sortType below; after this assignment both hold the same
                // position.
                ResourceActivity.this.sortType = sortType;
                // Both branches show the chosen text; only the highlight differs, off for the
                // default order and on for either count.
                if (dictValue.equals("默认排序")) {
                    setSortStatus(false);
                    mBinding.sortTv.setText(dictValue);
                } else {
                    setSortStatus(true);
                    mBinding.sortTv.setText(dictValue);
                }
                // Closed before the null check so the overlay is hidden even when there is no data
                // yet.
                mSortPopWindow.dismiss();
                // No cached data yet: the stored sortType is applied when the first listCourse
                // result arrives.
                if (mDatas == null) {
                    return;
                }
                // Same filter tree as listCourse, applied to the cached mDatas with the new sort
                // order.
                if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")) {
                    if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")) {
                        if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")) {
                            if (!stageType.equals("0")) {
                                if (ResourceActivity.this.sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey()) && i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey()) && i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (ResourceActivity.this.sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey())).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getSubjectKey().equals(mSubjectModel.getDictKey())).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Subject null or "全部": period and grade only, with the course type
                            // when stageType is not "0".
                            if (!stageType.equals("0")) {
                                if (ResourceActivity.this.sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())
                                            && i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (ResourceActivity.this.sortType != 0) {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                            && i.getGradeKey().equals(mGradeModel.getDictKey())).collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // Grade null or "全部": only the period key, with the optional course type.
                        if (!stageType.equals("0")) {
                            if (ResourceActivity.this.sortType != 0) {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                        && i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())
                                        && i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (ResourceActivity.this.sortType != 0) {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getPeriodKey().equals(mPeriodModel.getDictKey())).collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // No concrete period: only the course type is filtered before sorting.
                    if (!stageType.equals("0")) {
                        if (ResourceActivity.this.sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(ResourceActivity.this.stageType)).sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            List<CourseDetailModel> list = mDatas.stream().filter(i -> i.getStageType().equals(ResourceActivity.this.stageType)).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (ResourceActivity.this.sortType != 0) {
                            List<CourseDetailModel> list = mDatas.stream().sorted(Comparator.comparing(ResourceActivity.this.sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()).collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Default order with no filter: the cached list is shown in the order
                            // it was fetched.
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        });
        mSortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }


    /**
     * Fetches the period list on a worker thread, then builds the cascading popup on the UI
     * thread; it runs once, from initView, so mPopWindow is created once.
     */
    private void listPeriod() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // mPeriodModelList is filled here, before popWindow reads it, so the popup always
                // receives the complete list.
                mPeriodModelList.clear();
                List<PeriodModel> list = LessonsManager.listPeriod();
                // A PeriodModel built from "全部" heads the list, ahead of the fetched periods; the
                // handlers test for that value to drop the period filter.
                mPeriodModelList.add(new PeriodModel("全部"));
                mPeriodModelList.addAll(list);
                getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Builds the popup and its listeners on the UI thread; mPopWindow becomes
                        // non-null only from this point, which onClick checks for.
                        popWindow();
                    }
                });
            }
        }.start();
    }


    /**
     * Highlights or resets the course-type control: true gives the selected icon and color_0281FF,
     * false the plain icon and color_506793.
     */
    private void setCourseTypeStatus(boolean isSelect) {
        mBinding.courseTypeIv.setImageResource(isSelect ? R.mipmap.course_type_select_icon : R.mipmap.course_type_icon);
        mBinding.courseTypeTv.setTextColor(getColor(isSelect ? R.color.color_0281FF : R.color.color_506793));
    }

    /**
     * Highlights or resets the sort control in the same way: selected icon and color_0281FF, or
     * the plain icon and color_506793.
     */
    private void setSortStatus(boolean isSelect) {
        mBinding.sortIv.setImageResource(isSelect ? R.mipmap.sort_select_icon : R.mipmap.sort_icon);
        mBinding.sortTv.setTextColor(getColor(isSelect ? R.color.color_0281FF : R.color.color_506793));
    }
}
