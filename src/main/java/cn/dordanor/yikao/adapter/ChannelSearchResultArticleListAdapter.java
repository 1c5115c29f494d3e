package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import java.util.List;

/**
 * The posts found by the channel search (a few rows in its post section): text and date, the rows
 * HomeSearchResultArticleListAdapter already shows.
 */
public class ChannelSearchResultArticleListAdapter extends HomeSearchResultArticleListAdapter {

    public ChannelSearchResultArticleListAdapter(String type, List<SearchBean.ArticleListBean> data, Context mContext) {
        super(type, data, mContext);
    }
}
