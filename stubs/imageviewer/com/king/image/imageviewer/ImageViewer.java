package com.king.image.imageviewer;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for jenly's ImageViewer (com.king.image.imageviewer), written from this app's callers.
 * Builder that opens ImageViewerActivity on a list of images:
 * {@code ImageViewer.load(list).selection(i).indicator(true).imageLoader(loader).orientation(o).start(activity, view)}.
 */
public final class ImageViewer {

    static final String EXTRA_IMAGES = "com.king.image.imageviewer.EXTRA_IMAGES";
    static final String EXTRA_SELECTION = "com.king.image.imageviewer.EXTRA_SELECTION";
    static final String EXTRA_INDICATOR = "com.king.image.imageviewer.EXTRA_INDICATOR";
    static final String EXTRA_ORIENTATION = "com.king.image.imageviewer.EXTRA_ORIENTATION";

    /** Loader for the viewer being opened (a loader cannot travel in an Intent). */
    static ImageLoader sImageLoader;

    private final ArrayList<String> mImages = new ArrayList<>();
    private int mSelection;
    private boolean mIndicator;
    private ImageLoader mImageLoader;
    private int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private ImageViewer(List<String> images) {
        if (images != null) {
            mImages.addAll(images);
        }
    }

    public static ImageViewer load(List<String> images) {
        return new ImageViewer(images);
    }

    public static ImageViewer load(String image) {
        List<String> images = new ArrayList<>();
        if (image != null) {
            images.add(image);
        }
        return new ImageViewer(images);
    }

    /** Index of the image shown first. */
    public ImageViewer selection(int selection) {
        mSelection = selection;
        return this;
    }

    /** Whether a "current/total" indicator is shown. */
    public ImageViewer indicator(boolean indicator) {
        mIndicator = indicator;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** Requested screen orientation of the viewer (ActivityInfo.SCREEN_ORIENTATION_*). */
    public ImageViewer orientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    /**
     * Opens the viewer; it grows out of sharedElement when one is given.
     */
    public void start(Activity activity, View sharedElement) {
        sImageLoader = mImageLoader;
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, mImages);
        intent.putExtra(EXTRA_SELECTION, mSelection);
        intent.putExtra(EXTRA_INDICATOR, mIndicator);
        intent.putExtra(EXTRA_ORIENTATION, mOrientation);
        Bundle options = null;
        if (sharedElement != null) {
            options = ActivityOptions.makeScaleUpAnimation(sharedElement, 0, 0,
                    sharedElement.getWidth(), sharedElement.getHeight()).toBundle();
        }
        activity.startActivity(intent, options);
    }
}
