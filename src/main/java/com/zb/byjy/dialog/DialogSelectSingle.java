/*
 * Bottom sheet for picking one lesson-attending user from a two-column grid, narrowed by
 * organization, group and a search box. initDialog copies the user list from the ListenUserModel
 * into mList, builds the org list with a placeholder first entry, and wires the controls. The org
 * pop-up, group pop-up and search box each update their filter field and call filterData, which
 * rebuilds mList. Organization and search filtering run in memory over mDatas. A chosen group
 * instead triggers a background member request, whose result is applied on the UI thread only if
 * no newer filter has started. Confirm passes the chosen user's id and real name to the listener.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.TeacherSelectAdapter;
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
import java.util.stream.Collectors;

/**
 * 听课单选择弹框
 */

public class DialogSelectSingle extends Dialog {

    /**
     * This constructor builds no content view; only the three-argument one calls initDialog.
     */
    public DialogSelectSingle(Context context) {
        super(context);
    }

    private List<EvaluationUserModel> mList; // mList数据用来显示选择项的数据
    private List<EvaluationUserModel> mDatas; // 听课用户的所有数据
    private TeacherSelectAdapter mAdapter;
    public DialogSelectSingle.onGroupSelectListener mListener;

    private Context mContext;
    private String mTitle;

    /**
     * Set on each grid tap and read on confirm; later filtering does not clear it.
     */
    EvaluationUserModel mEvaluationUserModel; // 选择的用户项

    private ListenUserModel mListenUserModel;
    /**
     * 组织原始数据
     */
    private List<ListenOrgModel> mListenOrgModelList;
    /**
     *组织选择弹窗
     */
    private ListenPopWindow mOrgPopWindow;
    TextView mOrgTv;
    /**
     * An empty string means no organization chosen; filterData treats null and empty alike through
     * TextUtils.isEmpty.
     */
    private String mOrgId; // 组织id 选择组织后的id
    /**
     * 组原始数据
     */
    private List<ListenGroupModel> mListenGroupModelList;
    /**
     *组选择弹窗
     */
    private ListenPopWindow mGroupPopWindow;
    TextView mGroupTv;
    /**
     * An empty string means no group chosen, which makes filterData stay in memory instead of
     * making a request.
     */
    private String mGroupId; // 组id 选择组后的id

    private String mSearchText; // 搜索出学员的关键字

    private int mFilterSeq; // 每次过滤递增，只采用最新一次请求的结果

    public DialogSelectSingle(Context context, String title, ListenUserModel listenUserModel) {
        super(context, R.style.dialog_style);
        mContext = context;
        mTitle = title;
        mListenUserModel = listenUserModel;
        initDialog();
    }

