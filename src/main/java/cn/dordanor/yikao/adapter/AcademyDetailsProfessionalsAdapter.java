package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import java.util.List;

/**
 * Cells of an academy's majors on its details page; the chosen one (setSeclection) is shown
 * selected. The caller redraws the grid after choosing.
 */
public class AcademyDetailsProfessionalsAdapter extends TitleListAdapter<AcademyDetailsBean.ProfessionalsBean> {
    private int selection = -1;

    public AcademyDetailsProfessionalsAdapter(List<AcademyDetailsBean.ProfessionalsBean> data, Context mContext) {
        super(data, mContext, R.layout.item_academy_cell);
    }

    public void setSeclection(int position) {
        selection = position;
    }

    @Override
    protected String getTitle(AcademyDetailsBean.ProfessionalsBean item) {
        return item.title;
    }

    @Override
    protected void onBind(View row, int position) {
        row.setSelected(position == selection);
    }
}
