package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import java.util.List;

/**
 * The posts section of the older search screen (ChannelSearchctivity): text and date, the rows
 * HomeSearchResultArticleListAdapter already shows.
 */
public class ArticleListAdapter extends HomeSearchResultArticleListAdapter {

    public ArticleListAdapter(List<SearchBean.ArticleListBean> data, Context mContext) {
        super("帖子", data, mContext);
    }
}
