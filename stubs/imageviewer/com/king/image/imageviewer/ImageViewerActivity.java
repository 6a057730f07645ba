package com.king.image.imageviewer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;

/**
 * Stand-in for jenly's ImageViewer (com.king.image.imageviewer), written from this app's callers.
 * Full-screen pager over the images given to ImageViewer, opened at the selected one; each page is
 * loaded through the given ImageLoader, a tap on a page closes the viewer. Views are built in code.
 */
public class ImageViewerActivity extends Activity {

    private ArrayList<String> mImages;
    private ImageLoader mImageLoader;
    private ViewPager mViewPager;
    private TextView mIndicatorTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra(ImageViewer.EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(orientation);
        }
        mImages = getIntent().getStringArrayListExtra(ImageViewer.EXTRA_IMAGES);
        if (mImages == null || mImages.isEmpty()) {
            finish();
            return;
        }
        mImageLoader = ImageViewer.sImageLoader;
        int selection = Math.max(0, Math.min(getIntent().getIntExtra(ImageViewer.EXTRA_SELECTION, 0), mImages.size() - 1));
        boolean indicator = getIntent().getBooleanExtra(ImageViewer.EXTRA_INDICATOR, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorTv = new TextView(this);
        mIndicatorTv.setTextColor(Color.WHITE);
        mIndicatorTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mIndicatorTv.setVisibility(indicator ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        root.addView(mIndicatorTv, indicatorLp);
        setContentView(root);

        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        mViewPager.setCurrentItem(selection, false);
        updateIndicator(selection);
    }

    private void updateIndicator(int position) {
        mIndicatorTv.setText((position + 1) + "/" + mImages.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mImageLoader.loadImage(ImageViewerActivity.this, imageView, mImages.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
