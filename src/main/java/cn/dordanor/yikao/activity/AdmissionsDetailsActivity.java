/*
 * Shows one admission notice. initView fills the academy header straight from the intent extras.
 * initData asks the presenter for the notice by its id and the signed-in user. onSuccess writes
 * the decoded title and text into the two views kept as fields, so those lookups must stay in
 * initView.
 */
package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.EnrollmentDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * One admission of an academy: the page title from the "name" extra, the academy's logo ("head")
 * and the "name1" extra above, and the admission's title and text from EnrollmentDetails for the
 * "id" extra.
 */
public class AdmissionsDetailsActivity extends BaseActivty implements BaseView {

    /**
     * Given this activity as its BaseView; the answer to the request made in initData comes back
     * through onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private TextView tv_title;
    private TextView tv_content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_admissionsdetails;
    }

    @Override
    protected String getContent() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        ((TextView) findViewById(R.id.tv_name)).setText(Uri.decode(getIntent().getStringExtra("name1")));
        // Glide loads the logo off the main thread; if the load fails, the touxiang drawable is
        // shown in its place.
        Glide.with(this).load(getIntent().getStringExtra("head"))
                .apply(new RequestOptions().error(R.drawable.touxiang)).into((ImageView) findViewById(R.id.iv_head));
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // Sent as the empty string when no one is signed in, since Constant.UserId starts empty.
        map.put("userId", Constant.UserId);
        map.put("id", getIntent().getStringExtra("id"));
        myPresenter.EnrollmentDetails(map);
    }

    @Override
    public void onSuccess(Object o) {
        // Only an EnrollmentDetailsBean is handled; any other result object is ignored.
        if (o instanceof EnrollmentDetailsBean) {
            EnrollmentDetailsBean bean = (EnrollmentDetailsBean) o;
            // Code "200" marks success; any other code shows the server's message as a tip and
            // leaves both views as they were.
            if (bean.getCode().equals("200")) {
                tv_title.setText(Uri.decode(bean.getData().title));
                tv_content.setText(Uri.decode(bean.getData().content));
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    /**
     * A failed request leaves the page with only the header taken from the extras.
     */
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
