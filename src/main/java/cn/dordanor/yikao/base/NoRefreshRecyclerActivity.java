package cn.dordanor.yikao.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A title-bar screen with a list loaded in one go (pickers, a comment list): the RecyclerView with
 * id recyclerView shows the adapter from getMineAdapter(), whose child clicks go to
 * onItemChildClick. There is no pull-to-refresh and no loading of further pages, so
 * refreshState stays STATE_REFRESH unless the subclass changes it.
 */
public abstract class NoRefreshRecyclerActivity extends BaseActivty
        implements BaseQuickAdapter.OnItemChildClickListener {

    protected BaseQuickAdapter mAdapter;
    protected int currentPage = 1;
    protected Constant.RefreshState refreshState = Constant.RefreshState.STATE_REFRESH;

    /** Sets up the list, so mAdapter is ready after super.initView() and in initData(). */
    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getMineAdapter();
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    /** The list's adapter; asked once, when the views are set up. */
    @NonNull
    public abstract BaseQuickAdapter getMineAdapter();
}
