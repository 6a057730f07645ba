/*
 * Shows a list of courses loaded from NewsManager and lets the user narrow it by a period, grade
 * and subject chosen in a drop-down, and by text matched against user name and course name. The
 * list can also be ordered by collect count or view count. Two worker threads load the full course
 * list into mDatas and the period options into mPeriodModelList, then hand back to the UI thread,
 * which fills the shown list and builds the period pop-up. The filter choices live in shared
 * fields (mPeriodModel, mGradeModel, mSubjectModel, searchText, sortType), so the text watcher,
 * the period pop-up and the sort pop-up each read the latest state of all of them. Each time they
 * filter, they rebuild mCourseModelList, the list the adapter holds, from mDatas and then notify
 * the adapter.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.FamousLessonAdapter;
import com.zb.byjy.databinding.ActivityHighListBinding;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.manager.NewsManager;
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
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Gets its layout from getViewBinding and its setup from initView, both overrides of
 * AActivityBase2. It is also the click listener for the three header controls registered in
 * initView.
 */
public class HighLessonListActivity  extends AActivityBase2<ActivityHighListBinding> implements View.OnClickListener {
    /**
     * Period/grade/subject pop-up. It stays null until listPeriod has fetched the periods and
     * built it on the UI thread, which is why onClick checks it before showing it.
     */
    private MyPopWindow mPopWindow;
    /**
     * Sort pop-up, built synchronously in initView before any click can arrive, so onClick shows
     * it without a null check.
     */
    private CommonPopWindow mSortPopWindow;

    /**
     * The list the adapter was built with and displays. Filters replace its contents in place with
     * clear and addAll so the adapter keeps the same list object. Item clicks index into this
     * list, so a tapped position refers to the row on screen.
     */
    List<CourseDetailModel> mCourseModelList;
    /**
     * Full course list from NewsManager.listHighLevelCourse, assigned on a worker thread. It is
     * null until that load returns, which search() and the sort callback check before filtering.
     * The filters read it and write their results only into mCourseModelList.
     */
    private List<CourseDetailModel> mDatas;
    /**
     * Adapter bound to mCourseModelList; every filter path ends with notifyDataSetChanged on it,
     * since the list is changed in place.
     */
    FamousLessonAdapter mHighLessonAdapter;

    /**
     * Period options for the pop-up, with a "全部" entry added ahead of the loaded periods in
     * listPeriod. The same list object is passed to MyPopWindow.
     */
    private List<PeriodModel> mPeriodModelList = new ArrayList<>();

    /**
     * Current pop-up selections. Null means nothing chosen at that level yet, and an entry whose
     * dict value is "全部" means no restriction at that level. Choosing a specific period resets
     * grade and subject to null.
     */
    private PeriodModel mPeriodModel;
    private GradeModel mGradeModel;
    private SubjectModel mSubjectModel;


    /**
     * Text last picked for the header label; the pop-up callbacks set it from the chosen period,
     * grade or subject dict value.
     */
    private String selectText = "";
    /**
     * Sort mode: 0 means no sorting, 1 sorts by collect count from high to low, and any other
     * value sorts by view count from high to low. Set from the sort pop-up.
     */
    private int sortType = 0;

    /**
     * Current content of the search box, updated on every edit. An empty string means no text
     * filter.
     */
    private String searchText = "";

