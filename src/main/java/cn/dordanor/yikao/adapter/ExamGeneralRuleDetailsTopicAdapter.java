package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of a unified exam's ginfo list (admissions, a course or past papers) at the top of its
 * details page.
 */
public class ExamGeneralRuleDetailsTopicAdapter extends TitleListAdapter<ExamGeneralRuleDetailsBean.GinfoBean> {

    public ExamGeneralRuleDetailsTopicAdapter(List<ExamGeneralRuleDetailsBean.GinfoBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(ExamGeneralRuleDetailsBean.GinfoBean item) {
        return item.title;
    }
}
