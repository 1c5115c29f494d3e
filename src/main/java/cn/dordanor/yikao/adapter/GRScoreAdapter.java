package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.GRScoreBean;

import java.util.List;

/**
 * Rows of an academy's score lines on its more-info page.
 */
public class GRScoreAdapter extends TitleListAdapter<GRScoreBean.ScoreList> {

    public GRScoreAdapter(List<GRScoreBean.ScoreList> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(GRScoreBean.ScoreList item) {
        return item.title;
    }
}
