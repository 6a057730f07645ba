/*
 * Hosts a two-tab task screen with a to-do fragment and a history fragment in a pager that cannot
 * be swiped, so only the two buttons change pages. The intent's "type" extra picks the starting
 * tab and the highlighted button. While the activity lives it listens on RxBus for
 * ListenTeachEvent, and an event of type "1" makes the to-do fragment request its data again. The
 * subscription is kept in a CompositeDisposable that initRxBus creates and onDestroy releases.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.ActivityListenTeachBinding;
import com.zb.byjy.fragment.HistoryTaskFragment;
import com.zb.byjy.fragment.TodoTaskFragment;
import com.zb.byjy.rxbus.ListenTeachEvent;
import com.zb.byjy.rxbus.RxBus;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.control.ZBClickLimitUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ListenTeachActivity extends AActivityBase<ActivityListenTeachBinding> implements View.OnClickListener{

    private List<Fragment> mFragments;

    private HistoryTaskFragment mHistoryTaskFragment;
    private TodoTaskFragment mTodoTaskFragment;

    private CompositeDisposable mCompositeDisposable;

    public ListenTeachActivity() {
        super("听评教研");
    }

    @Override
    protected ActivityListenTeachBinding getViewBinding() {
        return ActivityListenTeachBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getColor(R.color.white));
        // The extras bundle must be present. getInt returns 0 when "type" is missing, which opens
        // the to-do tab.
        Bundle bundle = getIntent().getExtras();
        int showType = bundle.getInt("type");
        mFragments = new ArrayList<>();
        mTodoTaskFragment = new TodoTaskFragment();
        mHistoryTaskFragment = new HistoryTaskFragment();
        // Adding order fixes the pager indexes: 0 is to-do and 1 is history, matching onClick and
        // the showType value.
        mFragments.add(mTodoTaskFragment);
        mFragments.add(mHistoryTaskFragment);
        mBinding.taskPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.taskPager.setScrollable(false);

        mBinding.todoBt.setOnClickListener(this);
        mBinding.historyBt.setOnClickListener(this);
        // Example: showType 1 highlights the history button and shows page 1; showType 0
        // highlights to-do and shows page 0.
        setBtStatus(showType == 0 ? true : false);
        mBinding.taskPager.setCurrentItem(showType);

        initRxBus();
    }

    private void initRxBus() {
        // Created before subscribing because onSubscribe adds the Disposable to it.
        mCompositeDisposable = new CompositeDisposable();
        // 订阅听评教研事件
        RxBus.getInstance().tObservable(ListenTeachEvent.class).subscribe(new Observer<ListenTeachEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(ListenTeachEvent listenTeachEvent) {
                // The event's type is dereferenced, so events posted here must carry a non-null
                // type. Any value other than "1" is ignored.
                if (listenTeachEvent.getType().equals("1")) {
                    if (mTodoTaskFragment != null) {
                        // 重新请求去听评教研数据
                        mTodoTaskFragment.evaluationListHandle();
                    }
                }
            }

            // Stream errors and completion are ignored, so nothing is shown to the user.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks act only when isFastClick() returns true. The button style and the pager page are
        // always changed together.
        if(ZBClickLimitUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.todo_bt) {// 待办页签
                // 修改按钮背景
                setBtStatus(true);
                mBinding.taskPager.setCurrentItem(0);
            } else if (id == R.id.history_bt) {// 评教完成
                // 修改按钮背景
                setBtStatus(false);
                mBinding.taskPager.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The active tab gets the lesson_bt_bg background and white text; the other gets a transparent
     * background and color_506793 text.
     */
    private void setBtStatus(boolean todoStatus) {
        if (todoStatus) {
            mBinding.todoBt.setBackgroundResource(R.drawable.lesson_bt_bg);
            mBinding.historyBt.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            mBinding.todoBt.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.historyBt.setBackgroundResource(R.drawable.lesson_bt_bg);
        }
        mBinding.todoBt.setTextColor(getResources().getColor(todoStatus ? R.color.white : R.color.color_506793));
        mBinding.historyBt.setTextColor(getResources().getColor(todoStatus ? R.color.color_506793 : R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscription made in initRxBus, so the fragment is no longer asked to
        // reload after the screen is gone.
        RxBus.rxBusUnbund(mCompositeDisposable);
    }
}
