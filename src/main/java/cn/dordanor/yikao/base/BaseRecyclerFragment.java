package cn.dordanor.yikao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A fragment built around a paged list: the RecyclerView with id recyclerView shows the adapter
 * from getBaseAdapter(), whose child clicks go to onItemChildClick. Reaching the end of the list
 * sets refreshState to STATE_LOAD_MORE and calls initData() for currentPage; pulling down goes
 * back to page 1 in STATE_REFRESH and calls initData(). The subclass sends currentPage and moves
 * it on after a non-empty page.
 */
public abstract class BaseRecyclerFragment extends BaseRefreshFragment
        implements BaseQuickAdapter.OnItemChildClickListener {

    protected BaseQuickAdapter mAdapter;
    /** The page the next initData() asks for, from 1. */
    protected int currentPage = 1;
    /** Whether the next reply replaces the list (STATE_REFRESH) or is added to it. */
    protected Constant.RefreshState refreshState = Constant.RefreshState.STATE_REFRESH;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = getBaseAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshState = Constant.RefreshState.STATE_LOAD_MORE;
                initData();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
        // A new view starts with an empty list, so its first load is page 1 again.
        currentPage = 1;
        refreshState = Constant.RefreshState.STATE_REFRESH;
        return root;
    }

    @Override
    void onPullRefresh() {
        currentPage = 1;
        refreshState = Constant.RefreshState.STATE_REFRESH;
        initData();
    }

    /** The list's adapter; asked each time the view is created. */
    @NonNull
    public abstract BaseQuickAdapter getBaseAdapter();
}
