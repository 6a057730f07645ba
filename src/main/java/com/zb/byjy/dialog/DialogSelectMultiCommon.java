/*
 * Bottom sheet that lets the user tick any number of experts in a two-column grid. It returns them
 * as comma-joined id and name strings plus the selected objects. The three-argument constructor
 * stores the title and list and calls initDialog, which builds the view; the one-argument
 * constructor builds no content. Each item tap flips the model's select flag and keeps mSelectList
 * in tap order, and the confirm button reads that list. Touching the dialog also hides the soft
 * keyboard.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.ExpertSelectAdapter;
import com.zb.byjy.model.ExpertModel;
import com.zb.byjy.view.AutoRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选group组件
 *
 */

public class DialogSelectMultiCommon extends Dialog {

    public DialogSelectMultiCommon(Context context) {
        super(context);
    }

    /**
     * The caller's list itself, shown by the adapter; taps change the select flags on these shared
     * models.
     */
    private List<ExpertModel> mList;
    /**
     * Selected models in the order they were ticked; confirm joins them in this order.
     */
    private List<ExpertModel> mSelectList;
    private ExpertSelectAdapter mAdapter;
    public onGroupSelectListener mListener;

    private Context mContext;
    private String mTitle;

    public DialogSelectMultiCommon(Context context, String title, List<ExpertModel> list) {
        super(context, R.style.dialog_style);
        mContext = context;
        mTitle = title;
        mList = list;
        mSelectList = new ArrayList<>();
        initDialog();
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_group_select_common, null);
        setContentView(view);
        TextView title = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mTitle)){
            title.setText(mTitle);
        }
        AutoRecyclerView recyclerview = view.findViewById(R.id.group_rv);
        // Two columns; an empty mList shows the empty_data layout instead of items.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new ExpertSelectAdapter(mList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data, null,false);
        mAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flip the flag first, then add or remove according to the new value, so tapping
                // the same item twice leaves it out of mSelectList.
                mList.get(position).setSelect(!mList.get(position).isSelect());
                mAdapter.notifyDataSetChanged();
                if (mList.get(position).isSelect()){
                    mSelectList.add(mList.get(position));
                }else{
                    if (mList.contains(mList.get(position))) {
                        mSelectList.remove(mList.get(position));
                    }
                }
            }
        });
        Button confirmBt = view.findViewById(R.id.confirm_bt);
        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and sends nothing to the listener.
                if (mSelectList.size() <= 0){
                    AActivityBase.showToast("未选择人员");
                    return;
                }
                StringBuffer selectIds = new StringBuffer();
                StringBuffer selectNames = new StringBuffer();
                // The last item gets no trailing comma: experts with ids 3 and 7 give "3,7", and
                // names are joined the same way.
                for (int i = 0; i < mSelectList.size(); i++) {
                    if (i == mSelectList.size() - 1){
                        selectIds.append(mSelectList.get(i).getExpertId());
                        selectNames.append(mSelectList.get(i).getExpertName());
                    }else{
                        selectIds.append(mSelectList.get(i).getExpertId()).append(",");
                        selectNames.append(mSelectList.get(i).getExpertName()).append(",");
                    }
                }
                // The dialog stays open after onSelect; closing it is up to the listener.
                if (mListener != null){
                    mListener.onSelect(selectIds.toString(), selectNames.toString(), mSelectList);
                }
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 80% of the screen height, e.g. 1536 px on a 1920 px screen.
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public void setListener(onGroupSelectListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a finger press, hide the keyboard for whatever view has focus, then let Dialog handle
        // the touch as usual.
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
        void onSelect(String ids, String names, List<ExpertModel> selectList);
        void onClose();
    }
}
