/*
 * Shows the user's collected articles as a paged list and opens each one in the news detail
 * screen. initData requests the current page for the user through the presenter. onSuccess
 * replaces or extends both the adapter and the private data list depending on refreshState, and
 * advances currentPage only when a page holds items. The evaluate button on a row opens
 * EvaluateActivity without passing any row data.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycollect;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.EvaluateActivity;
import cn.dordanor.yikao.activity.NewsDetailsActivity;
import cn.dordanor.yikao.adapter.ArticleCollectListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.myretrofit.bean.ArticleCollectListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectFragment3 extends BaseRecyclerFragment implements BaseView{

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        // The page number is the base fragment's currentPage, which onSuccess moves forward by one
        // after each non-empty page.
        map.put("page",currentPage);
        myPresenter.ArticleCollectList(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new ArticleCollectListAdapter();
    }

    private List<ArticleCollectListBean.Data> data;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                // Both extras are read from data at the clicked position, so data has to mirror
                // the adapter's row order; here the title is passed as stored, without decoding.
                intent.putExtra("name",data.get(position).title);
                intent.putExtra("articleId",data.get(position).id);
                startActivity(intent);
                break;
            case R.id.click_evaluate:
                OpenUtil.openActivity(getActivity(), EvaluateActivity.class);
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
    public void onSuccess(Object o) {
        if (o instanceof ArticleCollectListBean){
            ArticleCollectListBean bean = (ArticleCollectListBean) o;
            // A code other than "200" only shows the server message and leaves data, the adapter
            // and currentPage untouched.
            if (bean.getCode().equals("200")){
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // For example, a refresh returning 8 items completes loading and moves currentPage
                // from 1 to 2, while a later empty page calls loadMoreEnd to mark the end of
                // loading.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String error) {

    }
}
