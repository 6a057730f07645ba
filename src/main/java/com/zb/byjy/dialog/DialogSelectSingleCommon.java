/*
 * Shows users in a two-column grid inside a dialog pinned to the bottom of the screen, lets one be
 * picked, and hands that user's id and true name to the listener on confirm. A tap marks the item
 * through the adapter and stores the tapped model in mEvaluationUserModel, and the confirm button
 * reads only that field. Everything is built once in the constructor through initDialog, so the
 * listener can be set at any time before confirm is pressed.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.TeacherSelectAdapter;
import com.zb.byjy.model.EvaluationUserModel;
import com.zb.byjy.view.AutoRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选弹框（如从已选评课教师中选评课组长）：列表单选，确定时回调所选用户的 id 和姓名。
 */
public class DialogSelectSingleCommon extends Dialog {

    private List<EvaluationUserModel> mList;
    private TeacherSelectAdapter mAdapter;
    public onGroupSelectListener mListener;

    private Context mContext;
    private String mTitle;

    EvaluationUserModel mEvaluationUserModel; // 选择的用户项

    /**
     * list is shown as it is; a null list shows the empty view.
     */
    public DialogSelectSingleCommon(Context context, String title, List<EvaluationUserModel> list) {
        super(context, R.style.dialog_style);
        mContext = context;
        mTitle = title;
        // A non-null list is kept as the same object, so the click handler's mList.get(position)
        // reads the very list given to the adapter.
        mList = list != null ? list : new ArrayList<>();
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_group_select_common, null);
        setContentView(view);
        TextView title = view.findViewById(R.id.dialog_title);
        // An empty or null title leaves the title text from the layout in place.
        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }
        AutoRecyclerView recyclerview = view.findViewById(R.id.group_rv);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new TeacherSelectAdapter(mList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data, null, false);
        mAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.selectItem(position); // 选择一项即可
                // Only the last tapped user is kept, so tapping a second item replaces the first;
                // the field stays null until some item is tapped.
                mEvaluationUserModel = mList.get(position);
                // A full refresh lets the adapter redraw both the old and the new selected item.
                mAdapter.notifyDataSetChanged();
            }
        });
        Button confirmBt = view.findViewById(R.id.confirm_bt);
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener does that.
                if (mEvaluationUserModel == null) {
                    AActivityBase.showToast("至少选择一项");
                    return;
                }
                // With no listener set, pressing confirm after picking does nothing at all.
                if (mListener != null) {
                    mListener.onSelect(mEvaluationUserModel.getUserId(), mEvaluationUserModel.getTrueName());
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 80% of the screen height, truncated to int; a 2000 px tall screen gives a 1600
        // px dialog.
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        // A touch outside cancels the dialog without any listener call.
        setCanceledOnTouchOutside(true);
    }

    public void setListener(onGroupSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * onSelect receives the chosen user's id and true name. onClose is never called from this
     * class.
     */
    public interface onGroupSelectListener {
        void onSelect(String id, String name);

        void onClose();
    }
}
