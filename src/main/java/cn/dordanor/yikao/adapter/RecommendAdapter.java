/*
 * Feeds an AdapterView from a list of HomeBean.RecommendList entries using the view-holder
 * pattern. getView inflates item_fragmnet1_recommend only when no recycled view is offered and
 * stores a ViewHolder in the view's tag. It then refreshes every field from the entry at that
 * position. The list is held by reference, so after changing it the caller must call
 * notifyDataSetChanged.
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
import cn.dordanor.yikao.myretrofit.bean.HomeBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeBean.RecommendList> data;

    public RecommendAdapter(List<HomeBean.RecommendList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fragmnet1_recommend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Shape settings are reapplied on every bind because the holder may come from a recycled
        // row.
        holder.rect_img.setType(1);
        holder.rect_img.setRoundRadius(5);
        holder.tv_city.setText(Uri.decode(data.get(position).provinceName));
        holder.tv_title.setText(Uri.decode(data.get(position).username));
        holder.tv_kind.setText(Uri.decode(data.get(position).directionName));
        holder.tv_content.setText(Uri.decode(data.get(position).content));
        Glide.with(mContext).load(data.get(position).headImg).into(holder.rect_img);
        return convertView;
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_city;
        TextView tv_kind;
        TextView tv_content;
        ImageViewRoundOval rect_img;

        public ViewHolder(View itemView) {
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_city = itemView.findViewById(R.id.tv_city);
            tv_kind = itemView.findViewById(R.id.tv_kind);
            tv_content = itemView.findViewById(R.id.tv_content);
            rect_img = itemView.findViewById(R.id.rect_img);
        }
    }
}
