/*
 * Shows a list of plain strings, one item_searchresult2 row each, with the string URL-decoded into
 * tv_title; PostsAdapter inherits this unchanged. Rows are inflated only when no recycled view is
 * given. getCount returns zero for a null list.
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

import java.util.List;

/**
 * Inner list of one search-result category in SearchResultAdapter1: one decoded title per row.
 */
public class SearchResultAdapter2 extends BaseAdapter {
    private List<String> data;
    private Context mContext;

    public SearchResultAdapter2(List<String> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the stored string, still encoded.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_searchresult2, parent, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        // Decoding happens at display time, so the list keeps the encoded strings and a recycled
        // row's old title is overwritten.
        tv_title.setText(Uri.decode(data.get(position)));
        return convertView;
    }
}
