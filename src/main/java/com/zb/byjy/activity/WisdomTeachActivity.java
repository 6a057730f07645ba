/*
 * Shows four teaching sections in one pager, each with a tab row that selects its page and
 * highlights its own icon, text and background. The four fragments are built once in initView, in
 * the order 0 to 3 that onClick and setWisdomStatus use. The "status" integer from the launching
 * intent is passed on only to the listening fragment.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.ActivityWisdomTeachBinding;
import com.zb.byjy.fragment.wisdom.LessonFragment;
import com.zb.byjy.fragment.wisdom.ListeningFragment;
import com.zb.byjy.fragment.wisdom.PersonalLessonFragment;
import com.zb.byjy.fragment.wisdom.WorkFragment;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class WisdomTeachActivity extends AActivityBase<ActivityWisdomTeachBinding> implements View.OnClickListener {

    private PersonalLessonFragment mPersonalLessonFragment;
    private LessonFragment mLessonFragment;
    private ListeningFragment mListeningFragment;
    private WorkFragment mWorkFragment;
    private List<Fragment> mFragments;

    private int mStatus = 0;

    /**
     * Passes a fixed string to the base class constructor.
     */
    public WisdomTeachActivity() {
        super("一体化教研");
    }

    @Override
    protected ActivityWisdomTeachBinding getViewBinding() {
        return ActivityWisdomTeachBinding.inflate(getLayoutInflater());
    }


    /**
     * The activity must be started with extras, or getExtras() is null. A missing "status" key
     * reads as 0. Keeping four pages offscreen holds every fragment alive, and paging is disabled,
     * so only the tab rows change the page.
     */
    @Override
    protected void initView() {
        mStatus = getIntent().getExtras().getInt("status");
        mFragments = new ArrayList<>();
        mBinding.personLl.setOnClickListener(this);
        mBinding.commonLl.setOnClickListener(this);
        mBinding.listenLl.setOnClickListener(this);
        mBinding.workLl.setOnClickListener(this);

        mPersonalLessonFragment = new PersonalLessonFragment();
        mLessonFragment = new LessonFragment();
        mListeningFragment = new ListeningFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", mStatus);
        mListeningFragment.setArguments(bundle);
        mWorkFragment = new WorkFragment();
        mFragments.add(mPersonalLessonFragment);
        mFragments.add(mLessonFragment);
        mFragments.add(mListeningFragment);
        mFragments.add(mWorkFragment);
        mBinding.wisdomPager.setOffscreenPageLimit(4);
        mBinding.wisdomPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.wisdomPager.setScrollable(false);
    }

    /**
     * Highlights the tab whose index equals status (0 personal, 1 common, 2 listening, 3 work) and
     * resets the other three. Any other value leaves all four in their normal look.
     */
    public void setWisdomStatus(int status) {
        mBinding.personIv.setImageResource(status == 0 ? R.mipmap.person_lesson_check_icon : R.mipmap.person_lesson_normal_icon);
        mBinding.personTv.setTextColor(getColor(status == 0 ? R.color.white : R.color.color_333));
        mBinding.personTv.setBackgroundResource(status==0?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);

        mBinding.commonIv.setImageResource(status == 1 ? R.mipmap.common_lesson_check_icon : R.mipmap.common_lesson_normal_icon);
        mBinding.commonTv.setTextColor(getColor(status == 1 ? R.color.white : R.color.color_333));
        mBinding.commonTv.setBackgroundResource(status==1?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);

        mBinding.listenIv.setImageResource(status == 2 ? R.mipmap.teach_study_check_icon : R.mipmap.teach_study_normal_icon);
        mBinding.listenTv.setTextColor(getColor(status == 2 ? R.color.white : R.color.color_333));
        mBinding.listenTv.setBackgroundResource(status==2?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);

        mBinding.workIv.setImageResource(status == 3 ? R.mipmap.work_check_icon : R.mipmap.wordk_normal_icon);
        mBinding.workTv.setTextColor(getColor(status == 3 ? R.color.white : R.color.color_333));
        mBinding.workTv.setBackgroundResource(status==3?R.drawable.act_bt_bg:R.drawable.act_bt_bg1);
    }


    /**
     * Clicks are handled only when ZBClickLimitUtil.isFastClick() returns true. Each tab updates
     * its highlight and then jumps straight to the matching page without the slide animation.
     */
    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.person_ll:
                    setWisdomStatus(0);
                    mBinding.wisdomPager.setCurrentItem(0, false);
                    break;
                case R.id.common_ll:
                    setWisdomStatus(1);
                    mBinding.wisdomPager.setCurrentItem(1, false);
                    break;
                case R.id.listen_ll:
                    setWisdomStatus(2);
                    mBinding.wisdomPager.setCurrentItem(2, false);
                    break;
                case R.id.work_ll:
                    setWisdomStatus(3);
                    mBinding.wisdomPager.setCurrentItem(3, false);
                    break;
            }
        }

    }


}
