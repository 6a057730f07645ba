/*
 * Shows two child fragments in a ViewPager that the tab buttons switch between, with the selected
 * button marked by its background and text colors. initView pads the root below the status bar,
 * registers click listeners and builds the page list. It then gives the pager an adapter backed by
 * the child fragment manager and turns off pager scrolling. onClick restyles both buttons through
 * setBtStatus, then moves the pager to the page that matches the button.
 */
package com.zb.byjy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.FragmentTeachingActBinding;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingActFragment extends BaseFragment<FragmentTeachingActBinding> implements View.OnClickListener {
    private List<Fragment> mFragments;
    private ActTopicFragment mProjectLeadFragment;
    private ActRaceFragment mCourseCompetitionFragment;

    @Override
    protected FragmentTeachingActBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTeachingActBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        mBinding.actCl.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        mBinding.myIv.setOnClickListener(this);
        mBinding.leadBt.setOnClickListener(this);
        mBinding.courseBt.setOnClickListener(this);

        mFragments = new ArrayList<>();
        mProjectLeadFragment = new ActTopicFragment();
        mCourseCompetitionFragment = new ActRaceFragment();

        // The order of these adds fixes the page indexes, ActTopicFragment at 0 and
        // ActRaceFragment at 1, and onClick's setCurrentItem values depend on it.
        mFragments.add(mProjectLeadFragment);
        mFragments.add(mCourseCompetitionFragment);

        //给ViewPager设置适配器
        mBinding.actPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), mFragments));
        // With pager scrolling off, the page only changes through the buttons, so the button
        // styling set in onClick stays in step with the visible page.
        mBinding.actPager.setScrollable(false);
    }

    @Override
    public void onClick(View v) {
        // The click is acted on only when ZBClickLimitUtil.isFastClick() returns true.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.lead_bt:
                    setBtStatus(true);
                    mBinding.actPager.setCurrentItem(0);
                    break;
                case R.id.course_bt:
                    setBtStatus(false);
                    mBinding.actPager.setCurrentItem(1);
                    break;
            }
        }
    }

    /**
     * true selects lead_bt (drawable background, white text) and false selects course_bt; the
     * other button gets a transparent background and color_506793 text.
     */
    private void setBtStatus(boolean isStatus) {
        if (isStatus) {
            mBinding.leadBt.setBackgroundResource(R.drawable.lesson_bt_bg);
            mBinding.courseBt.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            mBinding.leadBt.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.courseBt.setBackgroundResource(R.drawable.lesson_bt_bg);
        }
        mBinding.leadBt.setTextColor(getResources().getColor(isStatus ? R.color.white : R.color.color_506793));
        mBinding.courseBt.setTextColor(getResources().getColor(isStatus ? R.color.color_506793 : R.color.white));
    }

}
