package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for jenly's ImageViewer (com.king.image.imageviewer), written from this app's callers.
 * Loads one image of the viewer into its page.
 */
public interface ImageLoader {

    /**
     * @param image the image as given to ImageViewer.load (a URL or a file path)
     */
    void loadImage(Context context, ImageView imageView, String image);
}
