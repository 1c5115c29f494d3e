/*
 * Shows a paged list of the user's cloud-classroom courses. When the user is logged in, initData
 * asks MyPresenter for page currentPage. onSuccess then either replaces or appends rows, depending
 * on refreshState, and keeps the data list in step with the adapter so click positions can index
 * into it. A matching MainSendEvent resets to page 1 and reloads. Tapping an item or its evaluate
 * button shows a VIP purchase dialog for flagged paid entries; otherwise it opens the evaluation
 * or course-details screen.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.AlipayWebViewActivity;
import cn.dordanor.yikao.activity.CloudEvaluateActivity;
import cn.dordanor.yikao.activity.MyCourseDetailsActivity;
import cn.dordanor.yikao.activity.MyCourseDetailsActivity1;
import cn.dordanor.yikao.adapter.MyCloudClassroomAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.dialog.ContactTelDialog;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.MyCloudClassroomBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCloudClassroomFragment1 extends BaseRecyclerFragment implements BaseView{
    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    /**
     * Holds the same rows in the same order as the adapter, so the position given to
     * onItemChildClick picks the matching entry here.
     */
    private List<MyCloudClassroomBean.Data> data;

    private MyPresenter myPresenter=new MyPresenter(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent event) {
        if (event!=null){
            if ("刷新评价".equals(event.getStringMsgData())){
                // Setting the page and the refresh state together makes the next onSuccess replace
                // the list instead of appending to it.
                currentPage=1;
                refreshState= Constant.RefreshState.STATE_REFRESH;
                initData();
            }
        }
    }


    @Override
    protected void initData() {
        // If checkLogin returns false, no request is sent, the rows stay as they are and no
        // load-more callback arrives.
        if (CheckLogin.checkLogin(getActivity())){
            Map<String,Object> params=new HashMap<>();
            params.put("userId",Constant.UserId);
            params.put("page",currentPage);
            myPresenter.MyCloudClassroom(params);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.click_evaluate:
                // The dialog opens only when isVIP is exactly "1" and money parses above zero. For
                // example, isVIP "1" with money "0.00" goes straight to the evaluation screen, and
                // so does an empty isVIP or money.
                if (!EmptyUtil.isEmpty(data.get(position).isVIP) && !EmptyUtil.isEmpty(data.get(position).money) && data.get(position).isVIP.equals("1") && Double.parseDouble(data.get(position).money)>0) {
                    ContactTelDialog dialog = new ContactTelDialog(getActivity(), R.style.CustomDialog);
                    dialog.setContent("会员已过期，无法观看，请购买VIP");
                    dialog.setConfirm("购买");
                    dialog.setmOnConfirmListener(new ContactTelDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(View v) {
                            // Login is checked again when the purchase is confirmed, and nothing
                            // opens if that check fails.
                            if (CheckLogin.checkLogin(getActivity())){
                                Intent intent=new Intent(getActivity(),AlipayWebViewActivity.class);
                                intent.putExtra("title","VIP购买");
                                // The purchase page address is Constant.Html_Url followed by a
                                // fixed path, the current user id and a fixed last segment.
                                intent.putExtra("url", Constant.Html_Url+"App/VipIndex/"+Constant.UserId+"/1");
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                }else{
                    Intent intent = new Intent(getActivity(), CloudEvaluateActivity.class);
                    // Only the order id and the decoded course name carry data; head is always
                    // sent as an empty string.
                    intent.putExtra("oid", data.get(position).orderId);
                    // Course names arrive URL-encoded, and Uri.decode turns them back into
                    // readable text before they are passed on.
                    intent.putExtra("name", Uri.decode(data.get(position).name));
                    intent.putExtra("head", "");
                    startActivity(intent);
                }
                break;
            case R.id.click_item:
                // Applies the same VIP check and purchase dialog as the evaluate button, then
                // branches to the course screens.
                if (!EmptyUtil.isEmpty(data.get(position).isVIP) && !EmptyUtil.isEmpty(data.get(position).money) && data.get(position).isVIP.equals("1") && Double.parseDouble(data.get(position).money)>0) {
                    ContactTelDialog dialog = new ContactTelDialog(getActivity(), R.style.CustomDialog);
                    dialog.setContent("会员已过期，无法观看，请购买VIP");
                    dialog.setConfirm("购买");
                    dialog.setmOnConfirmListener(new ContactTelDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(View v) {
                            if (CheckLogin.checkLogin(getActivity())){
                                Intent intent=new Intent(getActivity(),AlipayWebViewActivity.class);
                                intent.putExtra("title","VIP购买");
                                intent.putExtra("url", Constant.Html_Url+"App/VipIndex/"+Constant.UserId+"/1");
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                }else{
                    // type "1" opens MyCourseDetailsActivity and any other value opens
                    // MyCourseDetailsActivity1. Both screens get the course id and decoded name
                    // through Constant static fields, which are set before the activity starts.
                    if (data.get(position).type.equals("1")){
                        Constant.cloudclassid=data.get(position).id;
                        Constant.cloudname=Uri.decode(data.get(position).name);
                        OpenUtil.openActivity(getActivity(), MyCourseDetailsActivity.class);
                    }else{
                        Constant.cloudclassid=data.get(position).id;
                        Constant.cloudname=Uri.decode(data.get(position).name);
                        OpenUtil.openActivity(getActivity(), MyCourseDetailsActivity1.class);
                    }
                }
                break;
        }

    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new MyCloudClassroomAdapter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof MyCloudClassroomBean){
            MyCloudClassroomBean bean=(MyCloudClassroomBean)result;
            if (bean.getCode().equals("200")){
                // A refresh resets both the adapter and data to this page. A load-more appends the
                // page to both, which keeps them aligned by index.
                if (refreshState== Constant.RefreshState.STATE_REFRESH){
                    data = new ArrayList<>();
                    mAdapter.setNewData(bean.getData());
                    data.addAll(bean.getData());
                }else{
                    mAdapter.addData(bean.getData());
                    data.addAll(bean.getData());
                }
                // A non-empty page moves currentPage on, and an empty page ends load-more. For
                // example, after pages 1 and 2 return rows currentPage is 3; if page 3 comes back
                // empty, loading stops and currentPage stays 3.
                if (bean.getData().size()>0){
                    mAdapter.loadMoreComplete();
                    currentPage++;
                }else{
                    mAdapter.loadMoreEnd();
                }
            }else{
                // A response with any other code shows the server's message and leaves the rows
                // and currentPage unchanged.
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        // The failure message is not shown. currentPage is not advanced, so a retry asks for the
        // same page again.
        mAdapter.loadMoreFail();
    }


}
