/*
 * Hosts two course fragments in a non-swipeable pager, switched by a pair of toggle buttons. The
 * intent extra "type" picks the starting page. Each button click restyles both buttons through
 * setBtStatus and moves the pager to the matching index, so button state and page stay in step.
 */
package com.zb.byjy.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.ActivityLessonBinding;
import com.zb.byjy.fragment.CommonCourseFragment;
import com.zb.byjy.fragment.FirstCourseFragment;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class LessonActivity extends AActivityBase<ActivityLessonBinding> implements View.OnClickListener {

    public LessonActivity() {
        super("协同备课");
    }

    @Override
    protected ActivityLessonBinding getViewBinding() {
        return ActivityLessonBinding.inflate(getLayoutInflater());
    }

    /**
     * The order matters: index 0 is FirstCourseFragment (early button) and index 1 is
     * CommonCourseFragment (common button). onClick and the "type" extra both rely on these
     * indices.
     */
    private List<Fragment> mFragments;
    private FirstCourseFragment mFirstCourseFragment;
    private CommonCourseFragment mCommonCourseFragment;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getColor(R.color.white));
        // A type of 0 opens the first page and 1 opens the second. Any non-zero value styles the
        // common button as selected.
        int type = getIntent().getExtras().getInt("type");
        mFragments = new ArrayList<>();
        mFirstCourseFragment = new FirstCourseFragment();
        mCommonCourseFragment = new CommonCourseFragment();
        mFragments.add(mFirstCourseFragment);
        mFragments.add(mCommonCourseFragment);
        mBinding.lessonPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        // Swiping is turned off, so only the buttons can change pages, and the button styling
        // cannot drift from the visible page.
        mBinding.lessonPager.setScrollable(false);
        mBinding.earlyBt.setOnClickListener(this);
        mBinding.commonBt.setOnClickListener(this);
        setBtStatus(type == 0);
        mBinding.lessonPager.setCurrentItem(type);
    }

    @Override
    public void onClick(View view) {
        // A click is acted on only when ZBClickLimitUtil.isFastClick() returns true. Otherwise it
        // is ignored.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.early_bt:
                    setBtStatus(true);
                    mBinding.lessonPager.setCurrentItem(0);
                    break;
                case R.id.common_bt:
                    setBtStatus(false);
                    mBinding.lessonPager.setCurrentItem(1);
                    break;
            }
        }
    }

    /**
     * Exactly one button gets the lesson_bt_bg background and white text. The other gets a
     * transparent background and color_506793 text. For example, isEarly false highlights the
     * common button.
     */
    private void setBtStatus(boolean isEarly) {
        if (isEarly) {
            mBinding.earlyBt.setBackgroundResource(R.drawable.lesson_bt_bg);
            mBinding.commonBt.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            mBinding.earlyBt.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.commonBt.setBackgroundResource(R.drawable.lesson_bt_bg);
        }
        mBinding.earlyBt.setTextColor(getResources().getColor(isEarly ? R.color.white : R.color.color_506793));
        mBinding.commonBt.setTextColor(getResources().getColor(isEarly ? R.color.color_506793 : R.color.white));
    }
}
