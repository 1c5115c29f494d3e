package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ListView adapter for teachers in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item1 (avatar, name, school and major).
 */
public class HomeSearchResultTeacherListAdapter extends SearchResultListAdapter<SearchBean.TeacherListBean> {

    public HomeSearchResultTeacherListAdapter(String type, List<SearchBean.TeacherListBean> data, Context mContext) {
        super(type, data, mContext, R.id.item1);
    }

    @Override
    protected void bind(ViewHolder holder, SearchBean.TeacherListBean item) {
        Glide.with(mContext).load(item.headImg).into(holder.iv_head);
        holder.tv_name.setText(Uri.decode(item.name));
        holder.tv_content.setText(Uri.decode(item.school) + "/" + Uri.decode(item.professional));
    }
}
