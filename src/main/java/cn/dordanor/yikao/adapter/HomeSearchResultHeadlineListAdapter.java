package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ListView adapter for articles in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item3 (title, author, read count, picture).
 */
public class HomeSearchResultHeadlineListAdapter extends SearchResultListAdapter<SearchBean.HeadlineListBean> {

    public HomeSearchResultHeadlineListAdapter(String type, List<SearchBean.HeadlineListBean> data, Context mContext) {
        super(type, data, mContext, R.id.item3);
    }

    @Override
    protected void bind(ViewHolder holder, SearchBean.HeadlineListBean item) {
        holder.tv_content3.setText(Uri.decode(item.title));
        holder.tv_author.setText(Uri.decode(item.promulgatorName));
        holder.tv_readnum.setText(Uri.decode(item.clickRate));
        Glide.with(mContext).load(item.image).into(holder.img);
    }
}
