package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ListView adapter for institutions in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item1 (picture, name, city and teaching direction).
 */
public class HomeSearchResultInstitutionListAdapter extends SearchResultListAdapter<SearchBean.InstitutionListBean> {

    public HomeSearchResultInstitutionListAdapter(String type, List<SearchBean.InstitutionListBean> data, Context mContext) {
        super(type, data, mContext, R.id.item1);
    }

    @Override
    protected void bind(ViewHolder holder, SearchBean.InstitutionListBean item) {
        Glide.with(mContext).load(item.headImg).into(holder.iv_head);
        holder.tv_name.setText(Uri.decode(item.name));
        holder.tv_content.setText(Uri.decode(item.city) + "/" + Uri.decode(item.directionName));
    }
}
