package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import java.util.List;

/**
 * ListView adapter for posts in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item2 (text, date).
 */
public class HomeSearchResultArticleListAdapter extends SearchResultListAdapter<SearchBean.ArticleListBean> {

    public HomeSearchResultArticleListAdapter(String type, List<SearchBean.ArticleListBean> data, Context mContext) {
        super(type, data, mContext, R.id.item2);
    }

    @Override
    protected void bind(ViewHolder holder, SearchBean.ArticleListBean item) {
        holder.tv_content2.setText(Uri.decode(item.introduce));
        holder.tv_date.setText(Uri.decode(item.date));
    }
}
