/*
 * Supplies admission items to TitleListAdapter, which inflates the default item_academy_title row
 * and puts the decoded text from getTitle into tv_title.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.GRProfessionalListBean;

import java.util.List;

/**
 * Rows of the admissions of one major of an academy.
 */
public class GRProfessionalListAdapter extends TitleListAdapter<GRProfessionalListBean.Data> {

    public GRProfessionalListAdapter(List<GRProfessionalListBean.Data> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(GRProfessionalListBean.Data item) {
        // The raw title is returned, because the base decodes it with Uri.decode.
        return item.title;
    }
}
