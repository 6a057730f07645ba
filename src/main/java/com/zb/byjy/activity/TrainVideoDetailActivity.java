/*
 * Shows training courses grouped by a menu of categories. The menu entry passed in the intent
 * extra "trainMenu" sets the bar title and the stage type of the first course query. A background
 * task builds the menu from a synthetic leading entry followed by
 * TeachTrainManager.TrainClassify(), then selects the entry whose name matches the passed one.
 * Tapping a menu entry retitles the bar, moves the selection and reloads courses for that entry's
 * stage type through listTrainCourses. Each load replaces mCourseModelList; tapping a course opens
 * DetailNormalActivityPlayer with its course id and type 2.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.QualityLessonAdapter;
import com.zb.byjy.adapter.QualityMenuAdapter;
import com.zb.byjy.databinding.ActivityTrainVideoDetailBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.TrainMenuModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainVideoDetailActivity extends AActivityBase<ActivityTrainVideoDetailBinding> {

    private QualityMenuAdapter mQualityMenuAdapter;
    /**
     * Menu entries shown by QualityMenuAdapter. The list is filled only when the background menu
     * load finishes, so it is empty right after initView.
     */
    private List<TrainMenuModel> mTrainMenuModelList;
    /**
     * Courses for the selected category. Each listTrainCourses result clears this list and refills
     * it as a whole.
     */
    private List<CourseDetailModel> mCourseModelList = new ArrayList<>();
    private QualityLessonAdapter mQualityLessonAdapter;

    public TrainVideoDetailActivity() {
        super("");
    }

    @Override
    protected ActivityTrainVideoDetailBinding getViewBinding() {
        return ActivityTrainVideoDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        mBinding.qualityMenuRv.setLayoutManager(new LinearLayoutManager(this));
        final TrainMenuModel trainMenuModel = (TrainMenuModel) getIntent().getExtras().getSerializable("trainMenu");
        mTrainMenuModelList = new ArrayList<>();
        mQualityMenuAdapter = new QualityMenuAdapter(mTrainMenuModelList);
        mBinding.qualityMenuRv.setAdapter(mQualityMenuAdapter);

        setBarTitle(trainMenuModel.getName());

        mQualityMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is acted on only when ZBClickLimitUtil.isFastClick() returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    setBarTitle(mTrainMenuModelList.get(position).getName());
                    mQualityMenuAdapter.setSelectPosition(position);
                    mQualityMenuAdapter.notifyDataSetChanged();
                    listTrainCourses(mTrainMenuModelList.get(position).getStageType());
                }
            }
        });
        // Provisional selection taken from the entry's sort value, for example sort 3 selects
        // index 2. The UI-thread callback below replaces it with the index found by name once the
        // menu has loaded.
        mQualityMenuAdapter.setSelectPosition(trainMenuModel.getSort() - 1);

        new ThreadTaskObject() {
            @Override
            public void run() {
                final List<TrainMenuModel> menuList = new ArrayList<>();
                // Synthetic first entry with only a name set. Its stage type is never set here, so
                // selecting it passes that unset value to listTrainCourses.
                TrainMenuModel model = new TrainMenuModel();
                model.setName("全部课程");
                menuList.add(model);
                menuList.addAll(TeachTrainManager.TrainClassify());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTrainMenuModelList.clear();
                        mTrainMenuModelList.addAll(menuList);
                        mQualityMenuAdapter.setSelectPosition(getPosition(trainMenuModel, mTrainMenuModelList));
                        mQualityMenuAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();


        mBinding.qualityLessonRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.qualityLessonRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(TrainVideoDetailActivity.this, 1)));
        mQualityLessonAdapter = new QualityLessonAdapter(mCourseModelList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        // The adapter shows this layout when the current category returns no courses.
        mQualityLessonAdapter.setEmptyView(emptyView);
        mBinding.qualityLessonRv.setAdapter(mQualityLessonAdapter);

        mQualityLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", mCourseModelList.get(position).getCourseId());
                    bundle.putInt("type", 2);
                    startActivity(DetailNormalActivityPlayer.class, bundle);
                }
            }
        });

        // The first course load uses the passed entry's stage type and runs alongside the menu
        // load, so either one may finish first.
        listTrainCourses(trainMenuModel.getStageType());
    }

    private void listTrainCourses(String stageType) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The result is copied into a new list on the worker thread. The shared
                // mCourseModelList is touched only inside the UI-thread runnable.
                final List<CourseDetailModel> courses = new ArrayList<>(TeachTrainManager.listTrainCourses(stageType));
                getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCourseModelList.clear();
                        mCourseModelList.addAll(courses);
                        mQualityLessonAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    /**
     * Returns the index of the first entry whose name equals the given entry's name, or 0 (the
     * synthetic first entry) when nothing matches. Example: for a menu of [synthetic, A, B] and a
     * passed entry named B, the result is 2.
     */
    private int getPosition(TrainMenuModel trainMenuModel, List<TrainMenuModel> trainMenuModelList) {
        int position = 0;
        for (int i = 0; i < trainMenuModelList.size(); i++) {
            if (trainMenuModelList.get(i).getName().equals(trainMenuModel.getName())) {
                position = i;
                break;
            }
        }
        return position;
    }
}
