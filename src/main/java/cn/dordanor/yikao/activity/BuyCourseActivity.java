/*
 * Shows a course order form and submits it. initView fills the course name and price from the
 * launching intent. The date row opens a picker that starts at today, the plus and minus icons
 * keep a count of at least 1, and the submit button sends user id, course id, count and date
 * through MyPresenter. The presenter answers through the BaseView callbacks, and onSuccess opens
 * CourseOrderActivity with the returned order id when the code is "200". The count lives in num
 * and is mirrored in tv_mun, while the chosen date is kept only as tv_date's text until submit
 * reads it.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.CommitCourseOrderBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.AppManager;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.qqtheme.framework.picker.DatePicker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class BuyCourseActivity extends BaseActivty implements BaseView {
    @BindView(R.id.tv_num)
    TextView tv_mun;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_date)
    TextView tv_date;

    private String title;
    /**
     * Created with this activity as its view, so request results come back through onSuccess and
     * onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Quantity sent as count; it starts at 1 and the minus button never takes it below 1.
     */
    private int num = 1;
    private String cid;
    private String price;
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buycourse;
    }

    @Override
    protected String getContent() {
        return "购买课程";
    }

    @Override
    protected void initView() {
        super.initView();
        // The name extra goes through Uri.decode before display, so percent escapes such as %20
        // show as spaces; the price is shown as given.
        title = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        tv_price.setText(price);
        tv_name.setText(Uri.decode(title));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object model) {
        // Only an order-commit result is handled; a code other than "200" leaves the screen
        // unchanged and shows no message.
        if (model instanceof CommitCourseOrderBean) {
            CommitCourseOrderBean commitCourseOrderBean = (CommitCourseOrderBean) model;
            if (commitCourseOrderBean.getCode().equals("200")) {
                Intent intent = new Intent(this, CourseOrderActivity.class);
                // getData() is passed on under the key orderId.
                intent.putExtra("orderId", commitCourseOrderBean.getData());
                startActivity(intent);
            }
        }

    }

    @Override
    public void onFailed(String msg) {

    }

    @OnClick({R.id.click_commit, R.id.iv_add, R.id.iv_reduce, R.id.click_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_date:
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so 1 is added; in March it yields 3, which matches
                // the picker's one-based months.
                int month = c.get(Calendar.MONTH) + 1;
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                // Years run from the current one to 2100, and setRangeStart blocks any day before
                // today.
                picker.setRange(year, 2100);//年份范围
                picker.setRangeStart(year, month, day);//起始日期
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The text is the only store of the chosen date, in year-month-day form;
                        // submit reads it back from here.
                        tv_date.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.click_commit:
                // The course id is read from the intent on each submit rather than once in
                // initView.
                cid = getIntent().getStringExtra("id");
                date = tv_date.getText().toString().trim();
                // An untouched date row has empty text, so submit stops here with a tip asking for
                // a class time and sends nothing.
                if (EmptyUtil.isEmpty(date)) {
                    ToolUtil.showTip("请选择上课时间");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("cid", cid);
                map.put("count", num);
                map.put("date", date);
                myPresenter.CommitCourseOrder(map);
                break;
            case R.id.iv_reduce:
                // At 1 the minus button keeps num at 1 and only refreshes the label; from 3 it
                // goes to 2.
                if (num > 1) {
                    num--;
                    tv_mun.setText(String.valueOf(num));
                } else {
                    num = 1;
                    tv_mun.setText(String.valueOf(num));
                }
                break;
            case R.id.iv_add:
                // No upper bound is applied to the count.
                num++;
                tv_mun.setText(String.valueOf(num));
                break;
        }
    }
}
