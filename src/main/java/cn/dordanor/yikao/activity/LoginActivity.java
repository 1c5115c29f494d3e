/*
 * Runs login by phone number and SMS code. It also lets a user with a stored session skip this
 * screen. onCreate reads userid and isWrite from the "config" preferences and, if both are
 * present, goes straight on to PerfectDataActivity or MainActivity. The code button sends a
 * VerifyCode request and disables itself. The codePending flag links that request to its reply: a
 * success starts a 60-second countdown, and a failure re-enables the button at once. A successful
 * Login reply saves the user to Constant and to preferences, then either opens PerfectDataActivity
 * or hands the phone number to HXCheckLogin.
 */
package cn.dordanor.yikao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.LoginBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.HXCheckLogin;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends NoTitleBaseActivty implements BaseView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.click_code)
    TextView click_code;
    private MyPresenter myPresenter = new MyPresenter(this);
    private String phone = "";
    private String code = "";
    private String jpushToken = "";
    /**
     * This is true only while a VerifyCode request is waiting for its reply, so that onFailed can
     * tell a code failure apart from a login failure.
     */
    private boolean codePending = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "config" store that a successful login writes, so a saved session skips
        // this screen on the next launch.
        SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        String userid = preferences.getString("userid", "");
        String isWrite = preferences.getString("isWrite", "");

        // If either value is missing, the method returns and the login form stays on screen.
        if (EmptyUtil.isEmpty(userid) || EmptyUtil.isEmpty(isWrite)) {
            return;
        }
        Constant.UserId = userid;
        // "0" means the profile still has to be filled in. Any other stored value goes to the main
        // screen.
        if (isWrite.equals("0")) {
            finish();
            OpenUtil.openActivity(this, PerfectDataActivity.class);
        } else {
            finish();
            OpenUtil.openActivity(this, MainActivity.class);
        }
    }


    /**
     * View.setBackground needs API 16 (Jelly Bean), which is why the annotation is there.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.click_code, R.id.click_login, R.id.click_ueragreement, R.id.click_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_code:
                phone = et_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToolUtil.showTip("请输入手机号");
                    return;
                }
                // The button turns grey and is disabled before the request goes out, so the user
                // can't send a second request while one is waiting.
                click_code.setBackground(getResources().getDrawable(R.drawable.shape_rect_grey_btn));
                click_code.setEnabled(false);
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("purpose", "1");
                // The flag is set before the call so that the reply, whichever way it comes back,
                // finds it already set.
                codePending = true;
                myPresenter.VerifyCode(map);
                break;
            case R.id.click_login:
                phone = et_phone.getText().toString();
                code = et_code.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToolUtil.showTip("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToolUtil.showTip("请输入验证码");
                    return;
                }
                Map<String, Object> map2 = new HashMap<>();
                map2.put("phone", phone);
                map2.put("code", code);
                myPresenter.Login(map2);
                break;
            case R.id.click_ueragreement: // 协议
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", Constant.Html_Url + "/App/PageIndex/2");
                startActivity(intent);
                break;
            case R.id.click_yinsi:
                Intent intent1 = new Intent(this, MyWebViewActivity.class);
                intent1.putExtra("title", "隐私政策");
                intent1.putExtra("url", Constant.Html_Url + "yszc.html");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks, and the code button stays disabled until onFinish.
     */
    private CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left using integer division. For example, 42,700 ms becomes
            // "42s".
            click_code.setText((millisUntilFinished / 1000) + "s");
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            // Puts the button back to orange and clickable with the text "重新发送". onFailed also
            // calls this directly to reset the button without a countdown.
            click_code.setBackground(getResources().getDrawable(R.drawable.shape_rect_orange_btn));
            click_code.setEnabled(true);
            click_code.setText("重新发送");
        }
    };


    @Override
    public void onSuccess(Object o) {
        // A BaseBean here is taken as the reply to VerifyCode. The server message is shown whether
        // or not the code is "200".
        if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            codePending = false;
            if (bean.getCode().equals("200")) {
                ToolUtil.showTip(bean.getMessage());
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
            // The countdown starts after any VerifyCode reply that comes back as a bean, even when
            // its code is not "200".
            downTimer.start();
        } else if (o instanceof LoginBean) {
            LoginBean bean = (LoginBean) o;
            if (bean.getCode().equals("200")) {
                // Sets the process-wide user id and phone, which other screens read from Constant.
                Constant.UserId = bean.getData().id;
                Constant.UserPhone = phone;
                SharedPreferences preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("userid", bean.getData().id);
                edit.putString("userphone", phone);
                edit.putString("isWrite", bean.getData().isWrite);
                // commit writes the values synchronously, so they are already stored when the next
                // screen opens or onCreate reads them on a later launch.
                edit.commit();

                // Only "0" leads to PerfectDataActivity and closes this screen. Any other value
                // goes through HXCheckLogin, and this activity is not finished here.
                if (bean.getData().isWrite.equals("0")) {// 0 需要完善数据
                    OpenUtil.openActivity(this, PerfectDataActivity.class);
                    finish();
                } else {
                    //这次处理登录聊天服务器
                    if (EmptyUtil.isEmpty(getIntent().getStringExtra("id"))) {
                        // The third argument depends only on the launching intent: "" when it has
                        // no "id" extra, and "1" when it has one.
                        new HXCheckLogin().signUp1(this, Constant.UserPhone, "");
                    } else {
                        new HXCheckLogin().signUp1(this, Constant.UserPhone, "1");
                    }
                }
                ToolUtil.showTip(bean.getMessage());
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onFailed(String message) {
        // Failures are handled only while a code request is waiting. A failed Login call shows
        // nothing here.
        if (codePending) {
            codePending = false;
            ToolUtil.showTip(message);
            // The countdown was never started on this path, so calling onFinish directly just
            // makes the button usable again.
            downTimer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks and onFinish from touching click_code after the
        // activity is gone.
        downTimer.cancel();
    }
}
