/*
 * Hosts three tabbed fragments in a pager with swiping turned off, so the three header taps are
 * the only way to change page. onClick calls setActStatus to restyle the headers and then
 * setCurrentItem to switch page. Both use the same index, which must match the order of
 * mFragments.
 */
package com.zb.byjy.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.ActivityTeachActBinding;
import com.zb.byjy.fragment.ActRaceFragment;
import com.zb.byjy.fragment.ActTopicFragment;
import com.zb.byjy.fragment.ActivitiesFragment;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingActActivity extends AActivityBase<ActivityTeachActBinding>
        implements View.OnClickListener{

    /**
     * Order sets the pager index: topic 0, race 1, activities 2.
     */
    private List<Fragment> mFragments;

    private ActTopicFragment mProjectLeadFragment;
    private ActRaceFragment mCourseCompetitionFragment;
    private ActivitiesFragment mActivitiesFragment;

    public TeachingActActivity() {
        super("教科研");
    }

    @Override
    protected ActivityTeachActBinding getViewBinding() {
        return ActivityTeachActBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.topicLl.setOnClickListener(this);
        mBinding.raceLl.setOnClickListener(this);
        mBinding.actLl.setOnClickListener(this);
        mFragments = new ArrayList<>();

        mProjectLeadFragment = new ActTopicFragment();
        mCourseCompetitionFragment = new ActRaceFragment();
        mActivitiesFragment = new ActivitiesFragment();

        mFragments.add(mProjectLeadFragment);
        mFragments.add(mCourseCompetitionFragment);
        mFragments.add(mActivitiesFragment);

        // The limit of 3 covers all three pages, so once created, no fragment is destroyed when
        // the tab changes.
        mBinding.actPager.setOffscreenPageLimit(3);
        mBinding.actPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        // With swiping off, the pager changes page only through setCurrentItem in onClick.
        mBinding.actPager.setScrollable(false);
    }

    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            int id = v.getId();
            switch (id) {
                case R.id.topic_ll:
                    setActStatus(0);
                    mBinding.actPager.setCurrentItem(0);
                    break;

                case R.id.race_ll:
                    setActStatus(1);
                    mBinding.actPager.setCurrentItem(1);
                    break;

                case R.id.act_ll:
                    setActStatus(2);
                    mBinding.actPager.setCurrentItem(2);
                    break;
            }
        }
    }

    /**
     * status is the selected tab index. Each tab whose index matches gets its checked icon, white
     * text and act_bt_bg; the others get their normal icon, color_333 text and act_bt_bg1. A value
     * outside 0 to 2 leaves all three unselected.
     */
    private void setActStatus(int status) {
        mBinding.topicIv.setImageResource(status == 0 ? R.mipmap.topic_check_icon : R.mipmap.topic_normal_icon);
        mBinding.topicTv.setTextColor(getColor(status == 0 ? R.color.white : R.color.color_333));
        mBinding.topicTv.setBackgroundResource(status == 0 ? R.drawable.act_bt_bg : R.drawable.act_bt_bg1);

        mBinding.raceIv.setImageResource(status == 1 ? R.mipmap.race_check_icon : R.mipmap.race_normal_icon);
        mBinding.raceTv.setTextColor(getColor(status == 1 ? R.color.white : R.color.color_333));
        mBinding.raceTv.setBackgroundResource(status == 1 ? R.drawable.act_bt_bg : R.drawable.act_bt_bg1);

        mBinding.actIv.setImageResource(status == 2 ? R.mipmap.act_check_icon : R.mipmap.act_normal_icon);
        mBinding.actTv.setTextColor(getColor(status == 2 ? R.color.white : R.color.color_333));
        mBinding.actTv.setBackgroundResource(status == 2 ? R.drawable.act_bt_bg : R.drawable.act_bt_bg1);
    }
}
