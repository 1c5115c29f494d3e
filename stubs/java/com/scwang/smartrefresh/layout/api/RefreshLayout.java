/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, 1.0-style API): RefreshLayout, the
 * layout as the refresh listener sees it. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes its content when pulled down.
 */
public interface RefreshLayout {
    /** Ends the current refresh and lets the header go back. */
    RefreshLayout finishRefresh();

    /** Starts a refresh as if pulled; false when one is already running. */
    boolean autoRefresh();
}
