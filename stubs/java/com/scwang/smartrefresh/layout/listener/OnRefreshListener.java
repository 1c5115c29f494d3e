/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, 1.0-style API): OnRefreshListener.
 * Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a pull (or autoRefresh) starts a refresh.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
