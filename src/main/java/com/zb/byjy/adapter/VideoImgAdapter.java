/*
 * Shows each image string by loading it into img_iv through Utils.loadImg1, using the top activity
 * as the context.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.util.Utils;

import java.util.List;

public class VideoImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public VideoImgAdapter(List<String> data) {
        super(R.layout.item_img_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Utils.loadImg1(AActivityBase.getTopActivity(),item,(ImageView) helper.getView(R.id.img_iv));
    }
}
