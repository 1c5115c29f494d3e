/*
 * Shows the user's collected school entries as a paged list and opens their detail screens.
 * initData sends the user id and the current page through the presenter, which is built with this
 * fragment as its BaseView, and onSuccess sorts what arrives by bean type. Depending on
 * refreshState from the base fragment, a reply either replaces or extends both the adapter and the
 * private data list. The two are kept in step so that a click position indexes the same entry in
 * both.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycollect;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.EvaluateActivity;
import cn.dordanor.yikao.activity.ExamGeneralRuleDetailsActivity;
import cn.dordanor.yikao.adapter.NationwideExaminationBrochureAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectFragment1 extends BaseRecyclerFragment implements BaseView{

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId",Constant.UserId);
        // currentPage is shared with onSuccess, which advances it after every non-empty page, so a
        // later call asks for the page after the last non-empty one received.
        map.put("page",currentPage);
        myPresenter.SchoolCollectList(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new NationwideExaminationBrochureAdapter();
    }

    private List<ExamGeneralRuleListBean.Data> data;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent = new Intent(getActivity(), ExamGeneralRuleDetailsActivity.class);
                // The position is looked up in data, not in the adapter, so this relies on data
                // holding the same rows in the same order.
                intent.putExtra("gid",data.get(position).id);
                // Uri.decode turns percent escapes such as %20 back into characters before the
                // title is passed on as the name.
                intent.putExtra("name",Uri.decode(data.get(position).title));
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
        if (o instanceof ExamGeneralRuleListBean){
            ExamGeneralRuleListBean bean = (ExamGeneralRuleListBean) o;
            // Only code "200" counts as success; any other code shows the server's message and
            // leaves the list and page number as they were.
            if (bean.getCode().equals("200")){
                // A refresh starts a fresh data list and swaps the adapter contents; any other
                // state appends the page to both, keeping positions aligned.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // Worked case: with currentPage 1, a page of 10 items completes loading and moves
                // currentPage to 2; an empty page calls loadMoreEnd and leaves the page number
                // unchanged.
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
