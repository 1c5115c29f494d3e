package cn.dordanor.yikao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A list fragment whose whole list comes in one load (course catalogues): the RecyclerView with id
 * recyclerView shows the adapter from getBaseAdapter(), whose child clicks go to
 * onItemChildClick. No paging and no pull-to-refresh.
 */
public abstract class BaseRecyclerFragment2 extends BaseFragment
        implements BaseQuickAdapter.OnItemChildClickListener {

    protected BaseQuickAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = getBaseAdapter();
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        return root;
    }

    /** The list's adapter; asked each time the view is created. */
    @NonNull
    public abstract BaseQuickAdapter getBaseAdapter();
}
