/*
 * Feeds a banner carousel with one full-size image per BannerModel. A tap opens WebActivity with
 * the banner title and a share URL built from the banner id, and passes the page content through
 * the static WebActivity.url field. Images and the Intent use the activity given to the
 * constructor, but the launch goes through AActivityBase.getTopActivity().
 */
package com.zb.byjy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.model.BannerModel;
import com.zb.byjy.util.Utils;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerModel, BannerAdapter.BannerViewHolder> {
    /**
     * Given by the caller and used as the context for image loading and for building the Intent.
     */
    Activity activity;
    public BannerAdapter(List<BannerModel> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView filling its parent. FIT_XY stretches the image and ignores
        // its aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        // Unlike Banner1Adapter, no fallback image resource is passed to loadImgBanner.
        Utils.loadImgBanner(activity,data.getBannerUrl(),holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch happens only when ZBClickLimitUtil.isFastClick() returns true.
                if (ZBClickLimitUtil.isFastClick()){
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("title",data.getTitle());
                    // The share link always uses type=1 with the banner id appended. For example,
                    // id 7 gives ...newsShare?id=7&type=1.
                    intent.putExtra("shareUrl","https://www.portal.example/newsShare?id="+data.getBannerId()+"&type=1");
                    // WebActivity reads its page content from this static field. It must be set
                    // before startActivity, and each tap replaces the previous value.
                    WebActivity.url = data.getAppContent();
                    AActivityBase.getTopActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * BannerViewHolder holds the single ImageView created in onCreateHolder.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
