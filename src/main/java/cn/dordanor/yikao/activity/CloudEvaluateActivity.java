/*
 * Lets a logged-in user rate and review a course identified by the "oid" extra, showing its name
 * and image from the "name" and "head" extras. A custom RatingBar starts at five stars, and its
 * listener keeps score as a whole-number string. The submit click checks the text and the login,
 * then sends user id, oid, score and content to the presenter. A "200" response closes the screen
 * and posts a MainSendEvent on the default EventBus.
 */
package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.event.MainSendEvent;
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

import org.greenrobot.eventbus.EventBus;

public class CloudEvaluateActivity extends BaseActivty implements BaseView {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Looked up with findViewById in onCreate rather than bound by annotation like the fields
     * above.
     */
    private RatingBar rb;

    private MyPresenter myPresenter = new MyPresenter(this);

    private String oid = "";
    private String name;
    private String head;
    /**
     * Starts at "5" to match the five stars set on the bar in onCreate, so submitting without
     * touching the bar sends 5.
     */
    private String score = "5";
    private String content = "";

    @Override
    protected String getContent() {
        return "评价课程";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("head");
        // The name is URL-decoded for display; if the image cannot be loaded, Glide shows the
        // touxiang drawable instead.
        tv_title.setText(Uri.decode(name));
        Glide.with(this).load(head).apply(new RequestOptions().error(R.drawable.touxiang)).into(iv_head);

        rb = (RatingBar) findViewById(R.id.rb);
        rb.setStar(Float.parseFloat("5.0"));
        rb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The rating is truncated to an int, e.g. 3.5 stars is sent as "3".
                score = String.valueOf((int) RatingCount);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof BaseBean) {
            BaseBean bean = (BaseBean) object;
            if (bean.getCode().equals("200")) {
                // The screen closes before the event is posted and the tip shown; any other code
                // only shows the server message and keeps the screen open.
                finish();
                EventBus.getDefault().post(new MainSendEvent("刷新评价"));
                ToolUtil.showTip(bean.getMessage());
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {

    }

    @OnClick(R.id.click_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_commit:
                content = et_content.getText().toString();
                // Empty content stops here with a tip, before the login check, so no request is
                // sent.
                if (EmptyUtil.isEmpty(content)) {
                    ToolUtil.showTip("请输入评论内容");
                    return;
                }
                if (CheckLogin.checkLogin(this)) {
                    // oid is read from the intent at submit time; it is null if the launching
                    // screen did not supply it.
                    oid = getIntent().getStringExtra("oid");
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", Constant.UserId);
                    map.put("oid", oid);
                    map.put("score", score);
                    map.put("content", content);
                    myPresenter.CloudClassroomEvaluation(map);
                }
                break;
        }
    }
}
