/*
 * Logout for the settings screen. Tapping the logout row sends the current user id to the server.
 * Only a reply with code "200" clears the three saved login keys and the in-memory user fields,
 * then restarts MainActivity in a fresh task. The reply's message is shown either way.
 */
package cn.dordanor.yikao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置 (from the profile tab): logging out. Logout tells the server; then the stored login and
 * the signed-in user are cleared and the main screen starts afresh, logged out.
 */
public class SettingActivity extends BaseActivty implements BaseView {

    /**
     * Built with this activity as its view, so the Logout reply arrives in onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getContent() {
        return "设置";
    }

    @Override
    protected void initView() {
        findViewById(R.id.click_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                myPresenter.Logout(map);
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            ToolUtil.showTip(bean.getMessage());
            // The code is compared as a string; any other code leaves the login in place after the
            // tip.
            if (bean.getCode().equals("200")) {
                // commit writes synchronously, so the keys are gone before the new task starts.
                getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                        .remove("userid").remove("userphone").remove("isWrite").commit();
                Constant.UserId = "";
                Constant.UserPhone = "";
                Constant.IsVip = "";
                Constant.Iden = "";
                Constant.CurrentIden = "";
                Constant.IdenCheck = "";
                Intent intent = new Intent(this, MainActivity.class);
                // Clearing the task removes every screen opened while logged in, leaving
                // MainActivity alone in the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(String message) {

    }
}
