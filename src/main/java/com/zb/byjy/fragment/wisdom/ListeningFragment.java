/*
 * Hosts a to-do task page at index 0 and a history page at index 1 in a pager that cannot be
 * swiped, toggled by two buttons. A create entry is shown only when the "status" argument is 0.
 * initView builds the pager, selects the to-do tab and subscribes to ListenTeachEvent on RxBus. An
 * event of type "1" makes the to-do page reload through evaluationListHandle. The subscription is
 * collected in a CompositeDisposable and released in onDestroyView.
 */
package com.zb.byjy.fragment.wisdom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CreateListenTeachActivity;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.FragmentListeningBinding;
import com.zb.byjy.fragment.BaseFragment;
import com.zb.byjy.fragment.HistoryTaskFragment;
import com.zb.byjy.fragment.TodoTaskFragment;
import com.zb.byjy.rxbus.ListenTeachEvent;
import com.zb.byjy.rxbus.RxBus;
import com.welraria.control.ZBClickLimitUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的听评课
 */
public class ListeningFragment extends BaseFragment<FragmentListeningBinding> implements View.OnClickListener {

    private TodoTaskFragment mTodoTaskFragment;
    private HistoryTaskFragment mHistoryTaskFragment;

    private List<Fragment> mFragments;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected FragmentListeningBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentListeningBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View inflatedView) {

        // Arguments must be set before the view is built. A Bundle without a "status" key returns
        // 0 here, which shows the create entry.
        int status = getArguments().getInt("status");

        if (status == 0) {
            mBinding.createLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.createLl.setVisibility(View.GONE);
        }

        mFragments = new ArrayList<>();

        mTodoTaskFragment = new TodoTaskFragment();
        mHistoryTaskFragment = new HistoryTaskFragment();

        mFragments.add(mTodoTaskFragment);
        mFragments.add(mHistoryTaskFragment);

        mBinding.taskPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), mFragments));
        mBinding.taskPager.setScrollable(false);

        mBinding.todoBt.setOnClickListener(this);
        mBinding.historyBt.setOnClickListener(this);
        mBinding.createFl.setOnClickListener(this);

        // The to-do button's style and page 0 are set here so the tab look matches the page from
        // the start.
        setBtStatus(true);
        mBinding.taskPager.setCurrentItem(0);

        //rxbus
        initRxBus();

    }


    private void initRxBus() {
        // This must exist before subscribe, because RxJava calls onSubscribe during subscribe and
        // that callback adds the disposable to it.
        mCompositeDisposable = new CompositeDisposable();

        RxBus.getInstance().tObservable(ListenTeachEvent.class).subscribe(new Observer<ListenTeachEvent>() {

            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(ListenTeachEvent o) {
                // Only type "1" triggers a reload; events of any other type are ignored.
                if (o.getType().equals("1")) {
                    // The fragment is created in initView, so the check only matters if an event
                    // arrives before that.
                    if (mTodoTaskFragment != null) {

                        mTodoTaskFragment.evaluationListHandle();
                    }
                }
            }

            // Errors from the bus are swallowed, and nothing resubscribes.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setBtStatus(boolean boo) {

        if (boo) {
            mBinding.todoBt.setBackgroundResource(R.drawable.lesson_bt_bg);
            mBinding.historyBt.setBackgroundColor(getResources().getColor(R.color.transparent));

        } else {
            mBinding.todoBt.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.historyBt.setBackgroundResource(R.drawable.lesson_bt_bg);

        }

        mBinding.todoBt.setTextColor(getResources().getColor(boo ? R.color.white : R.color.color_506793));
        mBinding.historyBt.setTextColor(getResources().getColor(boo ? R.color.color_506793 : R.color.white));

    }


    @Override
    public void onClick(View view) {

        if (ZBClickLimitUtil.isFastClick()) {

            switch (view.getId()) {

                case R.id.todo_bt:
                    setBtStatus(true);
                    // The false argument switches the page without the slide animation.
                    mBinding.taskPager.setCurrentItem(0, false);
                    break;

                case R.id.history_bt:
                    setBtStatus(false);
                    mBinding.taskPager.setCurrentItem(1, false);

                    break;

                case R.id.create_fl:
                    // Opens the create screen with no extras.
                    AActivityBase.startActivity(CreateListenTeachActivity.class);
                    break;

            }

        }

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Disposes the bus subscription, so later events no longer reach a to-do page whose host
        // view is gone.
        RxBus.rxBusUnbund(mCompositeDisposable);

    }
}
