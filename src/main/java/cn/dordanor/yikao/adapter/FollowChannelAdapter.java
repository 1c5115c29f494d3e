package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.R;

import java.util.List;

/**
 * Base of the channel lists on the find page (item_findchannel): name and follow button, which
 * reads 已关注 on grey when isFollow is "1" and 关注 on orange otherwise. A tap on the button goes
 * to followClicked with the row's position; subclasses pass it to their own listener.
 */
public abstract class FollowChannelAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> data;

    public FollowChannelAdapter(List<T> data, Context mContext) {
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

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_findchannel, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.iv_head.setVisibility(View.GONE);
        holder.tv_number.setVisibility(View.GONE);
        holder.tv_name.setText(Uri.decode(getName(data.get(i))));
        if ("1".equals(getIsFollow(data.get(i)))) {
            holder.click_focus.setText("已关注");
            holder.click_focus.setBackgroundResource(R.drawable.shape_rect_grey_btn);
        } else {
            holder.click_focus.setText("关注");
            holder.click_focus.setBackgroundResource(R.drawable.shape_rect_orange_btn);
        }
        holder.click_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followClicked(i);
            }
        });
        return view;
    }

    /** The (URL-encoded) name of the channel. */
    protected abstract String getName(T item);

    /** "1" when the user follows the channel. */
    protected abstract String getIsFollow(T item);

    /** Tells the subclass's listener, if any, that the follow button of a row was tapped. */
    protected abstract void followClicked(int position);

    class ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_number;
        TextView click_focus;

        ViewHolder(View view) {
            iv_head = view.findViewById(R.id.iv_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_number = view.findViewById(R.id.tv_number);
            click_focus = view.findViewById(R.id.click_focus);
        }
    }
}
