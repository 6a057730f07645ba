package com.zb.byjy.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zb.byjy.R;

import java.io.File;

/**
 * Glide image loading and the device's screen size. Loads for an activity that is already
 * destroyed, or without a context or target, are skipped.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Centre-cropped image with rounded corners; radiusDp is the corner radius in dp.
     */
    public static void loadImg(Context context, String url, ImageView imageView, int radiusDp) {
        if (!canLoad(context, imageView)) {
            return;
        }
        int radiusPx = Math.max(1, AppUtils.dip2px(context, radiusDp));
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx))
                .into(imageView);
    }

    /**
     * Plain load; the ImageView's own scale type decides the fit.
     */
    public static void loadImgNormal(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Whole image fitted inside the view, without the fade-in (icons, detail pictures).
     */
    public static void loadImg1(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .fitCenter()
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Round avatar; the default avatar shows while loading and when the url fails.
     */
    public static void loadAvar(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.avar)
                .error(R.mipmap.avar)
                .circleCrop()
                .into(imageView);
    }

    /**
     * Banner picture, stretched by the banner's ImageView.
     */
    public static void loadImgBanner(Context context, String url, ImageView imageView) {
        loadImgNormal(context, url, imageView);
    }

    /**
     * Banner picture with a drawable shown while loading and when the url fails.
     */
    public static void loadImgBanner(Context context, String url, ImageView imageView, int defaultRes) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }

    /**
     * Downloads the image through Glide's cache and shows the file in the tiling view, so very
     * long pictures are not decoded whole.
     */
    public static void loadLargeImage(Context context, String url, SubsamplingScaleImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context)
                .download(url)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.e(TAG, "loadLargeImage failed: " + url);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 文件由 Glide 缓存管理，这里无需回收
                    }
                });
    }

    /**
     * Size of the default display in pixels (x = width, y = height).
     */
    public static Point getDeviceSize(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point;
    }

    private static boolean canLoad(Context context, Object target) {
        if (context == null || target == null) {
            return false;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return false;
        }
        return true;
    }
}
