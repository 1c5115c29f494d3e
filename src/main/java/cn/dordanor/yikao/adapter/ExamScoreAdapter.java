package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ExamScoreBean;

import java.util.List;

/**
 * Rows of the score news of an academy or unified exam.
 */
public class ExamScoreAdapter extends TitleListAdapter<ExamScoreBean.Data> {

    public ExamScoreAdapter(List<ExamScoreBean.Data> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(ExamScoreBean.Data item) {
        return item.title;
    }
}
