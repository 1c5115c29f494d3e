// Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector library): the request
// code the picker's result comes back under. Only the member the app uses.
package com.luck.picture.lib.config;

/**
 * Constants of the picture picker.
 */
public final class PictureConfig {
    /** Request code under which the picked images reach onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
