package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;

import java.util.List;

/**
 * Base of the ListView adapters for one kind of search result, a few rows in the search screen's
 * section of that kind. Each row is an item_searchresult1 showing one of its blocks (item1, item2
 * or item3, named by id) and hiding the others; subclasses fill the shown block from their item.
 */
public abstract class SearchResultListAdapter<T> extends BaseAdapter {

    private List<T> data;
    protected Context mContext;
    private String type;
    private final int shownItem;

    public SearchResultListAdapter(String type, List<T> data, Context mContext, int shownItem) {
        this.data = data;
        this.type = type;
        this.mContext = mContext;
        this.shownItem = shownItem;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_searchresult1, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.item1.setVisibility(shownItem == R.id.item1 ? View.VISIBLE : View.GONE);
        holder.item2.setVisibility(shownItem == R.id.item2 ? View.VISIBLE : View.GONE);
        holder.item3.setVisibility(shownItem == R.id.item3 ? View.VISIBLE : View.GONE);
        bind(holder, data.get(i));
        return view;
    }

    /** Fills the shown block of a row from its item. */
    protected abstract void bind(ViewHolder holder, T item);

    static class ViewHolder {
        LinearLayout item1;
        LinearLayout item2;
        LinearLayout item3;
        ImageView iv_head;
        TextView tv_name;
        TextView tv_content;
        TextView tv_content2;
        TextView tv_date;
        TextView tv_content3;
        TextView tv_author;
        TextView tv_readnum;
        ImageView img;

        ViewHolder(View itemView) {
            item1 = itemView.findViewById(R.id.item1);
            item2 = itemView.findViewById(R.id.item2);
            item3 = itemView.findViewById(R.id.item3);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_readnum = itemView.findViewById(R.id.tv_readnum);
            img = itemView.findViewById(R.id.img);
        }
    }
}
