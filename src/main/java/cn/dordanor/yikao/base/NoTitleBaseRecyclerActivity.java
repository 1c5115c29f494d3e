package cn.dordanor.yikao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A paged list screen that draws its own top bar (the "more" search screens): the layout from
 * setLayoutId() is the whole content, and its RecyclerView with id recyclerView shows the
 * adapter from getMineAdapter(), whose child clicks go to onItemChildClick. The first page is
 * requested by the subclass (from a passed search or the search box); reaching the end of the list
 * sets refreshState to STATE_LOAD_MORE and calls initData() for currentPage.
 */
public abstract class NoTitleBaseRecyclerActivity extends AppCompatActivity
        implements BaseQuickAdapter.OnItemChildClickListener {

    protected BaseQuickAdapter mAdapter;
    /** The page the next request asks for, from 1. */
    protected int currentPage = 1;
    /** Whether the next reply replaces the list (STATE_REFRESH) or is added to it. */
    protected Constant.RefreshState refreshState = Constant.RefreshState.STATE_REFRESH;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        ButterKnife.bind(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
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

    /** The screen's layout. */
    protected abstract int setLayoutId();

    /** The list's adapter; asked once, in onCreate. */
    @NonNull
    public abstract BaseQuickAdapter getMineAdapter();

    /** Requests currentPage of the current list; called for each further page. */
    public abstract void initData();
}
