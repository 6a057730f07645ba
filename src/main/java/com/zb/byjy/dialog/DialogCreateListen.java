/*
 * Bottom sheet for writing a text entry with attached images: an EditText plus a four-column image
 * grid backed by AddImgAdapter. The dialog does not pick or delete files itself. Taps on the add
 * cell, the adapter's delete callback and the publish button are forwarded to
 * onDialogClickListener, and the owner feeds results back through addDatas and removeImg.
 * Publishing hands over the typed text and the adapter's current list.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zb.byjy.R;
import com.zb.byjy.adapter.AddImgAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogCreateListen extends Dialog {
    private EditText mContentEt;
    private AddImgAdapter mAddImgAdapter;
    private List<String> mFilePaths = new ArrayList<>();

    private Context mContext;

    onDialogClickListener mListener;

    public DialogCreateListen(Context context) {
        super(context, R.style.dialog_style);
        mContext = context;
        initDialog();
    }

    /**
     * Hands the new paths to the adapter, which backs both the grid and getData.
     */
    public void addDatas(List<String> datas) {
        mFilePaths.clear();
        mAddImgAdapter.addALl(datas);
    }

    public void removeImg(int position) {
        mAddImgAdapter.removeImg(position);
    }

    public List<String> getData() {
        return mAddImgAdapter.getData();
    }

    public void initDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_listen, null);
        setContentView(view);
        TextView publishTv = view.findViewById(R.id.publish_tv);
        mContentEt = view.findViewById(R.id.record_et);
        publishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The image list is read from the adapter at tap time, so it reflects every
                    // addDatas and removeImg call made before publishing.
                    mListener.publishListenClick(mContentEt.getText().toString(), mAddImgAdapter.getData());
                }
            }
        });
        mContentEt = view.findViewById(R.id.record_et);
        RecyclerView photoRv = view.findViewById(R.id.photo_rv);
        photoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAddImgAdapter = new AddImgAdapter(mContext, new AddImgAdapter.OnDeleteItemListener() {
            @Override
            public void delete(int position) {
                // The callback only forwards the position to the listener. The dialog's own path
                // into the adapter's removal is removeImg.
                if (mListener != null) {
                    mListener.deleteImgClick(position);
                }
            }
        });
        photoRv.setAdapter(mAddImgAdapter);
        photoRv.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KeyboardUtils.hideSoftInput(mContentEt);
                // Only cells of view type 1 trigger addClick. Other cells only hide the keyboard
                // here.
                if (mAddImgAdapter.getItemViewType(position) == 1) {
                    // add img
                    if (mListener != null) {
                        mListener.addClick(position);
                    }
                }
            }
        }));

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 60% of the screen height in pixels, truncated; 2000 pixels give 1200.
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(params);
        // Unlike the builder dialogs, this sheet closes on a touch outside it.
        setCanceledOnTouchOutside(true);
    }

    public void setListener(onDialogClickListener listener) {
        mListener = listener;
    }


    public interface onDialogClickListener {

        void addClick(int position);

        void deleteImgClick(int position);

        void publishListenClick(String content, List<String> imgs);
    }
}
