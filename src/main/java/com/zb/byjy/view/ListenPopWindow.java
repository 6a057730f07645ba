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
import com.zb.byjy.adapter.ListenPopAdapter;
import com.zb.byjy.databinding.ListenPopLayoutBinding;
import com.zb.byjy.util.AppUtils;

import java.util.List;

/**
 * Drop-down list of periods, grades, subjects, schools, organisations or groups. The tapped item is
 * passed back as an Object for the caller to cast; the caller dismisses the window.
 */
public class ListenPopWindow<T> extends PopupWindow {

    private final List<T> mList;
    private onItemClickListener mListener;

    public ListenPopWindow(Context context, List<T> list) {
        mList = list;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Long lists are capped at 300dp and scroll inside the window.
        setHeight(list.size() > 6 ? AppUtils.dip2px(context, 300) : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        ListenPopLayoutBinding binding = ListenPopLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        ListenPopAdapter<T> adapter = new ListenPopAdapter<>(mList);
        binding.popRv.setLayoutManager(new LinearLayoutManager(context));
        binding.popRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    mListener.onItemClick(mList.get(position));
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClick(Object object);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}
