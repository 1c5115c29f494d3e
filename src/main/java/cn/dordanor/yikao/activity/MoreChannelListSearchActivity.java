/*
 * Searches channels in pages and lets the user refine the query. A query from the intent, or any
 * non-empty text typed while the login check passes, resets to page 1 in refresh mode and sends a
 * channel search. initData asks for further pages with the stored text. onSuccess fills or extends
 * both the adapter and the local data list. onItemChildClick reads that list by position to open
 * the chosen channel with its id and name. The fields currentPage, refreshState and search are
 * shared between the senders and the reply handler, so each reply is handled by the most recently
 * set mode.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ChannelListSearchAdpter;
import cn.dordanor.yikao.base.NoTitleBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ChannelListSearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreChannelListSearchActivity extends NoTitleBaseRecyclerActivity implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_classification)
    TextView tv_classification;
    /**
     * The query last sent, reused by initData when asking for the next page. It is null if no
     * query was passed in and nothing has been typed.
     */
    private String search;
    /**
     * Holds the same items as the adapter, in the same order, so click positions can be read here.
     * It is null until a successful reply arrives.
     */
    private List<ChannelListSearchBean.Data> data;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_moresearch;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_classification.setText("频道");
        search = getIntent().getStringExtra("search");
        // A missing or empty query sends no first request; results appear only once the user
        // types.
        if (!EmptyUtil.isEmpty(search)) {
            // Set before the watcher is added below, so it does not start a second search.
            et_search.setText(search);
            currentPage = 1;
            refreshState = Constant.RefreshState.STATE_REFRESH;
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("search", search);
            params.put("page", currentPage);
            myPresenter.ChannelListSearch(params);
        }
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CheckLogin.checkLogin(MoreChannelListSearchActivity.this)) {
                    // Empty text, or a failed login check, sends nothing and keeps the list as it
                    // is.
                    if (s.length() > 0) {
                        currentPage = 1;
                        refreshState = Constant.RefreshState.STATE_REFRESH;
                        search = s.toString();
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", Constant.UserId);
                        params.put("search", s.toString());
                        params.put("page", currentPage);
                        // Replies to earlier words are dropped: they may come after this one's.
                        myPresenter.onUnsubscribe();
                        myPresenter.ChannelListSearch(params);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    public void initData() {
        // currentPage was already advanced by onSuccess, so this asks for the page after the last
        // one received.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        params.put("search", search);
        params.put("page", currentPage);
        myPresenter.ChannelListSearch(params);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof ChannelListSearchBean) {
            ChannelListSearchBean channelListSearchBean = (ChannelListSearchBean) result;
            // Other codes show the server message and leave the list and the page number alone.
            if (channelListSearchBean.getCode().equals("200")) {
                // Refresh replaces the local list and the adapter data together; load more appends
                // to both, so indexes stay matched.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(channelListSearchBean.getData());
                    mAdapter.setNewData(channelListSearchBean.getData());
                } else {
                    data.addAll(channelListSearchBean.getData());
                    mAdapter.addData(channelListSearchBean.getData());
                }
                if (channelListSearchBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    // Example: a refresh that returns channels sets currentPage to 2, and a
                    // following non-empty page sets it to 3. An empty reply ends load more and
                    // keeps the page.
                    currentPage = refreshState == Constant.RefreshState.STATE_REFRESH ? 2 : currentPage + 1;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(channelListSearchBean.getMessage());
            }
        }
    }

    /**
     * Failures show the error and mark load more as failed; the list and page number stay as they were.
     */
    @Override
    public void onFailed(String error) {
        mAdapter.loadMoreFail();
        ToolUtil.showTip(error);
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ChannelListSearchAdpter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.click_item) {
            Intent intent = new Intent(this, ChannelListActivity.class);
            // The click position from the adapter indexes data directly, which relies on both
            // lists holding the same items.
            intent.putExtra("cid", data.get(position).id);
            intent.putExtra("name", data.get(position).name);
            startActivity(intent);
        }
    }

    @OnClick({R.id.click_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_cancel://取消
                finish();
                break;
        }
    }
}
