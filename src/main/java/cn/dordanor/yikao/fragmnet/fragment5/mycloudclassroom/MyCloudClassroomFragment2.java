/*
 * Shows a paged list of the user's assignments. initData sends Constant.UserId and currentPage to
 * MyPresenter, and onSuccess replaces or appends rows depending on refreshState while keeping the
 * data list aligned with the adapter. A matching MainSendEvent resets to page 1 and reloads.
 * Tapping an item either shows a VIP purchase dialog or opens one of two course-details screens,
 * passing the course through Constant static fields.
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
import cn.dordanor.yikao.activity.MyCourseDetailsActivity;
import cn.dordanor.yikao.activity.MyCourseDetailsActivity1;
import cn.dordanor.yikao.adapter.MySeatworkListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.dialog.ContactTelDialog;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.MySeatworkListBean;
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

public class MyCloudClassroomFragment2 extends BaseRecyclerFragment implements BaseView{

    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    /**
     * Holds the same rows in the same order as the adapter, so click positions index into it
     * directly.
     */
    private List<MySeatworkListBean.Data> data;

    private MyPresenter myPresenter=new MyPresenter(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered from onCreate until onDestroy, so refresh events arrive even while the
        // view is gone.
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
            if ("刷新作业".equals(event.getStringMsgData())){
                // Page 1 together with STATE_REFRESH makes the next onSuccess replace the list
                // instead of appending to it.
                currentPage=1;
                refreshState= Constant.RefreshState.STATE_REFRESH;
                initData();
            }
        }
    }

    @Override
    protected void initData() {
        // No login check is made here; the request goes out with whatever Constant.UserId
        // currently holds.
        Map<String,Object> params=new HashMap<>();
        params.put("userId",Constant.UserId);
        params.put("page",currentPage);
        myPresenter.MySeatworkList(params);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.click_item:
                // The dialog opens only when isVIP is exactly "1" and money parses above zero. An
                // empty isVIP or money, or a money of "0", opens the course instead.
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
                                intent.putExtra("url", Constant.Html_Url+"App/VipIndex/"+Constant.UserId+"/1");
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                }else {
                    // type "1" opens MyCourseDetailsActivity and any other value opens
                    // MyCourseDetailsActivity1. These rows supply title, not name, which is
                    // URL-decoded into Constant.cloudname.
                    if (data.get(position).type.equals("1")) {
                        Constant.cloudclassid = data.get(position).id;
                        Constant.cloudname = Uri.decode(data.get(position).title);
                        OpenUtil.openActivity(getActivity(), MyCourseDetailsActivity.class);
                    } else {
                        Constant.cloudclassid = data.get(position).id;
                        Constant.cloudname = Uri.decode(data.get(position).title);
                        OpenUtil.openActivity(getActivity(), MyCourseDetailsActivity1.class);
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new MySeatworkListAdapter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof MySeatworkListBean){
            MySeatworkListBean bean=(MySeatworkListBean)result;
            if (bean.getCode().equals("200")){
                // On refresh, data is rebuilt and the adapter reset from the same page. Otherwise
                // the page is appended to both, so positions stay aligned.
                if (refreshState== Constant.RefreshState.STATE_REFRESH){
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                }else{
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // Only a non-empty page advances currentPage. For example, after two full pages
                // currentPage is 3; if page 3 comes back empty, load-more ends and currentPage
                // stays 3.
                if (bean.getData().size()>0){
                    mAdapter.loadMoreComplete();
                    currentPage++;
                }else{
                    mAdapter.loadMoreEnd();
                }
            }else{
                // A response with any other code shows the server's message and leaves the rows
                // and page unchanged.
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        // The message is shown before the load-more is marked failed. currentPage is unchanged, so
        // a retry asks for the same page.
        ToolUtil.showTip(message);
        mAdapter.loadMoreFail();
    }
}
