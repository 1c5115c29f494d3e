/*
 * Hands its list and context to TitleListAdapter and answers getTitle for each regulation, so
 * drawing the row is left to that base class.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import java.util.List;

/**
 * Rows of an academy's past rules on its details page.
 */
public class AcademyDetailsRegulationsAdapter extends TitleListAdapter<AcademyDetailsBean.RegulationsBean> {

    public AcademyDetailsRegulationsAdapter(List<AcademyDetailsBean.RegulationsBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(AcademyDetailsBean.RegulationsBean item) {
        // The stored title is returned unchanged, with no null check or decoding here.
        return item.title;
    }
}
