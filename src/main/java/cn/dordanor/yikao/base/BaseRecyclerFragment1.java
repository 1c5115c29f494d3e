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
 * A paged list fragment for a page whose host does the pull-to-refresh (the home tabs): like
 * BaseRecyclerFragment, with loading of further pages but no refresh layout of its own. A reload
 * is the subclass's: currentPage = 1, refreshState = STATE_REFRESH, initData().
 */
public abstract class BaseRecyclerFragment1 extends BaseFragment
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

    /** The list's adapter; asked each time the view is created. */
    @NonNull
    public abstract BaseQuickAdapter getBaseAdapter();
}
