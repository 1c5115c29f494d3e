package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import java.util.List;

/**
 * Rows of an academy's ginfo list (admissions, a course or past papers) at the top of its
 * details page.
 */
public class AcademyDetailsGinfoAdapter extends TitleListAdapter<AcademyDetailsBean.GinfoBean> {

    public AcademyDetailsGinfoAdapter(List<AcademyDetailsBean.GinfoBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(AcademyDetailsBean.GinfoBean item) {
        return item.title;
    }
}
