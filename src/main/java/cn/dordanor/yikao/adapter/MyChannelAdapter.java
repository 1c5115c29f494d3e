/*
 * Shows followed channel beans in item_mychannel rows, with a Glide-loaded picture and the decoded
 * name. A click listener on each row starts ChannelListActivity with the channel's id and name as
 * the extras "cid" and "name". getCount treats a null list as empty, and ids are positions.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ChannelListActivity;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The channels the user follows: picture and name. A tap on a row opens the channel's posts.
 */
public class MyChannelAdapter extends BaseAdapter {
    private List<ClassmateCircleBean.Data> data;
    private Context mContext;

    public MyChannelAdapter(List<ClassmateCircleBean.Data> data, Context mContext) {
        this.data = data;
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

    /**
     * i is final so the anonymous listener can read it. The listener looks up data.get(i) when the
     * click happens, so it uses whatever the list holds at that position then.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mychannel, viewGroup, false);
        }
        ImageView iv_head = view.findViewById(R.id.iv_head);
        TextView tv_name = view.findViewById(R.id.tv_name);
        Glide.with(mContext).load(data.get(i).imgUrl).into(iv_head);
        tv_name.setText(Uri.decode(data.get(i).name));
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so a recycled row opens its current channel.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChannelListActivity.class);
                intent.putExtra("cid", data.get(i).id);
                // The name goes out still URL-encoded; only the text shown in the row is decoded.
                intent.putExtra("name", data.get(i).name);
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
