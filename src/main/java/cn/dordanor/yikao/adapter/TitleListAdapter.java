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
 * Base of the academy and unified-exam list adapters whose rows show one decoded title each
 * (item_academy_title, or item_academy_cell for the grids); the list's own item click opens the
 * row. Subclasses name the title of an item.
 */
public abstract class TitleListAdapter<T> extends BaseAdapter {
    protected List<T> data;
    protected Context mContext;
    private final int layoutId;

    public TitleListAdapter(List<T> data, Context mContext) {
        this(data, mContext, R.layout.item_academy_title);
    }

    public TitleListAdapter(List<T> data, Context mContext, int layoutId) {
        this.data = data;
        this.mContext = mContext;
        this.layoutId = layoutId;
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
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(Uri.decode(getTitle(data.get(position))));
        onBind(convertView, position);
        return convertView;
    }

    /** The (URL-encoded) title shown for the item. */
    protected abstract String getTitle(T item);

    /** Sets up the rest of a row after its title; nothing here. */
    protected void onBind(View row, int position) {
    }
}
