/*
 * Order detail screen with two requests that share one onSuccess. onResume fetches the order each
 * time the screen shows. The pay button asks the server to confirm the order first, and
 * PayActivity then opens with the oid the server returns. The type of the result picks the branch,
 * so the two answers may arrive in either order.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.CourseConfirmOrderInfoBean;
import cn.dordanor.yikao.myretrofit.bean.CourseOrderInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One course order (the "orderId" extra), after buying a course or from my orders: course, unit
 * price, lessons, date, total and state. An unpaid order can be paid: the server confirms it
 * (CourseConfirmOrderInfo) and PayActivity takes the order id. Reloaded on each return, so a
 * payment shows.
 */
public class CourseOrderActivity extends BaseActivty implements BaseView {

    private TextView tv_title, tv_price, tv_num, tv_date, tv_total, tv_state, click_pay;
    /**
     * Answers both CourseOrderInfo and CourseConfirmOrderInfo through onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected String getContent() {
        return "订单详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_courseorder;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        tv_num = findViewById(R.id.tv_num);
        tv_date = findViewById(R.id.tv_date);
        tv_total = findViewById(R.id.tv_total);
        tv_state = findViewById(R.id.tv_state);
        click_pay = findViewById(R.id.click_pay);
        // The order id is read from the intent on each tap; it is the same id that onResume loads.
        click_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("oid", getIntent().getStringExtra("orderId"));
                myPresenter.CourseConfirmOrderInfo(map);
            }
        });
    }

    @Override
    protected void onResume() {
        // The load lives in onResume rather than initView, so the first load and every later
        // reload take one path.
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("oid", getIntent().getStringExtra("orderId"));
        myPresenter.CourseOrderInfo(map);
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof CourseOrderInfoBean) {
            CourseOrderInfoBean bean = (CourseOrderInfoBean) object;
            if (bean.getCode().equals("200")) {
                CourseOrderInfoBean.Data data = bean.getData();
                tv_title.setText(Uri.decode(data.title));
                // For example, money "80" shows as "80元/课时".
                tv_price.setText(data.money + "元/课时");
                tv_num.setText(data.count);
                tv_date.setText(data.date);
                tv_total.setText("\u00a5" + data.totalMoney);
                // The states of MyCourseOrderAdapter; only an unpaid order can be paid.
                if (data.state.equals("0")) {
                    tv_state.setText("待支付");
                } else if (data.state.equals("1")) {
                    tv_state.setText("已支付");
                } else if (data.state.equals("2")) {
                    tv_state.setText("已取消");
                } else if (data.state.equals("3")) {
                    tv_state.setText("已评价");
                }
                // This is worked out again on each load, so the button shows only while the server
                // reports the order unpaid.
                click_pay.setVisibility(data.state.equals("0") ? View.VISIBLE : View.GONE);
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (object instanceof CourseConfirmOrderInfoBean) {
            CourseConfirmOrderInfoBean bean = (CourseConfirmOrderInfoBean) object;
            if (bean.getCode().equals("200")) {
                Intent intent = new Intent(this, PayActivity.class);
                // PayActivity gets the oid from the confirmation, not the orderId extra.
                intent.putExtra("oid", bean.getData().oid);
                startActivity(intent);
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    /**
     * A failed request keeps the details from the last successful load.
     */
    @Override
    public void onFailed(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
