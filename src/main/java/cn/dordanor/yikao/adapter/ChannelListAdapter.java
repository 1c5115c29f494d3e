package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import java.util.List;

/**
 * The channels section of the older search screen (ChannelSearchctivity): picture, name and post
 * count, the rows HomeSearchResultChannelListAdapter already shows.
 */
public class ChannelListAdapter extends HomeSearchResultChannelListAdapter {

    public ChannelListAdapter(List<SearchBean.ChannelListBean> data, Context mContext) {
        super("频道", data, mContext);
    }
}
