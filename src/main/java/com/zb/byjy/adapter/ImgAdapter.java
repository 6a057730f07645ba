package com.zb.byjy.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.util.AppUtils;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgAdapter(List<String> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.img_iv);
        // Loads the raw bitmap first, so the view can be sized from the image's real dimensions
        // before it is shown. The load kept on the view is cleared first, so a recycled row does
        // not get the image of the item it showed before.
        Glide.with(AActivityBase.getTopActivity()).clear((Target<?>) iv.getTag(R.id.img_iv));
        iv.setTag(R.id.img_iv, Glide.with(AActivityBase.getTopActivity())
                .asBitmap()
                .load(item)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();;
                        layoutParams.width = AppUtils.getWidth(AActivityBase.getTopActivity());
                        // Height scales with the screen width to keep the aspect ratio. An 800x600
                        // image on a 1080px-wide screen gets 1080 * 600 / 800 = 810px.
                        layoutParams.height = (AppUtils.getWidth(AActivityBase.getTopActivity())) * height / width;

                        iv.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                }));
    }
}
