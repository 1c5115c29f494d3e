/*
 * Stand-in for the Banner library (com.youth.banner, 1.4-style API): Transformer, the page
 * animations Banner.setBannerAnimation takes. Own code written from the app's callers.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transitions for the banner, named by class.
 */
public class Transformer {
    /** Pages slide side by side, unchanged. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