    private void initDialog() {

        // With no model there is no content view, no listeners and null lists, so the dialog shows
        // nothing.
        if (mListenUserModel == null)
            return;

        mList = new ArrayList<>();
        mListenOrgModelList = new ArrayList<>();
        mListenGroupModelList = new ArrayList<>();
        mDatas = mListenUserModel.getUserList(); // 听课用户的所有数据
        // mList gets its own copy of the references, so filterData can clear it without losing
        // mDatas.
        mList.addAll(mDatas);
        // A placeholder org named "请选择" goes first; picking it in the pop-up resets the filters
        // rather than filtering by it.
        ListenOrgModel model = new ListenOrgModel();
        model.setOrgName("请选择");
        mListenOrgModelList.add(model);
        mListenOrgModelList.addAll(mListenUserModel.getOrgList());

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_group_select, null);
        setContentView(view);
        TextView title = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mTitle)){
            title.setText(mTitle);
        }

        FrameLayout orgFl = view.findViewById(R.id.org_fl);
        orgFl.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZBClickLimitUtil.isFastClick()){
                    showOrgPop();
                }
            }
        });
        mOrgTv = view.findViewById(R.id.select_org_tv);

        FrameLayout groupFl = view.findViewById(R.id.group_fl);
        groupFl.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZBClickLimitUtil.isFastClick()){
                    // The group list stays empty until a real organization is picked, so until
                    // then the user is told to pick one first.
                    if (mListenGroupModelList.size() > 0){
                        showGroupPop();
                    }else{
                        AActivityBase.showToast("请选择组织");
                    }
                }
            }
        });
        mGroupTv = view.findViewById(R.id.select_group_tv);

        EditText searchEt = view.findViewById(R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke refilters; with a group chosen, that means a new background
                // request each time.
                mSearchText = editable.toString();
                filterData();
            }
        });
        AutoRecyclerView recyclerview = view.findViewById(R.id.group_rv);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter shares mList, so filterData only needs to change mList and notify.
        mAdapter = new TeacherSelectAdapter(mList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data, null,false);
        mAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter marks one position, and the model is read from mList at that same
                // position, so it matches the list as currently filtered.
                mAdapter.selectItem(position); // 选择一项即可
                mEvaluationUserModel = mList.get(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        Button confirmBt = view.findViewById(R.id.confirm_bt);
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing; with one, a missing choice only shows a
                // toast.
                if (mListener != null) {
                    if (mEvaluationUserModel == null) {
                        AActivityBase.showToast("至少选择一项");
                        return;
                    }
                    mListener.onSelect(mEvaluationUserModel.getUserId(), mEvaluationUserModel.getTrueName());
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    private void showOrgPop() {

        // A new pop-up is built on every open from the current list and anchored 14dp below its
        // text view.
        mOrgPopWindow = new ListenPopWindow(mContext, mListenOrgModelList);
        mOrgPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                // 选择组织
                if (object instanceof ListenOrgModel) {
                    mOrgTv.setText(((ListenOrgModel) object).getOrgName());
                    // Choosing the placeholder clears both ids and the group list, which brings
                    // back the full user list and makes the group pop-up refuse to open.
                    if (((ListenOrgModel) object).getOrgName().equals("请选择")){
                        mGroupTv.setText("请选择");
                        mListenGroupModelList.clear();

                        mOrgId = "";
                        mGroupId = "";
                    }else{
                        // 获取组织下所有组，并将组织id放到过滤条件里
                        mOrgId = ((ListenOrgModel) object).getOrgId();
                        mListenGroupModelList.clear();
                        ListenGroupModel groupModel = new ListenGroupModel();
                        groupModel.setGroupName("请选择");
                        mListenGroupModelList.add(groupModel);
                        mListenGroupModelList.addAll(((ListenOrgModel) object).getGroupList());
                    }
                    filterData(); // 刷新数据
                }
                mOrgPopWindow.dismiss();
            }
        });
        mOrgPopWindow.showAsDropDown(mOrgTv, 0, AppUtils.dip2px(mContext ,14));
    }

    private void showGroupPop() {

        mGroupPopWindow = new ListenPopWindow(mContext, mListenGroupModelList);
        mGroupPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof ListenGroupModel) {
                    mGroupTv.setText(((ListenGroupModel) object).getGroupName());
                    // The group placeholder clears only the group id, so filtering falls back to
                    // the chosen organization.
                    if (((ListenGroupModel) object).getGroupName().equals("请选择")) {
                        mGroupId = "";
                    }else{
                        mGroupId = ((ListenGroupModel) object).getGroupId();
                    }
                    filterData(); // 刷新数据
                }
                mGroupPopWindow.dismiss();
            }
        });
        mGroupPopWindow.showAsDropDown(mGroupTv, 0, AppUtils.dip2px(mContext ,14));
    }

    private void filterData() {
        // 过滤注意点，mList数据是用来显示的数据；mDatas是听课用户的所有数据，用作过滤生成mList的依据
        final int seq = ++mFilterSeq;
        // mList is cleared at once in every branch; in the group branch the grid stays empty until
        // the request's result arrives.
        mList.clear();
        if (TextUtils.isEmpty(mOrgId)){ // 未选择组织，可能匹配所有姓名，所有用户名
            if (!TextUtils.isEmpty(mSearchText)) {
                // Search keeps users whose real name or username contains the text as a substring,
                // comparing case-sensitively.
                mList.addAll(mDatas.stream().filter(model -> model.getTrueName().contains(mSearchText) || model.getUsername().contains(mSearchText)).collect(Collectors.toList()));
            }else {
                mList.addAll(mDatas);
            }
        }else{
            // With an organization but no group, only users whose org id equals mOrgId are kept,
            // and the search narrows them further.
            if (TextUtils.isEmpty(mGroupId)){ // 选择组织，未选择组匹配某个组织下少量人员 可匹配学生姓名、用户名
                if (!TextUtils.isEmpty(mSearchText)){
                    mList.addAll(mDatas.stream().filter(model -> (model.getTrueName().contains(mSearchText) || model.getUsername().contains(mSearchText)) && model.getOrgId().equals(mOrgId)).collect(Collectors.toList()));
                }else{
                    mList.addAll(mDatas.stream().filter(model -> model.getOrgId().equals(mOrgId)).collect(Collectors.toList()));
                }
            }else{ // 选择组织和组
                // 获取组下的用户数据，直接根据组id请求获取数据
                final String groupId = mGroupId;
                final String searchText = mSearchText;
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        // Members come from LessonsManager by group id rather than from mDatas,
                        // and the same name-or-username search is applied to them.
                        List<EvaluationUserModel> list = LessonsManager.listGroupMember(groupId);
                        final List<EvaluationUserModel> result = new ArrayList<>();
                        if (!TextUtils.isEmpty(searchText)) {
                            result.addAll(list.stream().filter(model -> model.getTrueName().contains(searchText) || model.getUsername().contains(searchText)).collect(Collectors.toList()));
                        } else {
                            result.addAll(list);
                        }
                        // If no activity is on top, the result is dropped and the grid stays
                        // empty.
                        if (AActivityBase.getTopActivity() != null) {
                            AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Apply the result only if this is still the newest filter
                                    // call; the check runs on the UI thread, where mFilterSeq is
                                    // also changed.
                                    if (seq == mFilterSeq) {
                                        mList.addAll(result);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }.start();
            }
        }
        // Refreshes the grid for the in-memory branches, and shows the cleared list in the group
        // branch.
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(DialogSelectSingle.onGroupSelectListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a finger press, hide the keyboard for the focused view, such as the search box, then
        // let Dialog handle the touch normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) MyApp.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    public interface onGroupSelectListener{
        /**
         * Receives the chosen user's id and real name, in that order.
         */
        void onSelect(String odlId, String oldName);
        void onClose();
    }
}
