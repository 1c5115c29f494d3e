// Stand-in for com.lzy.ninegrid.ImageInfo (NineGridView library): one image of a grid, with a
// thumbnail URL for the cell and a big-image URL for the preview. Only the members the app calls.
package com.lzy.ninegrid;

/**
 * One image shown by {@link NineGridView}: the thumbnail fills its cell, the big image is shown
 * when the cell is tapped.
 */
public class ImageInfo {
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
