package cn.dordanor.yikao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import cn.dordanor.yikao.R;

/**
 * A title-bar screen whose content can be pulled down to reload it: the pull calls initData().
 * getRefreshLayout() says whether the pull is on.
 */
public abstract class BaseRefreshActivty extends BaseActivty {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(getRefreshLayout());
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return child != null && canScrollUp(child);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
                // The reply comes back through the subclass, which has no hook to end the pull,
                // so the indicator stops as soon as the request is sent.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    int baseLayoutId() {
        return R.layout.activity_base_refresh;
    }

    /** Whether the content can be pulled down to reload it. */
    protected abstract boolean getRefreshLayout();

    /** What a pull does: reload the data. */
    void onPullRefresh() {
        initData();
    }

    /**
     * Whether the view, or a shown view inside it, is scrolled down, so that a downward drag
     * scrolls it back instead of starting a refresh.
     */
    static boolean canScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
