package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for jenly's ImageViewer (com.king.image.imageviewer), written from this app's callers.
 * The viewer's image loader backed by Glide.
 */
public class GlideImageLoader implements ImageLoader {

    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String image) {
        Glide.with(context).load(image).into(imageView);
    }
}
