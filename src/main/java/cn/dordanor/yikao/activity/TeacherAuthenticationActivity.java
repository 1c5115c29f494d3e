package cn.dordanor.yikao.activity;

import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A teacher's certification, opened from the teacher's page: the extras "name", "header",
 * "content" (what was certified) and "auditTime" (when) as that page read them.
 */
public class TeacherAuthenticationActivity extends BaseActivty {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected String getContent() {
        return "老师认证";
    }

    @Override
    protected void initView() {
        super.initView();
        showCertification(this);
    }

    /**
     * Fills activity_authentication from the screen's extras, which the profile pages pass
     * decoded; shared with the institution's.
     */
    static void showCertification(BaseActivty activity) {
        ((TextView) activity.findViewById(R.id.tv_name)).setText(activity.getIntent().getStringExtra("name"));
        ((TextView) activity.findViewById(R.id.tv_content)).setText(activity.getIntent().getStringExtra("content"));
        ((TextView) activity.findViewById(R.id.tv_audittime)).setText(activity.getIntent().getStringExtra("auditTime"));
        Glide.with(activity).load(activity.getIntent().getStringExtra("header"))
                .apply(new RequestOptions().error(R.drawable.touxiang))
                .into((ImageView) activity.findViewById(R.id.iv_head));
    }
}
