/*
 * Hands its list and context to TitleListAdapter and answers getTitle for each score news item, so
 * the base draws the row.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of a unified exam's score news on its details page.
 */
public class ExamGeneralRuleDetailsScoresAdapter extends TitleListAdapter<ExamGeneralRuleDetailsBean.ScoresBean> {

    public ExamGeneralRuleDetailsScoresAdapter(List<ExamGeneralRuleDetailsBean.ScoresBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(ExamGeneralRuleDetailsBean.ScoresBean item) {
        // The title is returned as the bean holds it.
        return item.title;
    }
}
