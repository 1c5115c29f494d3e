/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, 1.0-style API): RefreshHeader, the
 * view shown above the content while it is pulled or refreshing. Own code written from the
 * app's callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The header of a SmartRefreshLayout; the layout tells it which stage the pull is in.
 */
public interface RefreshHeader {
    int STATE_PULLING = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_FINISHED = 3;

    void onStateChanged(int state);
}
