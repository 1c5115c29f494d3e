package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import java.util.List;

/**
 * ListView adapter for posts in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item2 (text, date).
 */
public class HomeSearchResultArticleListAdapter extends BaseAdapter {

    private List<SearchBean.ArticleListBean> data;
    private Context mContext;
    private String type;

    public HomeSearchResultArticleListAdapter(String type, List<SearchBean.ArticleListBean> data, Context mContext) {
        this.data = data;
        this.type = type;
        this.mContext = mContext;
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
        holder.item1.setVisibility(View.GONE);
        holder.item2.setVisibility(View.VISIBLE);
        holder.item3.setVisibility(View.GONE);
        holder.tv_content2.setText(Uri.decode(data.get(i).introduce));
        holder.tv_date.setText(Uri.decode(data.get(i).date));
        return view;
    }

    class ViewHolder {
        LinearLayout item1;
        LinearLayout item2;
        LinearLayout item3;
        TextView tv_content2;
        TextView tv_date;

        ViewHolder(View itemView) {
            item1 = itemView.findViewById(R.id.item1);
            item2 = itemView.findViewById(R.id.item2);
            item3 = itemView.findViewById(R.id.item3);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
