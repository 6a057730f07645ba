/*
 * Lets the user tick any number of people from the lesson's user list, filtered by organisation,
 * group and a search text, and returns the picks on confirm. Three lists work together: mDatas
 * holds all users, mList holds the subset shown in the grid, and mSelectList holds the picks in
 * the order they were made, matched to users by user id. The organisation popup, the group popup
 * and the search box each update their filter field and call filterData. filterData refills mList
 * either from mDatas or, when a group is chosen, from a server request on a background thread. The
 * selected flag lives on the shared user objects, so it is recomputed from mSelectList whenever
 * users are shown.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.GroupSelectAdapter;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.EvaluationUserModel;
import com.zb.byjy.model.ListenGroupModel;
import com.zb.byjy.model.ListenOrgModel;
import com.zb.byjy.model.ListenUserModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.ListenPopWindow;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 听课/评课教师多选弹框：可按组织、组筛选并按姓名或用户名搜索；打开时已选的教师保持选中。
 * 确定时回调逗号连接的 id、姓名和所选用户列表（按选择顺序）。
 */
public class DialogUserSelect extends Dialog {

    /**
     * filterData clears and refills this same list object instead of replacing it, because the
     * adapter was built with it and item clicks index it by position.
     */
    private List<EvaluationUserModel> mList;       // 显示的数据
    /**
     * Points at the ListenUserModel's own user list when it has one; filtering never changes it.
     */
    private List<EvaluationUserModel> mDatas;      // 听课用户的所有数据
    /**
     * Kept separate from mList, so picks survive a filter that hides them and are still returned
     * on confirm.
     */
    private List<EvaluationUserModel> mSelectList; // 已选用户
    private GroupSelectAdapter mAdapter;
    public onGroupSelectListener mListener;

    private Context mContext;
    private String mTitle;
    private ListenUserModel mListenUserModel;

    private List<ListenOrgModel> mListenOrgModelList;
    private List<ListenGroupModel> mListenGroupModelList;
    private ListenPopWindow mOrgPopWindow;
    private ListenPopWindow mGroupPopWindow;
    private TextView mOrgTv;
    private TextView mGroupTv;
    private String mOrgId;      // 选择的组织id，空为不限
    private String mGroupId;    // 选择的组id，空为不限
    private String mSearchText; // 搜索关键字
    private int mFilterVersion; // 丢弃过期的组成员请求结果

    /**
     * selected holds the users picked before; they start selected. The list itself is not
     * changed. If listenUserModel is null (not loaded yet) the dialog has no content.
     */
    public DialogUserSelect(Context context, ListenUserModel listenUserModel, List<EvaluationUserModel> selected, String title) {
        super(context, R.style.dialog_style);
        mContext = context;
        mTitle = title;
        mListenUserModel = listenUserModel;
        initDialog(selected);
    }

