/*
 * Shows the article categories of the current cloud classroom and opens the catalogue of the
 * chosen category. initData sends only cloudClassroomId to the presenter. On code "200", onSuccess
 * copies the returned categories into data, gives the same items to the adapter and closes paging,
 * because everything arrives in one response. A tap on a row's click_evaluate child starts
 * CloudClassroomArticleCatalogActivity, passing that category's id as "cid" and its decoded name
 * as "title".
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.CloudClassroomArticleCatalogActivity;
import cn.dordanor.yikao.adapter.MyCourseDetailsAdapter1;
import cn.dordanor.yikao.base.BaseRecyclerFragment2;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleTypeBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCourseDetailsFragment4 extends BaseRecyclerFragment2 implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    private String cid = "";
    private List<CloudClassroomArticleTypeBean.Data> data;

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cloudClassroomId", Constant.cloudclassid);
        myPresenter.CloudClassroomArticleType(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_recycler1;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new MyCourseDetailsAdapter1();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_evaluate:
                Intent intent = new Intent(getActivity(), CloudClassroomArticleCatalogActivity.class);
                // position indexes data, which holds the adapter's items in the same order.
                intent.putExtra("cid", data.get(position).id);
                // The name is percent-decoded before it is passed on, so "a%20b" becomes "a b".
                intent.putExtra("title", Uri.decode(data.get(position).name));
                getActivity().startActivity(intent);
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
    public void onSuccess(Object object) {
        if (object instanceof CloudClassroomArticleTypeBean) {
            CloudClassroomArticleTypeBean cloudClassroomArticleTypeBean = (CloudClassroomArticleTypeBean) object;
            if (cloudClassroomArticleTypeBean.getCode().equals("200")) {
                // data is a separate list from the one given to the adapter, but it holds the same
                // items in the same order, which keeps the position lookup correct.
                data = new ArrayList<>();
                data.addAll(cloudClassroomArticleTypeBean.getData());
                mAdapter.setNewData(cloudClassroomArticleTypeBean.getData());
                mAdapter.loadMoreEnd();
            } else {
                // Any code other than "200" only shows the server's message, and the list stays as
                // it was.
                ToolUtil.showTip(cloudClassroomArticleTypeBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

}
