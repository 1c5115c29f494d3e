/*
 * Supplies TitleListAdapter with the title of each past exam paper; the base class builds the
 * rows.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import java.util.List;

/**
 * Rows of an academy's past exam papers on its details page.
 */
public class AcademyDetailsExaminationPapersAdapter extends TitleListAdapter<AcademyDetailsBean.ExaminationPapersBean> {

    public AcademyDetailsExaminationPapersAdapter(List<AcademyDetailsBean.ExaminationPapersBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(AcademyDetailsBean.ExaminationPapersBean item) {
        // Each row shows only the paper's title.
        return item.title;
    }
}
