package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ListView adapter for schools in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item1 (logo, name, city).
 */
public class HomeSearchResultAcademyListAdapter extends SearchResultListAdapter<SearchBean.AcademyListBean> {

    public HomeSearchResultAcademyListAdapter(String type, List<SearchBean.AcademyListBean> data, Context mContext) {
        super(type, data, mContext, R.id.item1);
    }

    @Override
    protected void bind(ViewHolder holder, SearchBean.AcademyListBean item) {
        Glide.with(mContext).load(item.logo).into(holder.iv_head);
        holder.tv_name.setText(Uri.decode(item.name));
        holder.tv_content.setText(Uri.decode(item.city));
    }
}
