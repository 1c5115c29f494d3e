/*
 * Runs a live search as the user types and shows each reply as a whole new list. onCreate stores
 * the "type" extra, initView sets up the list with a LinearLayoutManager, and initData attaches
 * the text watcher, which sends a SearchList request for each non-empty edit. There is no paging:
 * each successful reply builds a new adapter from its own data, so the last reply to arrive
 * replaces whatever was shown.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MoreSearchResultAdapter;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.myretrofit.bean.SearchListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreSearchActivity extends NoTitleBaseActivty implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.et_search)
    EditText et_search;
    private RecyclerView recyclerview;
    public LinearLayoutManager layoutManager;
    private MoreSearchResultAdapter moreSearchResultAdapter;
    private List<SearchListBean.Data> data;
    /**
     * Passed to the result adapter; getStringExtra replaces this empty default with null when the
     * extra is absent.
     */
    private String type="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         type = getIntent().getStringExtra("type");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_searchresult;
    }

    @Override
    protected void initData() {
        // et_search is read here, so it must be bound by the time initData runs.
        super.initData();

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CheckLogin.checkLogin(MoreSearchActivity.this)) {
                    // Empty text sends nothing, and the previous results stay.
                    if (s.length() > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("search", s.toString());
                        // The request always sends type "0"; the type extra only reaches the
                        // adapter.
                        map.put("type", "0");
                        // Replies to earlier words are dropped: they may come after this one's.
                        myPresenter.onUnsubscribe();
                        myPresenter.SearchList(map);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The list is looked up by hand rather than bound, so initView must run after the layout
        // is set.
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object t) {
        if (t instanceof SearchListBean) {
            SearchListBean searchListBean = (SearchListBean) t;
            if (searchListBean.getCode().equals("200")) {
                // Each reply gets a new list, handed to a new adapter, so nothing from earlier
                // replies is kept.
                data = new ArrayList<>();
                data.addAll(searchListBean.getData());

                moreSearchResultAdapter = new MoreSearchResultAdapter(type,data,mContext);
                recyclerview.setAdapter(moreSearchResultAdapter);
            } else {
                // A code other than "200" shows the server message and keeps the current list.
                ToolUtil.showTip(searchListBean.getMessage());
            }
        }
    }

    /**
     * A failure leaves the current results in place.
     */
    @Override
    public void onFailed(String t) {

    }
}
