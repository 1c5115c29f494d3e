/*
 * Gives exam-paper label items to TitleListAdapter with item_academy_cell as the row layout, so
 * each cell shows an item's decoded title.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExaminationQuestionBean;

import java.util.List;

/**
 * Cells of the exam-paper labels on the exam-info screen.
 */
public class SchoolDetailsQuestionAdapter extends TitleListAdapter<ExaminationQuestionBean.Data> {

    public SchoolDetailsQuestionAdapter(List<ExaminationQuestionBean.Data> data, Context mContext) {
        super(data, mContext, R.layout.item_academy_cell);
    }

    @Override
    protected String getTitle(ExaminationQuestionBean.Data item) {
        // The title is returned raw; the base decodes it.
        return item.title;
    }
}
