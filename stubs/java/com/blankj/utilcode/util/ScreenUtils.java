/*
 * Stand-in for utilcode's ScreenUtils (com.blankj.utilcode 1.30.7): the served class reaches the
 * Application through utilcode's Utils, which registers activity callbacks that need androidx
 * lifecycle classes this support-library app can't have, so the next activity start fails. Own
 * code written from the app's callers; it replaces the served class in the build output.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Screen sizes, for the pop-up windows that span the screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The width of the screen in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
