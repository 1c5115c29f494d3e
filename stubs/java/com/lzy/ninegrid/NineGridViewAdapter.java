// Stand-in for com.lzy.ninegrid.NineGridViewAdapter (NineGridView library): holds the images of a
// grid and is told when a cell is tapped. Only the members the app and the stand-in use.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/**
 * The images a {@link NineGridView} shows; subclasses decide what a tap on an image does.
 */
public class NineGridViewAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Called when the image at index is tapped; does nothing here. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
