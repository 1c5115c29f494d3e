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
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;

import java.util.List;

/**
 * The hot channels on the find page: name and follow button. A tap on the button is
 * passed up by position; the caller sends the follow and updates isFollow.
 */
public class FindHotAdapter extends BaseAdapter {
    private Context mContext;
    private List<ClassmateCircleFoundBean.HotListBean> data;
    private onFollowClick mOnFollowClick;

    public FindHotAdapter(List<ClassmateCircleFoundBean.HotListBean> data, Context mContext) {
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
        holder.tv_name.setText(Uri.decode(data.get(i).name));
        if ("1".equals(data.get(i).isFollow)) {
            holder.click_focus.setText("已关注");
            holder.click_focus.setBackgroundResource(R.drawable.shape_rect_grey_btn);
        } else {
            holder.click_focus.setText("关注");
            holder.click_focus.setBackgroundResource(R.drawable.shape_rect_orange_btn);
        }
        holder.click_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnFollowClick != null) {
                    mOnFollowClick.onClick(i);
                }
            }
        });
        return view;
    }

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

    public void setMonFollowClick(onFollowClick mOnFollowClick) {
        this.mOnFollowClick = mOnFollowClick;
    }

    /**
     * Fired when a channel's follow button is tapped, with the channel's position.
     */
    public interface onFollowClick {
        void onClick(int position);
    }
}
