/*
 * Homework list for one relation id, where the caller's role string decides what the user may do.
 * initView reads the extras, shows the publish button only for functional roles, and registers for
 * EventBus. It then binds mList to the adapter and loads the list on a background thread. A row
 * tap routes by role to submitting, a choice dialog or the submissions list, and the swipe-menu
 * child click deletes after confirmation. A matching string event triggers a reload, so the list
 * stays current after publishing elsewhere.
 */
package com.zb.byjy.activity.assignment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.assignment.AssignmentAdapter;
import com.zb.byjy.common.EventTag;
import com.zb.byjy.common.RoleType;
import com.zb.byjy.common.SafeClickListener;
import com.zb.byjy.databinding.ActivityAssignmentListBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.dialog.DialogHomework;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.HomeworkModel;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:作业列表
 */
public class AssignmentListActivity extends AActivityBase<ActivityAssignmentListBinding> {

    /**
     * Extra keys a caller must put in the launching intent. initView reads both from getExtras, so
     * the intent must carry an extras bundle.
     */
    public static final String INTENT_RELATION_ID = "relationId";
    public static final String INTENT_ROLE_TYPE = "roleType";

    private String mRelationId;
    /**
     * May hold several roles at once, which is why every check uses contains rather than equality.
     */
    private String mRoleType;

    private List<HomeworkModel> mList;
    private AssignmentAdapter mAdapter;

    public AssignmentListActivity() {
        super("作业列表");
    }

    @Override
    protected ActivityAssignmentListBinding getViewBinding() {
        return ActivityAssignmentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mRelationId = getIntent().getExtras().getString(INTENT_RELATION_ID);
        mRoleType = getIntent().getExtras().getString(INTENT_ROLE_TYPE);
        // With an empty relation id the screen only shows a toast and returns, before EventBus
        // registration, adapter setup or loading.
        if (TextUtils.isEmpty(mRelationId)) {
            AActivityBase.showToast("参数错误");
            return;
        }
        // The publish button is visible when the role string contains the lead, vice or create
        // role. For example, a plain member sees no button.
        mBinding.publishBt.setVisibility((mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_LEAD()) || mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_VICE()) || mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_CREATE())) ? View.VISIBLE : View.GONE);

        // Registration is required for onCreateHomeworkEvent to receive reload events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mList = new ArrayList<HomeworkModel>();
        mBinding.assignmentRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same mList instance, so the in-place updates in homeworkList and
        // the delete callback show up after notifyDataSetChanged.
        mAdapter = new AssignmentAdapter(mList, mRoleType);
        mBinding.assignmentRv.setAdapter(mAdapter);
        // The adapter displays this inflated empty_data layout whenever mList has no items.
        View vLayout = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(vLayout);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // position indexes mList directly, which works because the adapter is backed
                    // by that same list.
                    homeworkItemClick(mList.get(position));
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The row's swipe menu is closed right away, while the actual removal waits
                    // for the confirmation dialog and the background delete.
                    homeworkDelete(mList.get(position), position);
                    mBinding.assignmentRv.closeMenu();
                }
            }
        });

        homeworkList();
        mBinding.publishBt.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Bundle bundle = new Bundle();
                // PublishAssignmentActivity receives the same relation id, so new homework lands
                // in the list this screen reloads on the event.
                bundle.putString("relationId", mRelationId);
                startActivity(PublishAssignmentActivity.class, bundle);
            }
        });
    }

    /**
     * A member with no functional role goes straight to submitting, but only while endTime >= now
     * in milliseconds, so a deadline equal to the current millisecond still passes. A member who
     * also holds a functional role gets the choice dialog, and anyone without the member role
     * opens the submissions list for this homework.
     */
    private void homeworkItemClick(HomeworkModel homeworkModel) {
        if (mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_JOIN())) { // 组员
            if (mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_LEAD()) || mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_VICE()) || mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_CREATE())) { // 既是组员又是功能员
                dialogDeal(homeworkModel);
            } else {
                if (homeworkModel.getEndTime() >= System.currentTimeMillis()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("assignment", homeworkModel);
                    startActivity(CommitAssignmentActivity.class, bundle);
                } else {
                    AActivityBase.showToast("已过作业提交时间");
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("homeworkId", homeworkModel.getHomeworkId());
            startActivity(CommitedAssignmentListActivity.class, bundle);
        }
    }

    private void homeworkDelete( HomeworkModel homeworkModel,  int position) {
        new DialogCommon.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除吗")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
                            @Override
                            public void run() {
                                // The server delete runs on a background thread, and its boolean
                                // result decides the toast on the UI thread.
                                boolean delete = TeachTrainManager.homeworkDelete(homeworkModel.getHomeworkId());
                                AssignmentListActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (delete) {
                                            AActivityBase.showToast("删除成功");
                                            // The item is removed by object rather than by the
                                            // captured position, so a reload that shifted indexes
                                            // in the meantime does not remove the wrong row.
                                            mList.remove(homeworkModel);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            AActivityBase.showToast("删除失败");
                                        }
                                    }
                                });
                            }
                        };
                        threadTaskObject.start();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Dialog choice 1 opens the submissions list, and any other value takes the submit path with
     * the same deadline check as homeworkItemClick. The dialog is dismissed after either choice.
     */
    private void dialogDeal(HomeworkModel homeworkModel) {
        DialogHomework dialog = new DialogHomework(this);
        dialog.setClickListener(new DialogHomework.ClickListenerInterface() {
            @Override
            public void doConfirm(int type) {
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeworkId", homeworkModel.getHomeworkId());
                    startActivity(CommitedAssignmentListActivity.class, bundle);
                } else {
                    if (homeworkModel.getEndTime() >= System.currentTimeMillis()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("assignment", homeworkModel);
                        startActivity(CommitAssignmentActivity.class, bundle);
                    } else {
                        AActivityBase.showToast("已过作业提交时间");
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Events arrive as plain strings on the main thread, and only the homework tag triggers a
     * reload. Any other string posted on the default bus is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateHomeworkEvent(String obj) {
        if (obj.equals(EventTag.INSTANCE.getHOMEWORK_EVENT_TAG())) {
            homeworkList();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called once from initView and again for each matching event. TeachTrainManager.homeworkList
     * runs on a background thread so the network or disk work stays off the main thread.
     */
    private void homeworkList() {
        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
            @Override
            public void run() {
                List<HomeworkModel> list = TeachTrainManager.homeworkList(mRelationId);
                // The contents of mList are replaced in place rather than swapped for a new list,
                // so the adapter's shared reference stays valid. The replacement and the notify are
                // posted to the UI thread.
                AssignmentListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        threadTaskObject.start();
    }
}
