/*
 * Shows a paged list of courses for the id passed in the launching intent, and opens the purchase
 * screen for a tapped course. initData sends that id and the current page to the presenter. The
 * reply comes back through onSuccess, which replaces or appends to both the local data list and
 * the adapter, depending on the base class's refresh state. The local list mirrors the adapter's
 * items so that a click position can be mapped to a course's title, price and id.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CourseSelectionAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ChooseCourseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.AppManager;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSelectionActivity extends BaseRecyclerActivity implements BaseView {

    /**
     * The presenter is given this activity as its BaseView, so ChooseCourse replies arrive in
     * onSuccess or onFailed.
     */
    private MyPresenter myPresenter=new MyPresenter(this);
    /**
     * Holds the same items in the same order as the adapter, because item clicks index into it by
     * adapter position; it is replaced on refresh and appended on load-more, just as the adapter
     * is.
     */
    private List<ChooseCourseBean.Data> data;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_courseselection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CourseSelectionAdapter();
    }

    @Override
    public void initData() {
        // Nothing is requested when the login check fails, so the list stays empty.
        if (CheckLogin.checkLogin(this)) {
            String id=getIntent().getStringExtra("id");
            Map<String, Object> map = new HashMap<>();
            map.put("id",id);
            // currentPage advances in onSuccess only after a non-empty page, so a call after an
            // empty or failed page asks for the same page again.
            map.put("page", currentPage);
            myPresenter.ChooseCourse(map);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent=new Intent(CourseSelectionActivity.this,BuyCourseActivity.class);
                // The adapter position is valid here only because data and the adapter are always
                // filled together in onSuccess.
                intent.putExtra("name",data.get(position).title);
                intent.putExtra("price",data.get(position).price);
                intent.putExtra("id",data.get(position).id);
                startActivity(intent);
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
    public void onSuccess(Object model) {
        if (model instanceof ChooseCourseBean){
            ChooseCourseBean bean=(ChooseCourseBean) model;
            // For any code other than "200" the server message is shown, and the list, the adapter
            // and the page counter stay as they were.
            if (bean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {//刷新
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());//设置新数据
                } else {//加载更多
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());//添加更多数据
                }
                //根据数据的size判断是否还有更多数据 size大于0可加载更多
                if (bean.getData().size() > 0) {
                    //还有数据加载更多调用此方法
                    mAdapter.loadMoreComplete();
                    // For example, after page 1 returns 10 items the counter becomes 2 for the
                    // next load, while an empty page ends loading without advancing it.
                    currentPage++;
                } else {
                    //不可以加载更多
                    mAdapter.loadMoreEnd();
                }
            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        // A failed refresh leaves the load-more footer alone; only a failed load-more marks the
        // footer as failed so it can be retried.
        if (refreshState != Constant.RefreshState.STATE_REFRESH) {
            mAdapter.loadMoreFail();
        }
        ToolUtil.showTip(message);
    }

    @Override
    protected String getContent() {
        return "课程选择";
    }
}
