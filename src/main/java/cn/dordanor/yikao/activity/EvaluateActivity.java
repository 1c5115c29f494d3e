/*
 * Review form. initView shows the seller from the extras, sets the star bar to five and wires the
 * commit button. The bar's listener stores the chosen score in a field that commit later reads.
 * commit refuses empty text, then sends user, order id, score and text through the presenter.
 * onSuccess closes the screen on code "200" and shows the server's message in every case.
 */
package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Rates and reviews a paid course order (the "oid" extra; "name" and "head" show the seller).
 * A successful CourseEvaluation closes the screen; the order list reloads when it comes back.
 */
public class EvaluateActivity extends BaseActivty implements BaseView {

    private EditText et_content;
    /**
     * Answers CourseEvaluation through onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /** Whole stars; five until the bar is touched. */
    private String score = "5";

    @Override
    protected String getContent() {
        return "评价课程";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView() {
        super.initView();
        et_content = findViewById(R.id.et_content);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(Uri.decode(getIntent().getStringExtra("name")));
        Glide.with(this).load(getIntent().getStringExtra("head"))
                .apply(new RequestOptions().error(R.drawable.touxiang)).into((ImageView) findViewById(R.id.iv_head));
        RatingBar rb = findViewById(R.id.rb);
        // This matches the field's starting value, so a review sent without touching the bar
        // carries "5".
        rb.setStar(5f);
        rb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast drops any fraction: 3.5 stars is sent as "3" and 0.9 stars as "0".
                score = String.valueOf((int) RatingCount);
            }
        });
        findViewById(R.id.click_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        // The text is sent as typed, without trimming.
        String content = et_content.getText().toString();
        if (EmptyUtil.isEmpty(content)) {
            ToolUtil.showTip("请输入评论内容");
            return;
        }
        // Sent only when CheckLogin passes; otherwise the form stays as it is.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("oid", getIntent().getStringExtra("oid"));
            map.put("score", score);
            map.put("content", content);
            myPresenter.CourseEvaluation(map);
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof BaseBean) {
            BaseBean bean = (BaseBean) object;
            if (bean.getCode().equals("200")) {
                // finish does not end this method, so the tip below is still shown after it.
                finish();
            }
            ToolUtil.showTip(bean.getMessage());
        }
    }

    /**
     * A failed request keeps the form and the typed review.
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
