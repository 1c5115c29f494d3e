/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, 1.0-style API):
 * SimpleMultiPurposeListener, the header-movement callbacks with empty defaults. Own code written
 * from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Told where the header is: while the user pulls it, and while it goes back or settles after
 * the finger is lifted. percent is offset / headerHeight; extendHeight is how far it may be
 * pulled past the header's height.
 */
public class SimpleMultiPurposeListener {
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }

    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }
}
