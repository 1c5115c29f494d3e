package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of an academy's ginfo list at the top of the school page.
 */
public class SchoolDetailsTopicAdapter extends TitleListAdapter<GeneralRuleDetailsBean.GinfoList> {

    public SchoolDetailsTopicAdapter(List<GeneralRuleDetailsBean.GinfoList> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(GeneralRuleDetailsBean.GinfoList item) {
        return item.title;
    }
}
