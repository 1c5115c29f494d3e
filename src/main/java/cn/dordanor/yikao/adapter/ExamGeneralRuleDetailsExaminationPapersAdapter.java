/*
 * Hands its list and context to TitleListAdapter and answers getTitle for each past paper, so the
 * base class does the drawing of each row.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of a unified exam's past exam papers on its details page.
 */
public class ExamGeneralRuleDetailsExaminationPapersAdapter extends TitleListAdapter<ExamGeneralRuleDetailsBean.ExaminationPapersBean> {

    public ExamGeneralRuleDetailsExaminationPapersAdapter(List<ExamGeneralRuleDetailsBean.ExaminationPapersBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(ExamGeneralRuleDetailsBean.ExaminationPapersBean item) {
        // The title is returned without any null check or decoding.
        return item.title;
    }
}
