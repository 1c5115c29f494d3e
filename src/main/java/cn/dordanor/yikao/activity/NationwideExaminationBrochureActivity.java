/*
 * Pages through the academy list from MyPresenter.AcademyList into the adapter from
 * getMineAdapter, and opens ExamGeneralRuleDetailsActivity for a tapped row. BaseRecyclerActivity
 * supplies currentPage, refreshState and mAdapter. initData asks for currentPage. onSuccess then
 * either replaces or appends the rows depending on refreshState, and advances the page. The local
 * data list mirrors the adapter's rows, so a click position can be mapped back to the academy's
 * name and id.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.NationwideExaminationBrochureAdapter1;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleListBean;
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

/**
 * 全国报考简章: the academies of the whole country (AcademyList without a province), paged; a row
 * opens the academy's details.
 */
public class NationwideExaminationBrochureActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);
    private List<ExamGeneralRuleListBean.Data> data;

    @Override
    protected String getContent() {
        return "全国报考简章";
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new NationwideExaminationBrochureAdapter1();
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // userId is sent only when someone is signed in; otherwise the request goes without it.
        if (!EmptyUtil.isEmpty(Constant.UserId)) {
            map.put("userId", Constant.UserId);
        }
        map.put("page", currentPage);
        myPresenter.AcademyList(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                if (!CheckLogin.checkLogin(mContext)) {
                    return;
                }
                Intent intent = new Intent(mContext, ExamGeneralRuleDetailsActivity.class);
                // The name arrives URL-encoded and is decoded before it is passed on. data and the
                // adapter hold the same rows in the same order, so position indexes both.
                intent.putExtra("name", Uri.decode(data.get(position).name));
                intent.putExtra("gid", data.get(position).id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof ExamGeneralRuleListBean) {
            ExamGeneralRuleListBean bean = (ExamGeneralRuleListBean) o;
            if (bean.getCode().equals("200")) {
                // A refresh replaces both the mirror list and the adapter's rows; a load-more
                // appends to both, which keeps their positions aligned.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // An empty page ends loading, while a non-empty one advances the page. For
                // example, ten rows returned at currentPage 3 move it to 4 for the next request.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
