/*
 * Feeds a banner carousel with news items. Each page is a full-size image of the item's cover, and
 * tapping it opens WebActivity with the item's title as an intent extra. The page URL does not go
 * in the intent but is written to the static WebActivity.url just before the activity starts.
 */
package com.zb.byjy.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.model.NewsModel;
import com.zb.byjy.util.Utils;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class FmaousBannerAdapter extends BannerAdapter<NewsModel, FmaousBannerAdapter.BannerViewHolder> {

    public FmaousBannerAdapter(List<NewsModel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Fills the page and stretches with FIT_XY, so the cover covers the whole banner whatever
        // its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel data, int position, int size) {
        Utils.loadImgBanner(AActivityBase.getTopActivity(), data.getCover(), holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts only when isFastClick returns true; otherwise the tap does
                // nothing.
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent(AActivityBase.getTopActivity(), WebActivity.class);
                    intent.putExtra("title", data.getTitle());
                    // The URL travels through this static field rather than the intent, and each
                    // later tap overwrites it.
                    WebActivity.url = data.getAppContent();
                    AActivityBase.getTopActivity().startActivity(intent);
                }
            }
        });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
