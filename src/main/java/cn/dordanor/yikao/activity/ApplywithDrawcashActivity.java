/*
 * Withdrawal form. onCreate reads the balance and the least amount from the intent into fields and
 * shows them. The commit handler checks the typed amount against both, and the account for
 * emptiness. It then sends the amount as typed, with the user id and account, through the
 * presenter. onSuccess always shows the server's message and closes the screen only on code "200",
 * so a refused request keeps the form for correcting.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请提现: withdraws an amount of the wallet balance to an Alipay account. MyWalletActivity opens
 * it with the balance ("total", text) and the least amount ("limit", int); an amount under the
 * least or over the balance is refused here, and ApplyWithdraw takes it off the balance.
 */
public class ApplywithDrawcashActivity extends BaseActivty implements BaseView {
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_account)
    EditText et_account;

    /**
     * Answers the ApplyWithdraw call through onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * The balance is kept as text and parsed only when an amount is checked against it.
     */
    private String total = "";
    /**
     * This is 0 when the extra is missing, so then any amount of zero or more passes the lower
     * check.
     */
    private int limit;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_applywithdrawcash;
    }

    @Override
    protected String getContent() {
        return "申请提现";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        total = getIntent().getStringExtra("total");
        limit = getIntent().getIntExtra("limit", 0);
        tv_total.setText(total);
        tv_limit.setText(String.valueOf(limit));
    }

    @OnClick(R.id.click_commit)
    public void onViewClicked(View view) {
        String money = et_money.getText().toString().trim();
        String account = et_account.getText().toString().trim();
        double amount;
        try {
            // Empty or non-numeric text fails to parse and is treated as no amount entered; both
            // "" and "abc" show the prompt.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToolUtil.showTip("请输入提现金额");
            return;
        }
        // Only amounts strictly below are refused: with limit 10, 9.5 is refused and 10 passes.
        if (amount < limit) {
            ToolUtil.showTip("提现金额不能低于最低提现金额" + limit + "元");
            return;
        }
        // An amount equal to the balance is allowed: a balance of "50.00" accepts 50 and refuses
        // 50.01.
        if (amount > Double.parseDouble(total)) {
            ToolUtil.showTip("提现金额不能超过可提现金额");
            return;
        }
        if (EmptyUtil.isEmpty(account)) {
            ToolUtil.showTip("请输入支付宝账号");
            return;
        }
        // Sent only when CheckLogin passes. money goes as the trimmed text rather than the parsed
        // number, so "050" is sent as typed.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("money", money);
            map.put("account", account);
            myPresenter.ApplyWithdraw(map);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            // The message is shown for success and refusal alike.
            ToolUtil.showTip(baseBean.getMessage());
            // The wallet reloads its balance and records when it comes back to the front.
            if (baseBean.getCode().equals("200")) {
                finish();
            }
        }
    }

    /**
     * A failed request leaves the form filled so it can be sent again.
     */
    @Override
    public void onFailed(String s) {

    }
}
