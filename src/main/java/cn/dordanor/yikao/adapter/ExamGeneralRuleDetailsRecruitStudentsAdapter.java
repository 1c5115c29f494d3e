/*
 * Hands its list and context to TitleListAdapter and answers getTitle for each admission entry, so
 * the base class does the drawing of the row.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of a unified exam's admissions on its details page.
 */
public class ExamGeneralRuleDetailsRecruitStudentsAdapter extends TitleListAdapter<ExamGeneralRuleDetailsBean.RecruitStudentsBean> {

    public ExamGeneralRuleDetailsRecruitStudentsAdapter(List<ExamGeneralRuleDetailsBean.RecruitStudentsBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(ExamGeneralRuleDetailsBean.RecruitStudentsBean item) {
        // The stored title is returned unchanged.
        return item.title;
    }
}
