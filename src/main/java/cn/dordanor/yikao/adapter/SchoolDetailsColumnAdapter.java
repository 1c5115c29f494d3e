/*
 * Feeds an academy's major items to TitleListAdapter with item_academy_cell instead of the default
 * row layout, so each grid cell shows an item's decoded title.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;

import java.util.List;

/**
 * Cells of an academy's majors on the school page.
 */
public class SchoolDetailsColumnAdapter extends TitleListAdapter<GeneralRuleDetailsBean.ProfessionalsList> {

    public SchoolDetailsColumnAdapter(List<GeneralRuleDetailsBean.ProfessionalsList> data, Context mContext) {
        // Without this layout argument, the base would fall back to item_academy_title.
        super(data, mContext, R.layout.item_academy_cell);
    }

    @Override
    protected String getTitle(GeneralRuleDetailsBean.ProfessionalsList item) {
        return item.title;
    }
}
