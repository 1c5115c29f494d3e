/*
 * Shows a paged list of recommended users from the presenter's RecommendList request and opens a
 * detail screen for the tapped one. initData sends only currentPage. onSuccess replaces the list
 * on a refresh or appends on load-more, and it advances the page only when the page is non-empty.
 * The local data list follows the adapter's items, so a click position can be looked up in it.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.RecommendListAdapter;
import cn.dordanor.yikao.base.HorizontaBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.RecommendListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为我推荐列表
 */
public class RecommendListActivity extends HorizontaBaseRecyclerActivity implements BaseView {


    /**
     * Follows the adapter's items in order: rebuilt on refresh, extended on load-more, and null
     * until the first successful reply.
     */
    private List<RecommendListBean.Data> data;
    private MyPresenter myPresenter = new MyPresenter(this);
    private String id = "";
    private String type = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_recommentlist;
    }

    @Override
    protected String getContent() {
        return "为我推荐列表";
    }


    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new RecommendListAdapter();
    }

    /**
     * The refresh and load-more paging around this call is driven by the base class; this method
     * only sends the current page.
     */
    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        myPresenter.RecommendList(map);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            case R.id.click_item:
                // idenType picks the screen: "0" opens the ordinary user page with "uid", "3" the
                // organisation page with "iId", and every other value the teacher page with "tid".
                // Each also passes the username as "name".
                if (data.get(position).idenType.equals("0")) {
                    Intent intent = new Intent(this, DomesticConsumerDetailsActivity.class);//普通用户
                    intent.putExtra("uid", data.get(position).id);
                    intent.putExtra("name", data.get(position).username);
                    startActivity(intent);
                } else if (data.get(position).idenType.equals("3")) {
                    Intent intent = new Intent(this, OrganizationDetailsActivity.class);//机构跳机构详情页
                    intent.putExtra("iId", data.get(position).id);
                    intent.putExtra("name", data.get(position).username);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(this, TeacherDetailsActivity.class);//老师详情页
                    intent.putExtra("tid", data.get(position).id);
                    intent.putExtra("name", data.get(position).username);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof RecommendListBean) {
            RecommendListBean recommendListBean = (RecommendListBean) result;
            // A non-"200" code is ignored silently, leaving both the list and the page as they
            // were.
            if (recommendListBean.getCode().equals("200")) {
                // On refresh the adapter is given the reply's list itself, while data gets a fresh
                // copy, so they are two lists holding the same items.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();

                    mAdapter.setNewData(recommendListBean.getData());
                    data.addAll(recommendListBean.getData());

                } else {
                    mAdapter.addData(recommendListBean.getData());
                    data.addAll(recommendListBean.getData());
                }
                // An empty page ends load-more; a non-empty one moves currentPage on, so after
                // page 1 returns users the next request asks for page 2.
                if (recommendListBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }

    }


    @Override
    public void onFailed(String message) {

    }


}
