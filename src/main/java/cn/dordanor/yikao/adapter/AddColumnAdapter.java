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
 * Adapter of the "add columns" grid of the column screen: one bordered cell per column name (the
 * names as the server sends them, URL-encoded). It shows the list it was given, so the screen
 * changes that list and calls notifyDataSetChanged.
 */
public class AddColumnAdapter extends BaseAdapter {

    private List<String> data;
    private Context mContext;

    public AddColumnAdapter(List<String> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_column, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_column)).setText(Uri.decode(data.get(position)));
        return convertView;
    }
}
