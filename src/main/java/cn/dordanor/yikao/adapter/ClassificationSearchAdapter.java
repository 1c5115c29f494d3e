/*
 * Fills a grid with channel categories. getView reuses a recycled cell when one is given,
 * otherwise it inflates item_classificationsearch, and in both cases it writes the category name
 * into tv_name. Every call overwrites the text, so a recycled cell never shows a previous
 * category.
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
import cn.dordanor.yikao.myretrofit.bean.ChannelClassificationListBean;

import java.util.List;

/**
 * The grid of channel categories: one cell with the decoded category name each.
 */
public class ClassificationSearchAdapter extends BaseAdapter {
    private List<ChannelClassificationListBean.Data> data;
    private Context mContext;

    public ClassificationSearchAdapter(List<ChannelClassificationListBean.Data> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The cell is inflated against the grid without attaching, so it takes the grid's
            // layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classificationsearch, viewGroup, false);
        }
        TextView tv_name = view.findViewById(R.id.tv_name);
        // Names arrive URL-encoded and are decoded, so "%E9%9F%B3" shows as a readable character.
        tv_name.setText(Uri.decode(data.get(i).name));
        return view;
    }
}
