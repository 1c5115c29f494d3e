/*
 * Feeds channel search results to a ListView-style widget, building each row from
 * item_searchresult1. getView inflates a row only when no recycled view is passed in. It caches
 * the row's child views in a ViewHolder stored as the view's tag. It then shows only the channel
 * section of the layout and fills in the channel image, the decoded name and the post count.
 */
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

public class HomeSearchResultChannelListAdapter extends BaseAdapter {

    private List<SearchBean.ChannelListBean> data;
    private Context mContext;
    private String type;

    public HomeSearchResultChannelListAdapter(String type,List<SearchBean.ChannelListBean> data, Context mContext) {
        this.data = data;
        this.type=type;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget requests no rows.
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they change whenever items move in the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_searchresult1, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);


        } else {
            holder = (ViewHolder) view.getTag();

        }




        // All three sections are set on every bind because a recycled row may arrive with any
        // visibility; only item1 is shown here.
        holder.item1.setVisibility(View.VISIBLE);
        holder.item2.setVisibility(View.GONE);
        holder.item3.setVisibility(View.GONE);

        // The channel picture goes in iv_head1, and iv_head stays hidden.
        holder.iv_head.setVisibility(View.GONE);
        holder.iv_head1.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(data.get(i).imgUrl).into(holder.iv_head1);
        holder.tv_name.setText(Uri.decode(data.get(i).name));
        // The decoded count gets a fixed suffix: articleCount "12" shows as "12条动态".
        holder.tv_content.setText(Uri.decode(data.get(i).articleCount) + "条动态");

        return view;
    }

    /**
     * Holds every view of the shared item_searchresult1 layout, found once per inflated row; this
     * adapter fills only some of them.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_content;
        TextView tv_content2;
        TextView tv_content3;
        TextView tv_author;
        TextView tv_readnum;
        TextView tv_date;
        ImageView iv_head;
        ImageView iv_head1;
        ImageView img;
        LinearLayout item1;
        LinearLayout item2;
        LinearLayout item3;

        public ViewHolder(View itemView) {

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_readnum = itemView.findViewById(R.id.tv_readnum);
            tv_date = itemView.findViewById(R.id.tv_date);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_head1 = itemView.findViewById(R.id.iv_head1);
            img =  itemView.findViewById(R.id.img);
            item1 =  itemView.findViewById(R.id.item1);
            item2 =  itemView.findViewById(R.id.item2);
            item3 =  itemView.findViewById(R.id.item3);
        }
    }

}
