/*
 * Paged list of articles, titled "文章", for the id passed in the Intent. initData sends that id and
 * the shared currentPage to MyPresenter.HeadlineList. On code "200", onSuccess replaces or appends
 * rows in both the adapter and data according to refreshState, and advances currentPage after a
 * non-empty page. Tapping a row's click_item opens NewsDetailsActivity with that row's id and
 * title.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.HeadlineListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.HeadlineListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlineListActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter;
    private String id = "";
    /**
     * Mirrors the adapter rows so that onItemChildClick can look up a row by position; it is
     * created on the first refresh response.
     */
    private List<HeadlineListBean.Data> data;

    public HeadlineListActivity() {
        myPresenter = new MyPresenter(this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_headlinelist;
    }

    @Override
    protected String getContent() {
        return "文章";
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new HeadlineListAdapter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The id is read again from the Intent on each load, and the page comes from currentPage,
        // which onSuccess advances.
        id = getIntent().getStringExtra("id");
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("page", currentPage);
        myPresenter.HeadlineList(params);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent newsIntent = new Intent(this, NewsDetailsActivity.class);
                // position indexes data, which stays aligned with the adapter because onSuccess
                // adds each page to both in the same order.
                newsIntent.putExtra("articleId", data.get(position).id);
                newsIntent.putExtra("name", data.get(position).title);
                startActivity(newsIntent);
                break;
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof HeadlineListBean) {
            HeadlineListBean headlineListBean = (HeadlineListBean) o;
            if (headlineListBean.getCode().equals("200")) {
                // A refresh starts data over, so page 1 with 10 rows leaves 10 entries. A
                // load-more appends, so page 2 with 10 more rows makes it 20.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(headlineListBean.getData());
                    mAdapter.setNewData(headlineListBean.getData());

                } else {
                    data.addAll(headlineListBean.getData());
                    mAdapter.addData(headlineListBean.getData());
                }
                // An empty page marks the end of loading, and a non-empty one moves currentPage
                // forward for the next request. Codes other than "200" leave the list and
                // currentPage unchanged.
                if (headlineListBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;

                } else {
                    mAdapter.loadMoreEnd();
                }


            }


        }
    }
}
