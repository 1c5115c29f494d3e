/*
 * Shows a paged list of articles for one group, requesting each page through MyPresenter and
 * drawing rows with ListAdapter inside the BaseRecyclerFragment1 setup. initData sends the group
 * id and currentPage. onSuccess replaces or appends rows according to refreshState and advances
 * the page while pages are non-empty. Tapping a row opens the article details after a login check,
 * and an event carrying "shuaxin1" reloads from page one.
 */
package cn.dordanor.yikao.fragmnet.fragment1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.NewsDetailsActivity;
import cn.dordanor.yikao.adapter.ListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment1;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.ArticleBean;
import cn.dordanor.yikao.myretrofit.bean.ArticleCommentBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//第一页
public class ListFragment1 extends BaseRecyclerFragment1 implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    private String id;
    /**
     * Mirrors the adapter's rows so that a click position can look up the article id and title.
     */
    private List<ArticleBean.Data> data;


    public static ListFragment1 getInstance(String id) {
        ListFragment1 recyclerFragment1 = new ListFragment1();
        recyclerFragment1.id = id;
        return recyclerFragment1;
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_recycler1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so reload events arrive for as long as
        // the fragment is not destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        // The group id comes from getInstance and is sent unchanged, even when it is null.
        map.put("groupId", id);
        map.put("page", currentPage);
        myPresenter.Article(map);
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new ListAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        switch (view.getId()) {
            case R.id.click_item:
                // When CheckLogin.checkLogin returns false the click is dropped and no details
                // screen opens.
                if (!CheckLogin.checkLogin(getActivity())) {
                    return;
                }
                intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("articleId", data.get(position).id);
                intent.putExtra("name", data.get(position).title);
                startActivity(intent);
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
    public void onSuccess(Object obj) {
        if (obj instanceof ArticleBean) {
            ArticleBean articleBean = (ArticleBean) obj;

            // Codes other than "200" show the server message and leave the list and page
            // unchanged.
            if (articleBean.getCode().equals("200")) {
                // A refresh builds a fresh data list and resets the adapter; otherwise both are
                // appended to, so positions line up.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(articleBean.getData());
                    mAdapter.setNewData(articleBean.getData());
                } else {
                    data.addAll(articleBean.getData());
                    mAdapter.addData(articleBean.getData());
                }
                // An empty page calls loadMoreEnd and keeps currentPage; a non-empty page moves to
                // the next, e.g. from 2 to 3.
                if (articleBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.show(articleBean.getMessage());
            }

        } else if (obj instanceof ArticleCommentBean) {
            ((ArticleCommentBean) obj).getCode().equals("200");
        }
    }

    @Override
    public void onFailed(String error) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent sendEvent) {
        if (sendEvent != null) {
            if ("shuaxin1".equals(sendEvent.getStringMsgData())) {
                // Resetting the page and refreshState first makes the reply replace the list
                // instead of appending to it.
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                initData();
            }
        }
    }
}
