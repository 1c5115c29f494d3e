package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of an academy's admissions, papers, scores or past rules on the school page.
 */
public class SchoolDetailsMajorListAdapter extends TitleListAdapter<GeneralRuleDetailsBean.ListsList> {

    public SchoolDetailsMajorListAdapter(List<GeneralRuleDetailsBean.ListsList> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(GeneralRuleDetailsBean.ListsList item) {
        return item.title;
    }
}
