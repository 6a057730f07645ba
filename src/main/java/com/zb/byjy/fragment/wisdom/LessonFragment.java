/*
 * Switches between two course pages, FirstCourseFragment at index 0 and CommonCourseFragment at
 * index 1, inside a pager that cannot be swiped. Two buttons pick the page, and each click that
 * passes the ZBClickLimitUtil check restyles both buttons through setBtStatus before moving the
 * pager.
 */
package com.zb.byjy.fragment.wisdom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.FragmentLessonBinding;
import com.zb.byjy.fragment.BaseFragment;
import com.zb.byjy.fragment.CommonCourseFragment;
import com.zb.byjy.fragment.FirstCourseFragment;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧课程
 */

public class LessonFragment extends BaseFragment<FragmentLessonBinding> implements View.OnClickListener {

    private FirstCourseFragment mFirstCourseFragment;//最早课程
    private CommonCourseFragment mCommonCourseFragment;//普通课程

    private List<Fragment> mFragments;

    @Override
    protected FragmentLessonBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentLessonBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View inflatedView) {

        mFragments = new ArrayList<>();

        mFirstCourseFragment = new FirstCourseFragment();
        mCommonCourseFragment = new CommonCourseFragment();

        // The order of these adds sets the page indices that onClick uses: 0 for early_bt and 1
        // for common_bt.
        mFragments.add(mFirstCourseFragment);
        mFragments.add(mCommonCourseFragment);

        mBinding.lessonPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), mFragments));
        // With swiping off, the page can change only through the buttons, so the highlighted
        // button always matches the page shown.
        mBinding.lessonPager.setScrollable(false);

        // setBtStatus is not called here, so the button look before the first click comes from the
        // layout.
        mBinding.earlyBt.setOnClickListener(this);
        mBinding.commonBt.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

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
     * true gives early_bt the lesson_bt_bg background and white text and makes common_bt
     * transparent with color_506793 text; false swaps the two looks.
     */
    private void setBtStatus(boolean boo) {

        if (boo) {
            mBinding.earlyBt.setBackgroundResource(R.drawable.lesson_bt_bg);
            mBinding.commonBt.setBackgroundColor(getResources().getColor(R.color.transparent));


        } else {
            mBinding.earlyBt.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.commonBt.setBackgroundResource(R.drawable.lesson_bt_bg);

        }

        mBinding.earlyBt.setTextColor(getResources().getColor(boo ? R.color.white : R.color.color_506793));
        mBinding.commonBt.setTextColor(getResources().getColor(boo ? R.color.color_506793 : R.color.white));

    }

}
