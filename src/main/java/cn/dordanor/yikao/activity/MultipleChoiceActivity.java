/*
 * Lists art-exam direction choices fetched from the server once the user passes the login check.
 * initData sends a ChooseUserInfo request with the user id and type, and onSuccess fills the list,
 * replacing it in refresh state and appending otherwise, with a local data copy kept alongside.
 * Item taps do nothing.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ChoiceAdapter;
import cn.dordanor.yikao.base.NoRefreshRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ChooseUserInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleChoiceActivity extends NoRefreshRecyclerActivity implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);

    private List<ChooseUserInfoBean.Data> data;
    /**
     * Nothing in this class changes it, so requests send an empty type.
     */
    private String type = "";

    @Override
    protected String getContent() {
        return "艺考方向";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_multiplechoice;
    }

    @Override
    public void initData() {
        // No request is sent unless the login check passes.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("type", type);
            myPresenter.ChooseUserInfo(map);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    @NonNull
    public BaseQuickAdapter getMineAdapter() {
        return new ChoiceAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onSuccess(Object t) {
        if (t instanceof ChooseUserInfoBean) {
            ChooseUserInfoBean chooseUserInfoBean = (ChooseUserInfoBean) t;
            if (chooseUserInfoBean.getCode().equals("200")) {
                // Refresh rebuilds data and the adapter from this reply; any other state appends
                // to both.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(chooseUserInfoBean.getData());
                    mAdapter.setNewData(chooseUserInfoBean.getData());
                } else {
                    data.addAll(chooseUserInfoBean.getData());
                    mAdapter.addData(chooseUserInfoBean.getData());
                }
                // A non-empty reply completes the load-more and raises currentPage; an empty reply
                // ends it.
                if (chooseUserInfoBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // A code other than "200" shows the message and leaves the list unchanged.
                ToolUtil.showTip(chooseUserInfoBean.getMessage());
            }
        }
    }

    /**
     * A failed request leaves the list as it was.
     */
    @Override
    public void onFailed(String t) {

    }
}
