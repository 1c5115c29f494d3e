// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector library): one picked
// image file. Only the members the app and the stand-in use.
package com.luck.picture.lib.entity;

/**
 * A picked image. This plain picker does not compress, so the compressed path is the file's own
 * path.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The file to show and upload. */
    public String getCompressPath() {
        return path;
    }
}
