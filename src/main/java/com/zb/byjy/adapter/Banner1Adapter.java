/*
 * Feeds a banner carousel with one full-size image per BannerModel, using lesson_lead as the
 * fallback image. A tap opens WebActivity with the banner title and a share URL built from the
 * banner id. The page content is handed over through the static WebActivity.url field rather than
 * the Intent. All loading and launching goes through the current top activity.
 */
package com.zb.byjy.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.WebActivity;
import com.zb.byjy.model.BannerModel;
import com.zb.byjy.util.Utils;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class Banner1Adapter extends com.youth.banner.adapter.BannerAdapter<BannerModel, Banner1Adapter.BannerViewHolder> {

    public Banner1Adapter(List<BannerModel> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a plain ImageView with no inflated layout. FIT_XY stretches the image to
        // fill the page regardless of its aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        Utils.loadImgBanner(AActivityBase.getTopActivity(),data.getBannerUrl(),holder.imageView, R.mipmap.lesson_lead);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is launched only when ZBClickLimitUtil.isFastClick() returns true.
                if (ZBClickLimitUtil.isFastClick()){
                    Intent intent = new Intent(AActivityBase.getTopActivity(), WebActivity.class);
                    intent.putExtra("title",data.getTitle());
                    // The share URL carries the banner id with type=1. For example, banner id 42
                    // gives ...newsShare?id=42&type=1.
                    intent.putExtra("shareUrl","https://www.portal.example/newsShare?id="+data.getBannerId()+"&type=1");
                    // The static field is set before startActivity so WebActivity can read it. A
                    // later tap overwrites it.
                    WebActivity.url = data.getAppContent();
                    AActivityBase.getTopActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * BannerViewHolder is an inner, non-static class, so each holder keeps a reference to its
     * adapter. It only stores the page's ImageView.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
