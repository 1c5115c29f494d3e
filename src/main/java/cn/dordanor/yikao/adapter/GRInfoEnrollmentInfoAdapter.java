/*
 * Hands its list and context to TitleListAdapter and answers getTitle for each admission, so
 * drawing the row is left to that base class.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.GRInfoBean;

import java.util.List;

/**
 * Rows of an academy's past admissions on its more-info page.
 */
public class GRInfoEnrollmentInfoAdapter extends TitleListAdapter<GRInfoBean.EnrollmentInfoBean> {

    public GRInfoEnrollmentInfoAdapter(List<GRInfoBean.EnrollmentInfoBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(GRInfoBean.EnrollmentInfoBean item) {
        // The stored title is returned as is.
        return item.title;
    }
}
