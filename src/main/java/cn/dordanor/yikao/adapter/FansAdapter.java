/*
 * Shows people as avatar rows. getView reuses or inflates item_fans and has Glide load each
 * person's header url into iv_head. The request is made on every call, so a recycled row gets the
 * current person's picture.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.HelpOrFansListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * People helped by or following a teacher or institution, one avatar per row (item_fans).
 */
public class FansAdapter extends BaseAdapter {
    private List<HelpOrFansListBean.Data> data;
    private Context mContext;

    public FansAdapter(List<HelpOrFansListBean.Data> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fans, parent, false);
        }
        ImageView iv_head = convertView.findViewById(R.id.iv_head);
        // If loading fails, Glide shows the touxiang drawable instead. The request is tied to
        // mContext, which Glide uses to manage its lifetime.
        Glide.with(mContext).load(data.get(position).header).apply(new RequestOptions().error(R.drawable.touxiang)).into(iv_head);
        return convertView;
    }
}
