package cn.dordanor.yikao.activity;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;

/**
 * An institution's certification, opened from the institution's page: the extras "name",
 * "header", "content" (what was certified) and "auditTime" (when) as that page read them.
 */
public class OrganizationAuthenticationActivity extends BaseActivty {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected String getContent() {
        return "机构认证";
    }

    @Override
    protected void initView() {
        super.initView();
        TeacherAuthenticationActivity.showCertification(this);
    }
}
