/*
 * Shows image thumbnails as square cells sized so that four fit across the screen, with the delete
 * overlay hidden, for read-only grids such as ListenAdapter's.
 */
package com.zb.byjy.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.Utils;

import java.util.List;

public class ListenImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListenImgAdapter(List<String> data) {
        super(R.layout.item_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setGone(R.id.delete_fl, false);
        ImageView imageView = helper.getView(R.id.photo_iv);
        FrameLayout.LayoutParams imgLayoutParams =
                (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // The cell side is the screen width minus 78dp, split four ways. For example, a 1080 px
        // screen where dip2px gives 234 yields (1080 - 234) / 4 = 211 px. Height repeats the same
        // formula to keep cells square.
        imgLayoutParams.width = (AppUtils.getWidth(AActivityBase.getTopActivity()) - AppUtils.dip2px(AActivityBase.getTopActivity(),  78)) / 4;
        imgLayoutParams.height = (AppUtils.getWidth(AActivityBase.getTopActivity()) - AppUtils.dip2px(AActivityBase.getTopActivity(),  78)) / 4;
        Utils.loadImgNormal(AActivityBase.getTopActivity(), item, imageView);
    }
}
