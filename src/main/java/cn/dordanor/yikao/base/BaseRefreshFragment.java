package cn.dordanor.yikao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose content can be pulled down to reload it: the layout is wrapped in a refresh
 * layout whose pull calls initData(). initView() is called after binding, before initData().
 */
public abstract class BaseRefreshFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        final SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout.addView(content);
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return child != null && BaseRefreshActivty.canScrollUp(child);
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
        initView();
        return swipeRefreshLayout;
    }

    /** Sets up views after binding, before initData(). */
    public void initView() {
    }

    /** What a pull does: reload the data. */
    void onPullRefresh() {
        initData();
    }
}
