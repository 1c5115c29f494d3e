package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ListView adapter for articles in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item3 (title, author, read count, picture).
 */
public class HomeSearchResultHeadlineListAdapter extends BaseAdapter {

    private List<SearchBean.HeadlineListBean> data;
    private Context mContext;
    private String type;

    public HomeSearchResultHeadlineListAdapter(String type, List<SearchBean.HeadlineListBean> data, Context mContext) {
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
        holder.item2.setVisibility(View.GONE);
        holder.item3.setVisibility(View.VISIBLE);
        holder.tv_content3.setText(Uri.decode(data.get(i).title));
        holder.tv_author.setText(Uri.decode(data.get(i).promulgatorName));
        holder.tv_readnum.setText(Uri.decode(data.get(i).clickRate));
        Glide.with(mContext).load(data.get(i).image).into(holder.img);
        return view;
    }

    class ViewHolder {
        LinearLayout item1;
        LinearLayout item2;
        LinearLayout item3;
        TextView tv_content3;
        TextView tv_author;
        TextView tv_readnum;
        ImageView img;

        ViewHolder(View itemView) {
            item1 = itemView.findViewById(R.id.item1);
            item2 = itemView.findViewById(R.id.item2);
            item3 = itemView.findViewById(R.id.item3);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_readnum = itemView.findViewById(R.id.tv_readnum);
            img = itemView.findViewById(R.id.img);
        }
    }
}
