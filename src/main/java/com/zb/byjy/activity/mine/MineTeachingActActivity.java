/*
 * Shows MineProjectLeadFragment, MineActRaceFragment and MineActivitiesFragment in a pager, with
 * setScrollable(false) applied. Pages change through three tab views. Each accepted tap passes the
 * fast-click guard, restyles all three tabs through setActStatus and moves the pager to the same
 * index. This means the tab indexes and the order in which fragments are added must stay in step.
 */
package com.zb.byjy.activity.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.ActivityTeachActBinding;
import com.zb.byjy.fragment.mine.MineActRaceFragment;
import com.zb.byjy.fragment.mine.MineActivitiesFragment;
import com.zb.byjy.fragment.mine.MineProjectLeadFragment;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class MineTeachingActActivity extends AActivityBase<ActivityTeachActBinding> implements View.OnClickListener {
    public MineTeachingActActivity() {
        super("教科研");
    }
    private MineProjectLeadFragment mMineProjectLeadFragment;
    private MineActRaceFragment mMineActRaceFragment;
    private MineActivitiesFragment mMineActivitiesFragment;
    /**
     * The order items are added here fixes the page indexes 0, 1 and 2 that onClick passes to
     * setCurrentItem.
     */
    private List<Fragment> mFragments;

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
        mMineProjectLeadFragment = new MineProjectLeadFragment();
        mMineActRaceFragment = new MineActRaceFragment();
        mMineActivitiesFragment = new MineActivitiesFragment();
        mFragments.add(mMineProjectLeadFragment);
        mFragments.add(mMineActRaceFragment);
        mFragments.add(mMineActivitiesFragment);

        // A limit of 3 covers every other page from any position, so all three fragments stay
        // alive and switching tabs does not rebuild them.
        mBinding.actPager.setOffscreenPageLimit(3);
        mBinding.actPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.actPager.setScrollable(false);
    }

    @Override
    public void onClick(View v) {
        // A tap too soon after the previous one is dropped, so neither the tab style nor the page
        // changes.
        if (!ZBClickLimitUtil.isFastClick()) {
            return;
        }
        switch (v.getId()){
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

    /**
     * Expects status 0, 1 or 2. For 1, the race tab gets its check icon, white text and act_bt_bg,
     * while the other two get normal icons, color_333 text and act_bt_bg1. Any other value shows
     * all three tabs unselected.
     */
    private void setActStatus(int status){
        //课题
        mBinding.topicIv.setImageResource(status==0?R.mipmap.topic_check_icon:R.mipmap.topic_normal_icon);
        mBinding.topicTv.setTextColor(getColor(status==0?R.color.white:R.color.color_333));
        mBinding.topicTv.setBackgroundResource(status==0?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);
        //竞赛
        mBinding.raceIv.setImageResource(status==1?R.mipmap.race_check_icon:R.mipmap.race_normal_icon);
        mBinding.raceTv.setTextColor(getColor(status==1?R.color.white:R.color.color_333));
        mBinding.raceTv.setBackgroundResource(status==1?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);
        //活动
        mBinding.actIv.setImageResource(status==2?R.mipmap.act_check_icon:R.mipmap.act_normal_icon);
        mBinding.actTv.setTextColor(getColor(status==2?R.color.white:R.color.color_333));
        mBinding.actTv.setBackgroundResource(status==2?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);
    }

}
