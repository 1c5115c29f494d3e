/*
 * Lists related article beans as item_relatedarticles rows, each showing only the URL-decoded
 * title. A row is inflated only when the list offers no recycled view, and its title is written
 * again on each bind. getCount returns zero for a null list, and item ids are positions.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArticleDetailsBean;

import java.util.List;

/**
 * ListView adapter for the related articles under an article: one title per row.
 */
public class RelatedArticlesAdapter extends BaseAdapter {

    private List<ArticleDetailsBean.ArticleBean> data;
    private Context mContext;

    public RelatedArticlesAdapter(List<ArticleDetailsBean.ArticleBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A zero count for a null list keeps getItem and getView from reading it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // The bean itself is returned, with its title still encoded.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_relatedarticles, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(Uri.decode(data.get(position).title));
        return convertView;
    }
}
