/*
 * Shows a list of strings in a full-width popup backed by a RecyclerView and CommonPopAdapter. A
 * row tap first tells the adapter which row to highlight, then hands the row text and its index to
 * the listener the caller set. The click handler reads the same list the adapter shows, so the
 * adapter position indexes it directly.
 */
package com.zb.byjy.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.adapter.CommonPopAdapter;
import com.zb.byjy.databinding.CommonPopLayoutBinding;
import com.zb.byjy.util.AppUtils;

import java.util.List;

/**
 * Full-width drop-down list of strings (sort options, course types). A tap highlights the row and
 * reports its text and position; the caller dismisses the window.
 */
public class CommonPopWindow extends PopupWindow {

    /**
     * Shared with the adapter; the click handler reads the tapped text from it by adapter
     * position.
     */
    private final List<String> mList;
    private CommonPopAdapter mAdapter;
    private onItemClickListener mListener;

    public CommonPopWindow(Context context, List<String> list) {
        mList = list;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Long lists are capped at 300dp and scroll inside the window.
        setHeight(list.size() > 6 ? AppUtils.dip2px(context, 300) : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With the background drawable set above, these let a touch outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        CommonPopLayoutBinding binding = CommonPopLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        mAdapter = new CommonPopAdapter(mList);
        binding.popRv.setLayoutManager(new LinearLayoutManager(context));
        binding.popRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is set before the listener runs, so the row stays marked even if
                // the listener dismisses the window.
                mAdapter.setSelectPosition(position);
                // With no listener set, a tap only moves the highlight.
                if (mListener != null) {
                    mListener.onItemClick(mList.get(position), position);
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClick(String item, int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}
