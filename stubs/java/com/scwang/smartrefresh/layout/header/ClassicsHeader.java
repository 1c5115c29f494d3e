/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, 1.0-style API): ClassicsHeader, a
 * text header for SmartRefreshLayout. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A header line that says what the pull will do or is doing.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        title.setTextColor(Color.DKGRAY);
        title.setTextSize(14);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(STATE_PULLING);
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                title.setText("松开刷新");
                break;
            case STATE_REFRESHING:
                title.setText("正在刷新");
                break;
            case STATE_FINISHED:
                title.setText("刷新完成");
                break;
            default:
                title.setText("下拉刷新");
                break;
        }
    }
}
