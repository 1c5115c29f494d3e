/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh, 1.0-style API): SmartRefreshLayout,
 * a pull-to-refresh container. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Hosts one content child and a header child (the child that is a RefreshHeader). Pulling down
 * while the content is at its top moves both down; let go past the header's height and the
 * OnRefreshListener is called, the header staying open until finishRefresh().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private View header;
    private View content;
    private int offset;
    private boolean refreshing;
    private boolean dragging;
    private float downX;
    private float downY;
    private ValueAnimator animator;
    private OnRefreshListener refreshListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (dragging) {
                    // The header follows the finger at half speed, up to maxOffset().
                    int pulled = (int) ((ev.getY() - downY) / 2);
                    moveTo(Math.max(0, Math.min(pulled, maxOffset())), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight()) {
                        startRefresh(false);
                    } else {
                        animateTo(0, false);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a refresh as if pulled; false when one is already running. */
    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        startRefresh(true);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            headerState(RefreshHeader.STATE_FINISHED);
            animateTo(0, false);
        }
        return this;
    }

    private void startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!dragging && !refreshing && dy > touchSlop && dy > Math.abs(ev.getX() - downX)
                && (content == null || !canScrollUp(content, ev.getX() - content.getLeft(), ev.getY() - content.getTop()))) {
            dragging = true;
            downY = ev.getY();
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    private void startRefresh(boolean pulling) {
        refreshing = true;
        headerState(RefreshHeader.STATE_REFRESHING);
        animateTo(headerHeight(), pulling);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /** Moves the header to target; the listener hears it as pulling or releasing. */
    private void animateTo(int target, final boolean pulling) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue(), pulling);
            }
        });
        animator.start();
    }

    private void moveTo(int newOffset, boolean pulling) {
        offset = newOffset;
        applyOffset();
        if (!refreshing && dragging) {
            headerState(offset >= headerHeight() ? RefreshHeader.STATE_RELEASE_TO_REFRESH : RefreshHeader.STATE_PULLING);
        }
        if (multiPurposeListener != null) {
            RefreshHeader refreshHeader = header instanceof RefreshHeader ? (RefreshHeader) header : null;
            float percent = offset / (float) headerHeight();
            int extendHeight = maxOffset() - headerHeight();
            if (pulling) {
                multiPurposeListener.onHeaderPulling(refreshHeader, percent, offset, headerHeight(), extendHeight);
            } else {
                multiPurposeListener.onHeaderReleasing(refreshHeader, percent, offset, headerHeight(), extendHeight);
            }
        }
    }

    /** The header sits just above the content; both are moved down by offset. */
    private void applyOffset() {
        if (header != null) {
            header.setTranslationY(offset - header.getHeight());
        }
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void headerState(int state) {
        if (header instanceof RefreshHeader) {
            ((RefreshHeader) header).onStateChanged(state);
        }
    }

    /** How far the pull must go to refresh: the header's height (60dp before it is laid out). */
    private int headerHeight() {
        if (header != null && header.getHeight() > 0) {
            return header.getHeight();
        }
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int maxOffset() {
        return headerHeight() * 3;
    }

    /**
     * Whether the content under (x, y) is scrolled away from its top: a view under the point
     * that can scroll up, or a child pushed above its parent (such as a collapsed app bar).
     */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                if (child.getTop() < 0) {
                    return true;
                }
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
