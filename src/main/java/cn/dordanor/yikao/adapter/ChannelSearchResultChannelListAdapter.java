package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import java.util.List;

/**
 * The channels found by the channel search (a few rows in its channel section): picture, name and
 * post count, the rows HomeSearchResultChannelListAdapter already shows.
 */
public class ChannelSearchResultChannelListAdapter extends HomeSearchResultChannelListAdapter {

    public ChannelSearchResultChannelListAdapter(String type, List<SearchBean.ChannelListBean> data, Context mContext) {
        super(type, data, mContext);
    }
}