    /**
     * When no ListenUserModel is given, this returns before any list, adapter or view is created,
     * so those fields stay null.
     */
    private void initDialog(List<EvaluationUserModel> selected) {
        if (mListenUserModel == null) {
            return;
        }
        mDatas = mListenUserModel.getUserList() != null ? mListenUserModel.getUserList() : new ArrayList<>();
        mSelectList = new ArrayList<>();
        if (selected != null) {
            for (EvaluationUserModel model : selected) {
                // A prior pick is swapped for the object with the same id in mDatas, so toggling
                // that user in the grid changes the object held here. A pick not found in mDatas
                // keeps the caller's object and stays selected, though it is never shown.
                EvaluationUserModel same = findById(mDatas, model.getUserId());
                mSelectList.add(same != null ? same : model);
            }
        }
        // The user objects are shared between dialogs, so every flag is set afresh here.
        for (EvaluationUserModel model : mDatas) {
            model.setSelect(isSelected(model));
        }
        // A copy, so clearing mList while filtering leaves mDatas whole.
        mList = new ArrayList<>(mDatas);
        mListenOrgModelList = new ArrayList<>();
        mListenGroupModelList = new ArrayList<>();
        // Index 0 of the organisation popup is a placeholder with no org id set here; picking it
        // clears the organisation filter in showOrgPop.
        ListenOrgModel placeholder = new ListenOrgModel();
        placeholder.setOrgName("请选择");
        mListenOrgModelList.add(placeholder);
        if (mListenUserModel.getOrgList() != null) {
            mListenOrgModelList.addAll(mListenUserModel.getOrgList());
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_group_select, null);
        setContentView(view);
        TextView title = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }
        mOrgTv = view.findViewById(R.id.select_org_tv);
        mGroupTv = view.findViewById(R.id.select_group_tv);
        view.findViewById(R.id.org_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    showOrgPop();
                }
            }
        });
        view.findViewById(R.id.group_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The group list is empty until an organisation with an id has been chosen,
                    // because showOrgPop clears it and only refills it for such an organisation.
                    if (mListenGroupModelList.size() > 0) {
                        showGroupPop();
                    } else {
                        AActivityBase.showToast("请选择组织");
                    }
                }
            }
        });
        EditText searchEt = view.findViewById(R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes a whitespace-only search count as empty, which matches every
                // user. Each edit calls filterData, so with a group chosen every keystroke starts
                // a new server request and only the newest result is applied.
                mSearchText = editable.toString().trim();
                filterData();
            }
        });

        AutoRecyclerView recyclerview = view.findViewById(R.id.group_rv);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new GroupSelectAdapter(mList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data, null, false);
        mAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EvaluationUserModel model = mList.get(position);
                // Toggles the shown object, then brings mSelectList in line by id. A newly ticked
                // user is appended at the end, and an unticked one is removed even if mSelectList
                // holds a different object with that id. Tapping user A twice adds A and then
                // removes it.
                model.setSelect(!model.isSelect());
                EvaluationUserModel same = findById(mSelectList, model.getUserId());
                if (model.isSelect() && same == null) {
                    mSelectList.add(model);
                } else if (!model.isSelect() && same != null) {
                    mSelectList.remove(same);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        Button confirmBt = view.findViewById(R.id.confirm_bt);
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener does that.
                if (mSelectList.size() <= 0) {
                    AActivityBase.showToast("未选择人员");
                    return;
                }
                // Joins in pick order with plain commas; picks with ids a and b and names X and Y
                // give "a,b" and "X,Y", and a single pick gives no comma.
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < mSelectList.size(); i++) {
                    if (i > 0) {
                        ids.append(",");
                        names.append(",");
                    }
                    ids.append(mSelectList.get(i).getUserId());
                    names.append(mSelectList.get(i).getTrueName());
                }
                if (mListener != null) {
                    // Passes a new list so later taps in this dialog do not change what the
                    // listener received; the user objects in it are the same ones.
                    mListener.onSelect(ids.toString(), names.toString(), new ArrayList<>(mSelectList));
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, 80% of the screen height, at the bottom; on a 1920 px tall screen the dialog
        // is 1536 px tall.
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Linear scan that returns the first user whose id equals userId, or null. TextUtils.equals
     * also counts two null ids as equal.
     */
    private static EvaluationUserModel findById(List<EvaluationUserModel> list, String userId) {
        for (EvaluationUserModel model : list) {
            if (TextUtils.equals(model.getUserId(), userId)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Decides selection by id against mSelectList rather than by the object's flag, since the flag
     * on shared objects may be stale.
     */
    private boolean isSelected(EvaluationUserModel model) {
        return findById(mSelectList, model.getUserId()) != null;
    }

    /**
     * Builds a new popup on each open. Picking an organisation resets the group to its placeholder
     * text and an empty id, then rebuilds the group list as a placeholder plus that organisation's
     * groups. Picking the organisation placeholder leaves the group list empty, and a click on
     * anything else just closes the popup.
     */
    private void showOrgPop() {
        mOrgPopWindow = new ListenPopWindow(mContext, mListenOrgModelList);
        mOrgPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof ListenOrgModel) {
                    ListenOrgModel org = (ListenOrgModel) object;
                    mOrgTv.setText(org.getOrgName());
                    mGroupTv.setText("请选择");
                    mGroupId = "";
                    mListenGroupModelList.clear();
                    if (TextUtils.isEmpty(org.getOrgId())) { // "请选择"：不限组织
                        mOrgId = "";
                    } else {
                        mOrgId = org.getOrgId();
                        ListenGroupModel placeholder = new ListenGroupModel();
                        placeholder.setGroupName("请选择");
                        mListenGroupModelList.add(placeholder);
                        if (org.getGroupList() != null) {
                            mListenGroupModelList.addAll(org.getGroupList());
                        }
                    }
                    filterData();
                }
                mOrgPopWindow.dismiss();
            }
        });
        // Opens below the organisation text, 14 dp lower, converted to pixels by AppUtils.dip2px.
        mOrgPopWindow.showAsDropDown(mOrgTv, 0, AppUtils.dip2px(mContext, 14));
    }

    private void showGroupPop() {
        mGroupPopWindow = new ListenPopWindow(mContext, mListenGroupModelList);
        mGroupPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof ListenGroupModel) {
                    ListenGroupModel group = (ListenGroupModel) object;
                    mGroupTv.setText(group.getGroupName());
                    // The group placeholder has no id, so picking it sets an empty group id and
                    // filterData falls back to filtering by organisation alone.
                    mGroupId = TextUtils.isEmpty(group.getGroupId()) ? "" : group.getGroupId();
                    filterData();
                }
                mGroupPopWindow.dismiss();
            }
        });
        mGroupPopWindow.showAsDropDown(mGroupTv, 0, AppUtils.dip2px(mContext, 14));
    }

    /**
     * Case-sensitive substring match on true name or username; a search of "li" matches username
     * "zhangli" but not "Li". An empty search matches everyone, and a null field never matches a
     * non-empty search.
     */
    private boolean matchSearch(EvaluationUserModel model) {
        return TextUtils.isEmpty(mSearchText)
                || (model.getTrueName() != null && model.getTrueName().contains(mSearchText))
                || (model.getUsername() != null && model.getUsername().contains(mSearchText));
    }

    /**
     * No organisation: all users. Organisation only: its users. Organisation and group: the group's
     * members, fetched from the server. The search text then narrows the result.
     */
    private void filterData() {
        // Each call takes a new number. A server reply built for version 3 is dropped if the user
        // changed a filter in the meantime and the counter reached 4.
        final int version = ++mFilterVersion;
        if (!TextUtils.isEmpty(mOrgId) && !TextUtils.isEmpty(mGroupId)) {
            // Captured so the background request uses the group chosen now, even if mGroupId
            // changes before it runs.
            final String groupId = mGroupId;
            new ThreadTaskObject() {
                @Override
                public void run() {
                    // Runs on the worker thread; the result is posted to the main looper because
                    // mList and the adapter are changed on the UI thread.
                    final List<EvaluationUserModel> members = LessonsManager.listGroupMember(groupId);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (version != mFilterVersion) {
                                return;
                            }
                            // Group members replace the whole shown list; they are not checked
                            // against mOrgId, and only the search text narrows them.
                            mList.clear();
                            if (members != null) {
                                for (EvaluationUserModel member : members) {
                                    // 与全部用户中的同一人共用对象，选中状态一致
                                    EvaluationUserModel same = findById(mDatas, member.getUserId());
                                    EvaluationUserModel model = same != null ? same : member;
                                    // Members not found in mDatas get their flag set here too, so
                                    // a group member picked earlier shows as ticked.
                                    model.setSelect(isSelected(model));
                                    if (matchSearch(model)) {
                                        mList.add(model);
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }.start();
            return;
        }
        mList.clear();
        for (EvaluationUserModel model : mDatas) {
            // The organisation match uses mOrgId.equals, so a user with a null org id is shown
            // only when no organisation is chosen.
            if ((TextUtils.isEmpty(mOrgId) || mOrgId.equals(model.getOrgId())) && matchSearch(model)) {
                mList.add(model);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(onGroupSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * A touch-down on the dialog hides the soft keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the keyboard of whatever view has focus, such as the search box, on a touch that
        // no view handled.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The super call still runs, so the dialog's own touch handling, including the
        // outside-touch cancel, is kept.
        return super.onTouchEvent(event);
    }

    /**
     * onClose is never called from this class.
     */
    public interface onGroupSelectListener {
        /**
         * ids and names are comma-joined in pick order and line up with selectList by index.
         */
        void onSelect(String ids, String names, List<EvaluationUserModel> selectList);

        void onClose();
    }
}
