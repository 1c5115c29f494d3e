/*
 * Lists the current user's fans page by page and opens a profile screen for a tapped row. initData
 * asks the presenter for currentPage. onSuccess replaces or appends rows in both the adapter and
 * the parallel data list, then either advances the page or ends load-more. There is no login check
 * and no onResume reload, and onFailed does nothing.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyFanListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.FanListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFansActivity extends BaseRecyclerActivity implements BaseView{

    private MyPresenter myPresenter = new MyPresenter(this);

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new MyFanListAdapter();
    }

    @Override
    public void initData() {
        // Sent with Constant.UserId as it stands, with no login check first.
        Map<String,Object> map=new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("page",currentPage);
        myPresenter.FanList(map);
    }


    /**
     * Mirrors the adapter rows so a click position indexes the same fan.
     */
    private List<FanListBean.Data> data;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item://用户信息
                // Same mapping as the order list, but using the row's id: "0" opens the consumer
                // screen, "3" the organization screen, and any other non-empty type the teacher
                // screen. An empty type does nothing.
                if (!EmptyUtil.isEmpty(data.get(position).type)) {
                    String type = data.get(position).type;
                    if (type.equals("0")) {//消费者
                        Intent intent = new Intent(this, DomesticConsumerDetailsActivity.class);
                        intent.putExtra("uid", data.get(position).id);
                        startActivity(intent);
                    } else if (type.equals("3")) {//机构
                        Intent intent = new Intent(this, OrganizationDetailsActivity.class);
                        intent.putExtra("iId", data.get(position).id);
                        startActivity(intent);
                    } else {//老师
                        Intent intent = new Intent(this, TeacherDetailsActivity.class);
                        intent.putExtra("tid", data.get(position).id);
                        startActivity(intent);
                    }
                }
                break;
        }

    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof FanListBean){
            FanListBean bean= (FanListBean) response;
            if (bean.getCode().equals("200")){
                // Refresh starts a new data list and replaces the adapter rows; unlike the order
                // and wallet screens, currentPage is not reset here.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data=new ArrayList<>();
                    mAdapter.setNewData(bean.getData());
                    data.addAll(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                    data.addAll(bean.getData());
                }
                // Each non-empty page moves currentPage on by one, and an empty page marks the end
                // of loading.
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
    public void onFailed(String message) {

    }

    @Override
    protected String getContent() {
        return "粉丝";
    }

    @Override
    protected int setLayoutId() {
        // Uses the same layout as MyCourseOrderActivity.
        return R.layout.activity_mycourseorder;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



}
