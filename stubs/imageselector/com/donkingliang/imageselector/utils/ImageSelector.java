package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Stand-in for donkingliang's ImageSelector (com.donkingliang.imageselector), written from this app's callers:
 * {@code ImageSelector.builder().useCamera(false).setMaxSelectCount(8).start(activity, requestCode)} opens
 * ImageSelectorActivity; it returns RESULT_OK with the absolute paths of the picked images as a
 * String ArrayList extra named SELECT_RESULT.
 */
public class ImageSelector {

    /** Result extra: ArrayList&lt;String&gt; of absolute image paths. */
    public static final String SELECT_RESULT = "select_result";

    public static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private int mMaxSelectCount;

        private Builder() {
        }

        /** The app only turns the camera cell off; this picker has none. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        /** Most images that can be picked; 0 or less means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            mMaxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_MAX_SELECT_COUNT, mMaxSelectCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
