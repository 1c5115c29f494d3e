/*
 * Hands its list and context to TitleListAdapter and answers getTitle for each score line, so
 * drawing the row is left to that base.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import java.util.List;

/**
 * Rows of an academy's score lines on its details page.
 */
public class AcademyDetailsScoresAdapter extends TitleListAdapter<AcademyDetailsBean.ScoresBean> {

    public AcademyDetailsScoresAdapter(List<AcademyDetailsBean.ScoresBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(AcademyDetailsBean.ScoresBean item) {
        // The title is passed on exactly as the bean holds it.
        return item.title;
    }
}
