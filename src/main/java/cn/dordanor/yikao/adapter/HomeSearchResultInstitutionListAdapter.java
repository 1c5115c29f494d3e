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
 * ListView adapter for institutions in search results, a few rows in the search screen's section of
 * that kind. It uses item_searchresult1 and shows item1 (picture, name, city and teaching direction).
 */
public class HomeSearchResultInstitutionListAdapter extends BaseAdapter {

    private List<SearchBean.InstitutionListBean> data;
    private Context mContext;
    private String type;

    public HomeSearchResultInstitutionListAdapter(String type, List<SearchBean.InstitutionListBean> data, Context mContext) {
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
        holder.item1.setVisibility(View.VISIBLE);
        holder.item2.setVisibility(View.GONE);
        holder.item3.setVisibility(View.GONE);
        Glide.with(mContext).load(data.get(i).headImg).into(holder.iv_head);
        holder.tv_name.setText(Uri.decode(data.get(i).name));
        holder.tv_content.setText(Uri.decode(data.get(i).city) + "/" + Uri.decode(data.get(i).directionName));
        return view;
    }

    class ViewHolder {
        LinearLayout item1;
        LinearLayout item2;
        LinearLayout item3;
        ImageView iv_head;
        TextView tv_name;
        TextView tv_content;

        ViewHolder(View itemView) {
            item1 = itemView.findViewById(R.id.item1);
            item2 = itemView.findViewById(R.id.item2);
            item3 = itemView.findViewById(R.id.item3);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
