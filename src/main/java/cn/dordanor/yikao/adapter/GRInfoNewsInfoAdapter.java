package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.GRInfoBean;

import java.util.List;

/**
 * Rows of an academy's latest enrollment news on its more-info page.
 */
public class GRInfoNewsInfoAdapter extends TitleListAdapter<GRInfoBean.NewsInfoBean> {

    public GRInfoNewsInfoAdapter(List<GRInfoBean.NewsInfoBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getTitle(GRInfoBean.NewsInfoBean item) {
        return item.title;
    }
}
