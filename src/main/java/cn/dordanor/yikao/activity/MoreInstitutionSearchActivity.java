/*
 * Searches institutions page by page and lists the results. The search term comes either from the
 * "search" extra, which sends the first request in onCreate, or from typing in the search box,
 * where each non-empty edit starts again at page 1. Requests go out through the presenter and
 * replies come back to onSuccess or onFailed; onSuccess replaces or extends the list according to
 * the inherited refreshState and moves currentPage on after a non-empty page. The search field,
 * currentPage and refreshState are shared by onCreate, the watcher, initData and onSuccess, and
 * data keeps a copy of the listed items so a tapped row can be found by position.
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
import cn.dordanor.yikao.adapter.InstitutionSearchAdapter;
import cn.dordanor.yikao.base.NoTitleBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.InstitutionSearchBean;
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

public class MoreInstitutionSearchActivity extends NoTitleBaseRecyclerActivity implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_classification)
    TextView tv_classification;
    /**
     * Last term sent; initData sends it again together with currentPage.
     */
    private String search;

    /**
     * Mirrors the adapter's rows and is indexed by position in onItemChildClick; it stays null
     * until the first successful refresh.
     */
    private List<InstitutionSearchBean.Data> data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tv_classification.setText("机构");
        et_search.setHint("搜索机构");
        search = getIntent().getStringExtra("search");
        // Only a non-empty term from the extra sends a request here; otherwise the screen waits
        // for typing.
        if (!EmptyUtil.isEmpty(search)) {
            // The text is set before the watcher is added below, so it does not fire a second
            // request.
            et_search.setText(search);
            currentPage = 1;
            refreshState = Constant.RefreshState.STATE_REFRESH;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("search", search);
            map.put("page", currentPage);
            myPresenter.InstitutionSearch(map);
        }


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CheckLogin.checkLogin(MoreInstitutionSearchActivity.this)) {
                    // Clearing the box sends nothing, so the last results stay on screen.
                    if (s.length() > 0) {
                        // Going back to page 1 in refresh state makes onSuccess replace the list
                        // instead of appending to it.
                        currentPage = 1;
                        refreshState = Constant.RefreshState.STATE_REFRESH;
                        search = s.toString();
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("search", s.toString());
                        map.put("page", currentPage);
                        // Replies to earlier words are dropped: they may come after this one's.
                        myPresenter.onUnsubscribe();
                        myPresenter.InstitutionSearch(map);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_moresearch;
    }

    /**
     * Requests page currentPage for the stored term. For example, after page 1 came back with 10
     * items onSuccess has raised currentPage to 2, so this call fetches page 2.
     */
    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("search", search);
        map.put("page", currentPage);
        myPresenter.InstitutionSearch(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.click_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.click_cancel) {
            finish();
        }
    }

    @Override
    @NonNull
    public BaseQuickAdapter getMineAdapter() {
        return new InstitutionSearchAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.click_item) {
            Intent intent = new Intent(this, OrganizationDetailsActivity.class);
            // position indexes data, which onSuccess fills in the same order as the adapter's
            // list.
            intent.putExtra("name", data.get(position).name);
            intent.putExtra("iId",data.get(position).id);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(Object t) {
        if (t instanceof InstitutionSearchBean) {
            InstitutionSearchBean institutionSearchBean = (InstitutionSearchBean) t;
            // Only the string code "200" counts as success; any other code shows the server
            // message and leaves the list as it is.
            if (institutionSearchBean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    // A fresh list, so pages from an older term are dropped.
                    data = new ArrayList<>();
                    data.addAll(institutionSearchBean.getData());
                    mAdapter.setNewData(institutionSearchBean.getData());
                } else {
                    // Any other refreshState appends, which relies on data already existing from
                    // an earlier refresh.
                    data.addAll(institutionSearchBean.getData());
                    mAdapter.addData(institutionSearchBean.getData());
                }
                // A non-empty page advances currentPage, for example from 1 to 2; an empty page
                // ends load-more and leaves currentPage unchanged.
                if (institutionSearchBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(institutionSearchBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String t) {
        // Shows the error and marks the pending load-more as failed; currentPage is not advanced.
        ToolUtil.showTip(t);
        mAdapter.loadMoreFail();
    }
}
