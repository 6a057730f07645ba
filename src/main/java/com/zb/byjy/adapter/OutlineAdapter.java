/*
 * Lists outline page thumbnails, each with a one-based number. Thumbnail width follows the image's
 * aspect ratio at a fixed 56dp height, and selectItem marks one row with different badge and card
 * backgrounds, then redraws all rows.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.ImageModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.Utils;

import java.util.List;

public class OutlineAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any selectItem call; convert skips
     * selection styling while this is null.
     */
    private Integer selectPosition = 0;

    public OutlineAdapter(List<ImageModel> data) {
        super(R.layout.item_outline, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ImageModel item) {
        holder.setText(R.id.outline_tv, (holder.getBindingAdapterPosition() + 1) + "");
        ImageView outlineIv = holder.getView(R.id.outline_iv);
        // 按图片宽高比计算缩略图宽度（高度固定 56dp）
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) outlineIv.getLayoutParams();
        // Integer math multiplies before it divides. If 56dp is 168px, a 1600x900 image gives
        // 168*1600/900 = 298px wide. The image height must be non-zero.
        params.width = AppUtils.dip2px(AActivityBase.getTopActivity(), 56) * item.getWidth() / item.getHeight();
        Utils.loadImg(AActivityBase.getTopActivity(), item.getUrl(), outlineIv, 4);

        if (selectPosition == null) {
            return;
        }
        holder.setBackgroundRes(R.id.outline_tv, selectPosition.intValue() == holder.getBindingAdapterPosition() ? R.mipmap.outline_bg1 : R.mipmap.outline_bg2);
        if (selectPosition.intValue() == holder.getBindingAdapterPosition()) {
            holder.setBackgroundRes(R.id.outline_cl, R.drawable.outline_bg);
        } else {
            holder.setBackgroundRes(R.id.outline_cl, R.drawable.outline_white_bg);
        }
    }

    public void selectItem(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }
}