    /**
     * Supplies the view binding that the base class exposes as mBinding.
     */
    @Override
    protected ActivityHighListBinding getViewBinding() {
        return ActivityHighListBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the header, search box and list, then starts both background loads. Until
     * listHighLevelCourse posts its results, the list is empty and the adapter shows the empty
     * view.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setDarkMode(this);
        // Top padding equal to the status bar height keeps the header content from sitting under
        // the status bar.
        mBinding.mainLl.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0);
        // Created before the adapter below, which is given this same instance; it must never be
        // replaced by a new list or the adapter would keep showing the old one.
        mCourseModelList = new ArrayList<>();

        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and left empty.
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored in the field first because search() reads searchText, not the editable.
                // Each keystroke reruns the whole filter over mDatas.
                searchText = editable.toString();
                search();
            }
        });

        // The activity itself handles these three taps in onClick.
        mBinding.allCourseLl.setOnClickListener(this);
        mBinding.sortLl.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);


        mBinding.commonRv.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows using the given colour and a thickness from
        // AppUtils.dip2px(this, 1).
        mBinding.commonRv.addItemDecoration(new CustomDividerItemDecoration(this,R.color.color_F5F6F7, AppUtils.dip2px(this,1)));
        mHighLessonAdapter = new FamousLessonAdapter(mCourseModelList);
        // Inflated without a parent and handed to the adapter, which shows it while
        // mCourseModelList is empty, for example before the courses load or when a filter matches
        // nothing.
        View view1 = LayoutInflater.from(this).inflate(R.layout.empty_data,null);
        mHighLessonAdapter.setEmptyView(view1);
        mBinding.commonRv.setAdapter(mHighLessonAdapter);
        mHighLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen only when ZBClickLimitUtil.isFastClick() returns true;
                // onClick uses the same check.
                if (ZBClickLimitUtil.isFastClick()){
                    //高层名师课程
                    Bundle bundle = new Bundle();
                    // The position indexes the filtered list, so the course id sent is the tapped
                    // row's, not that of mDatas at the same index.
                    bundle.putString("courseId",mCourseModelList.get(position).getCourseId());
                    // The type value 0 is sent for every course opened from this list.
                    bundle.putInt("type",0);
                    startActivity(DetailNormalActivityPlayer.class,bundle);
                }
            }
        });


        // The period load and the course load run on separate worker threads and may finish in
        // either order; sortPopWindow runs synchronously between starting them.
        listPeriod();
        sortPopWindow();
        listHighLevelCourse();
    }
    /**
     * Rebuilds the shown list from mDatas using every current filter field. The levels nest: grade
     * is only looked at when a specific period is chosen, and subject only when a specific grade
     * is chosen. A null or "全部" at any level therefore drops that level and every level below it.
     * Inside each case, a non-empty searchText adds a name match and a nonzero sortType adds a
     * descending sort; the adapter is notified once at the end.
     */
    private void search() {
        // Returns without touching the list while the course list has not loaded; the typed text
        // stays in searchText.
        if (mDatas == null) return;
        // Specific period chosen: every branch under this test matches the course's period key
        // against mPeriodModel's dict key.
        if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")){
            if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")){
                // Specific subject too: the course must match all three keys.
                if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")){
                    if (!TextUtils.isEmpty(searchText)){
                        //展示年级，学段  科目 排序 搜索
                        if (sortType != 0){
                            // Keeps courses whose period, grade and subject keys all equal the
                            // chosen dict keys and whose user name or course name contains
                            // searchText. String.contains is case-sensitive, so "math" does not
                            // match a course named "Math 1". The comparator on the chosen count is
                            // reversed, so collect counts 3, 12, 7 come out as 12, 7, 3, and the
                            // stream sort keeps tied courses in mDatas order.
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()) &&
                                                    (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText));
                                        }
                                    })
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList()); // 获取过滤和排序后的结果
                            // Cleared and refilled rather than reassigned, because the adapter
                            // holds this exact list object.
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }else {
                            // Same match with sortType 0, so results keep the order they have in
                            // mDatas.
                            List<CourseDetailModel> collect2 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()) &&
                                                    (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText));
                                        }
                                    })
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect2);
                        }
                    }else {
                        //展示年级，学段  科目 排序
                        if (sortType != 0){
                            // No search text: only the three key matches apply, then the optional
                            // sort.
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey());
                                        }
                                    })
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList()); // 获取过滤和排序后的结果
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }else {
                            List<CourseDetailModel> collect2 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) &&
                                                    courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey());
                                        }
                                    })
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect2);
                        }
                    }
                }else {
                    // Specific grade but subject null or "全部": subject is ignored and only period
                    // and grade keys are matched.
                    if (!TextUtils.isEmpty(searchText)){
                        if (sortType != 0){
                            // Period and grade keys plus the name match, sorted from high to low
                            // by the chosen count.
                            List<CourseDetailModel> collect3 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey())  &&
                                                    (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText));
                                        }
                                    })
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList()); // 获取过滤和排序后的结果
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect3);
                        }else {
                            List<CourseDetailModel> collect4 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey())  &&
                                                    (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText));
                                        }
                                    })
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect4);
                        }
                    }else {
                        if (sortType != 0){
                            // No search text here: period and grade keys only.
                            List<CourseDetailModel> collect5 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey());
                                        }
                                    })
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList()); // 获取过滤和排序后的结果
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect5);
                        }else {
                            List<CourseDetailModel> collect6 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                        @Override
                                        public boolean test(CourseDetailModel courseDetailModel) {
                                            return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                    courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey());
                                        }
                                    })
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect6);
                        }
                    }
                }
            }else {//年级为全部的情况下
                // Grade null or "全部" under a specific period: grade and subject are both ignored,
                // even if mSubjectModel still holds a value.
                if (!TextUtils.isEmpty(searchText)){
                    //展示学段  搜索  排序
                    if (sortType != 0){
                        // Period key plus the name match, sorted from high to low by the chosen
                        // count.
                        List<CourseDetailModel> collect7 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                    @Override
                                    public boolean test(CourseDetailModel courseDetailModel) {
                                        return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText));
                                    }
                                })
                                .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                .collect(Collectors.toList()); // 获取过滤和排序后的结果
                        mCourseModelList.clear();
                        mCourseModelList.addAll(collect7);
                    }else {
                        //展示学段  搜索
                        List<CourseDetailModel> collect8 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                    @Override
                                    public boolean test(CourseDetailModel courseDetailModel) {
                                        return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) &&
                                                (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText));
                                    }
                                })
                                .collect(Collectors.toList());
                        mCourseModelList.clear();
                        mCourseModelList.addAll(collect8);
                    }
                }else {
                    //展示学段  排序
                    if (sortType != 0){
                        // No search text: the period key is the only filter.
                        List<CourseDetailModel> collect9 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                    @Override
                                    public boolean test(CourseDetailModel courseDetailModel) {
                                        return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey());
                                    }
                                })
                                .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                .collect(Collectors.toList()); // 获取过滤和排序后的结果
                        mCourseModelList.clear();
                        mCourseModelList.addAll(collect9);
                    }else {
                        List<CourseDetailModel> collect10 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                    @Override
                                    public boolean test(CourseDetailModel courseDetailModel) {
                                        return courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey());
                                    }
                                })
                                .collect(Collectors.toList());
                        mCourseModelList.clear();
                        mCourseModelList.addAll(collect10);
                    }
                }
            }
        }else {//学段为全部情况下
            // Period null or "全部": no key filter at all, so grade and subject fields are ignored
            // and only the text match and sort can apply.
            if (!TextUtils.isEmpty(searchText)){
                if (sortType != 0){
                    List<CourseDetailModel> collect11 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                @Override
                                public boolean test(CourseDetailModel courseDetailModel) {
                                    // A course passes when either its user name or its course name
                                    // contains searchText.
                                    return courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText);
                                }
                            })
                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                            .collect(Collectors.toList()); // 获取过滤和排序后的结果
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect11);
                }else {
                    List<CourseDetailModel> collect12 = mDatas.stream().filter(new Predicate<CourseDetailModel>() {
                                @Override
                                public boolean test(CourseDetailModel courseDetailModel) {
                                    return courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText);
                                }
                            })
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect12);
                }
            }else {
                if (sortType != 0){
                    // Whole list sorted; with 3 courses of view counts 40, 90, 10 and sortType 2
                    // the rows show 90, 40, 10.
                    List<CourseDetailModel> collect13 = mDatas.stream()
                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                            .collect(Collectors.toList());
                    mCourseModelList.clear();
                    mCourseModelList.addAll(collect13);
                }else {
                    // Nothing to filter or sort: the shown list becomes all of mDatas in load
                    // order.
                    mCourseModelList.clear();
                    mCourseModelList.addAll(mDatas);
                }
            }
        }
        // One notify covers every branch above, since each branch replaced the list contents.
        mHighLessonAdapter.notifyDataSetChanged();
    }
    /**
     * Builds the period/grade/subject pop-up and its three callbacks. The callbacks filter
     * directly rather than through search(). Picking a specific period or grade only records it
     * and may relabel the header, while picking "全部" at the period or grade level, or any subject,
     * refilters the list and dismisses the pop-up.
     */
    private void popWindow() {
        // Called on the UI thread after listPeriod has filled mPeriodModelList, so the pop-up
        // receives the complete option list.
        mPopWindow = new MyPopWindow(this, mPeriodModelList);
        mPopWindow.setOnItemClickListener(new MyPopWindow.onItemClickListener() {
            @Override
            public void onPeriodClick(PeriodModel periodModel) {
                // Stored before branching so the later grade and subject callbacks, and search(),
                // see this period.
                mPeriodModel = periodModel;

                //选择了学段  应该是筛选当前学段
                if (periodModel.getDictValue().equals("全部")){
                    // "全部" period: the label returns to "全部课程", the header icon and colour go back
                    // to unselected, and the list is filtered by searchText and sortType alone.
                    mBinding.allCourseTv.setText("全部课程");

                    setAllCourseStatus(false);

                    // Dismissing fires the dismiss listener set below, which hides the grey bg_fl
                    // overlay.
                    mPopWindow.dismiss();

                    // mGradeModel and mSubjectModel are left as they are here; they have no
                    // effect, because the period is "全部" and later filters test the period first.
                    if (TextUtils.isEmpty(searchText)){
                        if (sortType != 0){
                            // No search text: the whole of mDatas, sorted from high to low by the
                            // chosen count.
                            List<CourseDetailModel> collect = mDatas.stream().sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                        }else {
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                        }
                    }else {
                        if (sortType != 0){
                            // Name match over all courses, sorted by the chosen count.
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }

                    }

                    // Notified only in this branch; a specific period changes no rows until a
                    // grade or subject is chosen.
                    mHighLessonAdapter.notifyDataSetChanged();
                }else {
                    // Specific period: the label text is recorded, but the header is only
                    // relabelled and highlighted when the current grade choice is "全部"; otherwise
                    // it keeps its current text.
                    selectText = periodModel.getDictValue();

                    if (mGradeModel != null && mGradeModel.getDictValue().equals("全部")){
                        setAllCourseStatus(true);
                        mBinding.allCourseTv.setText(selectText);
                    }
                    // Clearing grade and subject makes search() and the sort callback filter by
                    // this period alone until a new grade is chosen, rather than matching the keys
                    // of a grade or subject picked under the previous period.
                    mGradeModel = null;
                    mSubjectModel = null;

                }
            }

            @Override
            public void onGradeClick(GradeModel gradeModel) {
                // Stored first so the subject callback and later filters match against this
                // grade's key.
                mGradeModel = gradeModel;

                // The label takes mPeriodModel's value, so this relies on a period having been
                // picked earlier in the pop-up.
                if (gradeModel.getDictValue().equals("全部")){
                    //选择了全部年级
                    selectText = mPeriodModel.getDictValue();
                    mBinding.allCourseTv.setText(selectText);
                    setAllCourseStatus(true);

                    // Closing here also hides the overlay through the dismiss listener.
                    mPopWindow.dismiss();

                    if (!TextUtils.isEmpty(searchText)){
                        if (sortType != 0){
                            // "全部" grade: matches the period key plus the name match, sorted from
                            // high to low by the chosen count.
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);

                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }
                    }else {
                        if (sortType != 0){
                            // No search text: period key only, sorted by the chosen count.
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);

                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }
                    }
                }else {
                    // Specific grade: only the label text is recorded. The header is relabelled
                    // only when the current subject is "全部", and the rows stay as they are until a
                    // subject is chosen.
                    selectText = gradeModel.getDictValue();

                    if (mSubjectModel != null && mSubjectModel.getDictValue().equals("全部")){
                        setAllCourseStatus(true);
                        mBinding.allCourseTv.setText(selectText);
                    }
                }

                // Runs in both branches; in the specific-grade branch the list contents have not
                // changed.
                mHighLessonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSubjectClick(SubjectModel subjectModel) {
                // Every subject choice highlights the header, "全部" included.
                setAllCourseStatus(true);
                mSubjectModel = subjectModel;

                if (subjectModel.getDictValue().equals("全部")){
                    // "全部" subject: the label shows the grade's value and the list matches period
                    // and grade keys only. This relies on mPeriodModel and mGradeModel having been
                    // set by earlier clicks.
                    selectText = mGradeModel.getDictValue();
                    mBinding.allCourseTv.setText(selectText);

                    // With search text, the name match is added to the period and grade key match.
                    if (!TextUtils.isEmpty(searchText)){
                        if (sortType != 0){
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }

                    }else {
                        if (sortType != 0){
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }
                    }

                }else {
                    // Specific subject: the label shows the subject name and the course must match
                    // all three keys.
                    selectText = subjectModel.getDictValue();
                    mBinding.allCourseTv.setText(subjectModel.getDictValue());
                    //选择当前学科
                    if (!TextUtils.isEmpty(searchText)){
                        if (sortType != 0){
                            // All three keys plus the name match, sorted from high to low by the
                            // chosen count.
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }
                    }else {
                        if (sortType != 0){
                            List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect);
                        }else {
                            List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect1);
                        }
                    }
                }
                // Unlike the period and grade callbacks, a subject choice always refreshes the
                // rows and closes the pop-up.
                mHighLessonAdapter.notifyDataSetChanged();
                mPopWindow.dismiss();
            }
        });

        // Hides the overlay that onClick shows, however the pop-up is closed.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Builds the sort menu with three labels and applies the chosen order. Its callback records
     * sortType, updates the header, closes the menu, then reruns the same nested
     * period/grade/subject/search filter as search(). The new order therefore applies to the
     * currently filtered rows, not to the whole list.
     */
    private void sortPopWindow() {
        // The menu shows these labels in this order; the int each row reports comes from
        // CommonPopWindow, and this class treats only 0 and 1 as special.
        List<String> sortList= new ArrayList<>();
        sortList.add("默认排序");
        sortList.add("收藏数");
        sortList.add("播放量");
        mSortPopWindow = new CommonPopWindow(this, sortList);
        mSortPopWindow.setOnItemClickListener(new CommonPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(String sortText, int sort) {
                //排序在这里 sort是关键字
                sortType = sort;

                // The header is reset or highlighted by comparing the label text, not the sort
                // int.
                if (sortText.equals("默认排序")){
                    setSortStatus(false);
                    mBinding.sortTv.setText(sortText);
                }else {
                    setSortStatus(true);
                    mBinding.sortTv.setText(sortText);
                }

                // The menu closes and the header updates even before the course list has loaded;
                // only the refilter is skipped, and sortType is kept for later searches.
                mSortPopWindow.dismiss();
                if (mDatas == null) return;


                //选择了学段  应该是筛选当前学段
                if (mPeriodModel != null && !mPeriodModel.getDictValue().equals("全部")){
                    // Same decision tree as search(): grade counts only under a specific period,
                    // and subject only under a specific grade.
                    if (mGradeModel != null && !mGradeModel.getDictValue().equals("全部")){
                        if (mSubjectModel != null && !mSubjectModel.getDictValue().equals("全部")){
                            // All three levels are specific here; searchText adds the name match
                            // and sortType decides the order.
                            if (!TextUtils.isEmpty(searchText)){
                                if (sortType != 0){
                                    List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                }else {
                                    List<CourseDetailModel> collect = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect);
                                }

                            }else {
                                if (sortType != 0){
                                    List<CourseDetailModel> collect1 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect1);
                                }else {
                                    List<CourseDetailModel> collect2 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()) && courseDetailModel.getSubjectKey().equals(mSubjectModel.getDictKey()))
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect2);
                                }
                            }

                        }else {
                            // Specific grade but subject null or "全部": the subject is ignored.
                            if (!TextUtils.isEmpty(searchText)){
                                if (sortType != 0){
                                    List<CourseDetailModel> collect3 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey())  && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                            .collect(Collectors.toList());
                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect3);
                                }else {
                                    List<CourseDetailModel> collect4 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey())  && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect4);
                                }
                            }else {
                                if (sortType != 0){
                                    List<CourseDetailModel> collect5 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()))
                                            .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect5);
                                }else {
                                    List<CourseDetailModel> collect6 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && courseDetailModel.getGradeKey().equals(mGradeModel.getDictKey()))
                                            .collect(Collectors.toList());

                                    mCourseModelList.clear();
                                    mCourseModelList.addAll(collect6);
                                }
                            }
                        }
                    }else {
                        // Grade null or "全部": only the period key, the name match and the sort
                        // apply.
                        if (!TextUtils.isEmpty(searchText)){
                            if (sortType != 0){
                                List<CourseDetailModel> collect7 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                        .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                        .collect(Collectors.toList());

                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect7);
                            }else {
                                List<CourseDetailModel> collect8 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()) && (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                        .collect(Collectors.toList());

                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect8);
                            }
                        }else {
                            if (sortType != 0){
                                List<CourseDetailModel> collect9 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                        .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                        .collect(Collectors.toList());

                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect9);
                            }else {
                                List<CourseDetailModel> collect10 = mDatas.stream().filter(courseDetailModel -> courseDetailModel.getPeriodKey().equals(mPeriodModel.getDictKey()))
                                        .collect(Collectors.toList());
                                mCourseModelList.clear();
                                mCourseModelList.addAll(collect10);
                            }
                        }
                    }
                }else {//学段为全部情况下
                    // Period null or "全部": grade and subject are ignored entirely.
                    if (!TextUtils.isEmpty(searchText)){
                        if (sortType != 0){
                            List<CourseDetailModel> collect11 = mDatas.stream().filter(courseDetailModel -> (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect11);
                        }else {
                            List<CourseDetailModel> collect12 = mDatas.stream().filter(courseDetailModel -> (courseDetailModel.getUserName().contains(searchText) || courseDetailModel.getCourseName().contains(searchText)))
                                    .collect(Collectors.toList());

                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect12);
                        }
                    }else {
                        if (sortType != 0){
                            // No filter: the whole list is reordered by the chosen count from high
                            // to low.
                            List<CourseDetailModel> collect13 = mDatas
                                    .stream()
                                    .sorted(Comparator.comparing(sortType == 1 ? CourseDetailModel::getCollectCount : CourseDetailModel::getViewCount).reversed()) // 按照收藏数或播放量从高到低排序
                                    .collect(Collectors.toList());
                            mCourseModelList.clear();
                            mCourseModelList.addAll(collect13);
                        }else {
                            mCourseModelList.clear();
                            mCourseModelList.addAll(mDatas);
                        }
                    }
                }

                // One notify after whichever branch replaced the rows.
                mHighLessonAdapter.notifyDataSetChanged();
            }
        });

        // Hides the overlay when the sort menu closes, by any means.
        mSortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setLightRv();
            }
        });
    }

    /**
     * Loads the period options on a worker thread, puts a "全部" entry in front so the pop-up can
     * clear the period filter, then builds the pop-up on the UI thread so it gets the complete
     * list.
     */
    private void listPeriod(){
        new ThreadTaskObject(){
            @Override
            public void run() {
                // Cleared first so the list holds only this load's entries.
                mPeriodModelList.clear();
                List<PeriodModel> periodModels = LessonsManager.listPeriod();
                // The "全部" entry goes first, ahead of every loaded period.
                mPeriodModelList.add(new PeriodModel("全部"));
                mPeriodModelList.addAll(periodModels);
                // Posts to the activity that AActivityBase.getTopActivity() returns, not through
                // this activity's own runOnUiThread.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only after this runs is mPopWindow non-null, so taps on the period
                        // header before then are ignored.
                        popWindow();
                    }
                });

            }
        }.start();
    }
    /**
     * Hides the grey overlay; both pop-ups call this from their dismiss listeners.
     */
    public void setLightRv(){
        mBinding.bgFl.setVisibility(View.GONE);
    }

    /**
     * Header look for the period/grade/subject control: selected icon and colour when true,
     * default ones when false.
     */
    private void setAllCourseStatus(boolean isSelect){
       mBinding.allCourseIv.setImageResource(isSelect ? R.mipmap.all_course_select_icon : R.mipmap.all_course_icon);
       mBinding.allCourseTv.setTextColor(getColor(isSelect ? R.color.color_0281FF : R.color.color_506793));
    }
    //true 表示选择了
    private void setSortStatus(boolean isSelect){
        // Sort header look: highlighted when a sort other than the default label is active, plain
        // otherwise.
        mBinding.sortIv.setImageResource(isSelect ? R.mipmap.sort_select_icon : R.mipmap.sort_icon);
        mBinding.sortTv.setTextColor(getColor(isSelect ? R.color.color_0281FF : R.color.color_506793));
    }

    /**
     * Loads the full course list on a worker thread and shows it unfiltered and unsorted. Filters
     * chosen before it arrives take effect on the next search edit or pop-up choice.
     */
    private void listHighLevelCourse(){
        new ThreadTaskObject(){
            @Override
            public void run() {
                // The list is filled and the adapter notified on the UI thread below.
                mDatas = NewsManager.listHighLevelCourse();

                // Hands back to the UI thread because the adapter and its list must be changed
                // there.
                HighLessonListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows every course in load order regardless of the current filter
                        // fields.
                        mCourseModelList.clear();
                        mCourseModelList.addAll(mDatas);
                        mHighLessonAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
    /**
     * Handles the three header controls, acting only when ZBClickLimitUtil.isFastClick() returns
     * true.
     */
    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()){
            //弹出popwindow的时候 灰色蒙层出现
            int id = v.getId();
            if (id == R.id.all_course_ll) {
                // The period pop-up may not exist yet while periods load; the tap is then ignored
                // and no overlay is shown.
                if (mPopWindow == null) return;
                // The overlay becomes visible before the pop-up appears; setLightRv hides it again
                // from the pop-up's dismiss listener.
                mBinding.bgFl.setVisibility(View.VISIBLE);
                // Shown below the header control with a vertical offset of 20 pixels.
                mPopWindow.showAsDropDown(mBinding.allCourseLl, 0, 20);
            } else if (id == R.id.sort_ll) {
                // Same overlay step for the sort menu, dropped below the sort control.
                mBinding.bgFl.setVisibility(View.VISIBLE);
                mSortPopWindow.showAsDropDown(mBinding.sortLl, 0, 20);
            } else if (id == R.id.cancel_tv) {
                // The cancel text closes this screen.
                finish();
            }
        }
    }
}
