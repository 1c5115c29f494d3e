/*
 * Stand-in for the Banner library (com.youth.banner, 1.4-style API): OnBannerListener. Own code
 * written from the app's callers.
 */
package com.youth.banner.listener;

/**
 * Told which image was tapped: its index in the list given to Banner.setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
