package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import java.util.List;

/**
 * Rows of the admissions of the chosen major on an academy's details page.
 */
public class AcademyDetailsRecruitStudentsAdapter extends TitleListAdapter<AcademyDetailsBean.RecruitStudentsBean> {

    public AcademyDetailsRecruitStudentsAdapter(List<AcademyDetailsBean.RecruitStudentsBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(AcademyDetailsBean.RecruitStudentsBean item) {
        return item.title;
    }
}
