/*
 * Stand-in for the Banner library (com.youth.banner, 1.4-style API): ImageLoader, the app's hook
 * that puts one banner image into an ImageView. Own code written from the app's callers.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (whatever the app gave to Banner.setImages) into the page's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view for one page. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
