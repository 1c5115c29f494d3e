/*
 * Shows the outcome of a payment: state, amount, course title and payment time, taken from the
 * launching intent. initData copies the four extras into fields and onto the bound TextViews. The
 * study and back buttons are routed to onViewClicked.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.NoTitleBaseActivty;

public class PayBackActivity extends NoTitleBaseActivty{

    @BindView(R.id.tv_paystate)
    TextView tv_paystate;
    @BindView(R.id.tv_paymoney)
    TextView tv_paymoney;
    @BindView(R.id.tv_coursename)
    TextView tv_coursename;
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    @BindView(R.id.click_study)
    TextView click_study;
    @BindView(R.id.click_back)
    TextView click_back;



    /**
     * These empty defaults are replaced in initData; getStringExtra returns null for a missing
     * key.
     */
    private String payState = "";
    private String payMoney = "";
    private String courseTitle = "";
    private String paySuccessDate = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_payback;
    }

    @OnClick({R.id.click_study, R.id.click_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_study:

                break;
            case R.id.click_back:

                break;
        }
    }

    @Override
    protected void initData() {
        // The keys match the extras PayActivity sets when the server reports payState "1".
        payState = getIntent().getStringExtra("payState");
        payMoney = getIntent().getStringExtra("payMoney");
        courseTitle = getIntent().getStringExtra("courseTitle");
        paySuccessDate = getIntent().getStringExtra("paySuccessDate");
        tv_paystate.setText(payState);
        tv_paymoney.setText(payMoney);
        tv_coursename.setText(courseTitle);
        tv_paytime.setText(paySuccessDate);
    }
}
