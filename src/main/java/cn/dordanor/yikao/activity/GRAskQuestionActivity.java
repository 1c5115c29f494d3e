/*
 * Takes a question typed by a signed-in user and sends it through MyPresenter.GRAskQuestion,
 * together with the user id and the "gid" and "type" extras that the caller put on the intent. The
 * presenter reports back to this activity as its BaseView. onSuccess closes the screen only when
 * the server code is "200". Any other code just shows the server's message, so the typed text
 * stays on screen for another try.
 */
package cn.dordanor.yikao.activity;

import android.view.View;
import android.widget.EditText;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks a question about an academy (extra "type" "2") or a unified exam ("1") named by the "gid"
 * extra: the typed question is sent with GRAskQuestion and the screen closes once it is taken.
 */
public class GRAskQuestionActivity extends BaseActivty implements BaseView {

    /**
     * Built with this activity as the BaseView, so the presenter's results come back through
     * onSuccess and onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private EditText et_content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_graskquestion;
    }

    @Override
    protected String getContent() {
        return "我要提问";
    }

    @Override
    protected void initView() {
        super.initView();
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.click_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before the text is read, so a signed-out user sends nothing.
                if (!CheckLogin.checkLogin(mContext)) {
                    return;
                }
                String content = et_content.getText().toString().trim();
                // The text is trimmed first, so a question made only of spaces counts as empty and
                // is not sent.
                if (content.length() == 0) {
                    ToolUtil.showTip("请输入您的问题");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("gid", getIntent().getStringExtra("gid"));
                map.put("type", getIntent().getStringExtra("type"));
                map.put("content", content);
                myPresenter.GRAskQuestion(map);
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            ToolUtil.showTip(bean.getMessage());
            if (bean.getCode().equals("200")) {
                finish();
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
