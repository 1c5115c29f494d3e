package cn.dordanor.yikao.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A title-bar screen built around a paged list: the RecyclerView with id recyclerView in the
 * screen's layout shows the adapter from getMineAdapter(), whose child clicks go to
 * onItemChildClick. Reaching the end of the list sets refreshState to STATE_LOAD_MORE and calls
 * initData() for currentPage; pulling the screen down goes back to page 1 in STATE_REFRESH and
 * calls initData(). The subclass sends currentPage and moves it on after a non-empty page.
 */
public abstract class BaseRecyclerActivity extends BaseRefreshActivty
        implements BaseQuickAdapter.OnItemChildClickListener {

    protected RecyclerView recyclerView;
    protected BaseQuickAdapter mAdapter;
    /** The page the next initData() asks for, from 1. */
    protected int currentPage = 1;
    /** Whether the next reply replaces the list (STATE_REFRESH) or is added to it. */
    protected Constant.RefreshState refreshState = Constant.RefreshState.STATE_REFRESH;

    /** A layout holding only the list; screens with more to show give their own. */
    @Override
    protected int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    @Override
    protected boolean getRefreshLayout() {
        return true;
    }

    /** Sets up the list, so recyclerView and mAdapter are ready after super.initView(). */
    @Override
    protected void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getMineAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshState = Constant.RefreshState.STATE_LOAD_MORE;
                initData();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    void onPullRefresh() {
        currentPage = 1;
        refreshState = Constant.RefreshState.STATE_REFRESH;
        initData();
    }

    /** The list's adapter; asked once, when the views are set up. */
    @NonNull
    public abstract BaseQuickAdapter getMineAdapter();
}
