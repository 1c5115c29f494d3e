/*
 * Lists the current user's course orders page by page and handles each row's actions: opening the
 * other party's profile, opening the order detail, cancelling, paying in a web view, and
 * evaluating. Each onResume resets to page 1 in refresh mode and calls initData, which sends the
 * page request through the presenter. Responses come back through the BaseView callbacks onSuccess
 * and onFailed. onSuccess keeps the rows in data alongside the adapter, so a clicked position
 * indexes both alike, and a successful cancel reloads page 1.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyCourseOrderAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.CourseOrderListBean;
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
 * 课程订单
 */
public class MyCourseOrderActivity extends BaseRecyclerActivity implements BaseView {

    /**
     * The presenter is given this activity as its view, which is how list and cancel results reach
     * onSuccess and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new MyCourseOrderAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page and mode on every resume means that coming back from payment, detail or
        // evaluation replaces the list with a fresh page 1 instead of appending to it.
        currentPage=1;
        refreshState=Constant.RefreshState.STATE_REFRESH;
        initData();
    }

    @Override
    public void initData() {
        // The request is sent only when CheckLogin.checkLogin passes; otherwise nothing is loaded
        // and the list keeps whatever it held.
        if (CheckLogin.checkLogin(this)){
            Map<String,Object> map=new HashMap<>();
            map.put("userId", Constant.UserId);
            // currentPage is advanced by onSuccess after each non-empty page, so if page 1 returns
            // rows, the next load asks for page 2.
            map.put("page",currentPage);
            myPresenter.CourseOrderList(map);
        }
    }

    /**
     * Holds the same rows as the adapter, rebuilt on refresh and appended on load-more, so a click
     * position maps to the matching entry here.
     */
    private List<CourseOrderListBean.Data> data;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.click_userinfo://用户信息
                // Type "0" opens the consumer screen with key "uid", "3" opens the organization
                // screen with "iId", and any other non-empty type opens the teacher screen with
                // "tid"; each passes the row's uid. An empty type does nothing.
                if (!EmptyUtil.isEmpty(data.get(position).type)) {
                    String type = data.get(position).type;
                    if (type.equals("0")) {//消费者
                        Intent intent = new Intent(this, DomesticConsumerDetailsActivity.class);
                        intent.putExtra("uid", data.get(position).uid);
                        startActivity(intent);
                    } else if (type.equals("3")) {//机构
                        Intent intent = new Intent(this, OrganizationDetailsActivity.class);
                        intent.putExtra("iId", data.get(position).uid);
                        startActivity(intent);
                    } else {//老师
                        Intent intent = new Intent(this, TeacherDetailsActivity.class);
                        intent.putExtra("tid", data.get(position).uid);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.click_item://订单详情
                Intent intent = new Intent(this, CourseOrderActivity.class);
                intent.putExtra("orderId",data.get(position).oid);
                startActivity(intent);
                break;
            case R.id.click_cancel://取消
                Map<String,Object> map=new HashMap<>();
                map.put("userId",Constant.UserId);
                // The cancel request carries the row's oid; its BaseBean reply is handled in
                // onSuccess, which reloads page 1 on success so the row shows its new state.
                map.put("oid",data.get(position).oid);
                myPresenter.CancelCourseOrder(map);
                break;
            case R.id.click_pay://支付
                Intent intent3 = new Intent(this, AlipayWebViewActivity.class);
                intent3.putExtra("title", "课程购买");
                // The URL is Html_Url plus "App/BuyCourse/", the user id, "/1/", the order id and
                // "/1"; for user 7 and order 42 it ends in App/BuyCourse/7/1/42/1.
                intent3.putExtra("url", Constant.Html_Url+"App/BuyCourse/"+Constant.UserId+"/1/"+data.get(position).oid+"/1");
                startActivity(intent3);
                break;
            case R.id.click_evaluate://评价
                Intent intent2=new Intent(this, EvaluateActivity.class);
                intent2.putExtra("oid",data.get(position).oid);
                // Name and header are percent-decoded with Uri.decode before they are handed to
                // the evaluation screen.
                intent2.putExtra("name",Uri.decode(data.get(position).name));
                intent2.putExtra("head",Uri.decode(data.get(position).header));
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected String getContent() {
        return "课程订单";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycourseorder;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object response) {
        // The list type is tested first, so a list page never reaches the BaseBean branch even if
        // it is also a BaseBean.
        if (response instanceof CourseOrderListBean) {
            CourseOrderListBean bean = (CourseOrderListBean) response;
            if (bean.getCode().equals("200")) {
                // Refresh replaces both data and the adapter's rows; any other mode appends the
                // page to both.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    currentPage = 1;
                    data=new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // A non-empty page completes load-more and advances the page; an empty page calls
                // loadMoreEnd and leaves currentPage unchanged, so if page 3 comes back empty,
                // currentPage stays 3.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (response instanceof BaseBean) {
            BaseBean bean = (BaseBean) response;
            // A successful plain reply shows its message and restarts from page 1 in refresh mode.
            if (bean.getCode().equals("200")) {
                ToolUtil.showTip(bean.getMessage());
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                initData();
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }


    @Override
    public void onFailed(String message) {
        ToolUtil.showTip(message);
        // Takes the adapter out of its loading state for the page that failed.
        mAdapter.loadMoreFail();
    }
}
