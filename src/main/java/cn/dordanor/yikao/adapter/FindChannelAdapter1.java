/*
 * Shows channel categories as rows, each holding a title, a "more" link and a nested non-scrolling
 * list of that category's channels. For every row, getView builds a fresh FindChannelAdapter over
 * a copy of the category's channel list. It also wires three kinds of taps: the "more" link opens
 * ClassmateCircleListActivity for the category, a channel tap opens ChannelListActivity, and a
 * follow tap inside the nested list is passed upward. The row index and the nested index both go
 * to the OnTagFollowClick listener supplied by the caller.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ChannelListActivity;
import cn.dordanor.yikao.activity.ClassmateCircleListActivity;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;
import cn.dordanor.yikao.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多频道栏目分类
 */
public class FindChannelAdapter1 extends BaseAdapter {
    private Context mContext;
    /**
     * Categories shown, one per row; a null list makes getCount report zero rows.
     */
    private List<ClassmateCircleFoundBean.ClassifyListBean> data;
    /**
     * Holds the copy of the channel list for the row bound most recently; getView replaces it on
     * every call.
     */
    private List<ClassmateCircleFoundBean.ListsBean> data1;
    /**
     * The nested adapter for the row bound most recently; getView overwrites it, so callbacks must
     * not read this field later.
     */
    private FindChannelAdapter findChannelAdapter;
    /**
     * Receives follow taps from the nested lists; it must be set before any follow tap, because
     * the callback calls it without a null check.
     */
    private OnTagFollowClick mOnTagFollowClick;

    public FindChannelAdapter1(List<ClassmateCircleFoundBean.ClassifyListBean> data, Context mContext) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_findchannellist, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //栏目名称
        holder.tv_title.setText(Uri.decode(data.get(i).name));
        //栏目数据适配器
        data1 = new ArrayList<>();
        data1.addAll(data.get(i).lists);
        findChannelAdapter = new FindChannelAdapter(data1, mContext);
        holder.lv_channel.setAdapter(findChannelAdapter);
        // Captures this row's adapter in a final local, because the field will point at another
        // row's adapter once later rows are bound.
        final FindChannelAdapter rowAdapter = findChannelAdapter;
        //点击更多栏目
        holder.click_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mContext, ClassmateCircleListActivity.class);
                // Passes the undecoded name together with classifyId, so the opened screen
                // receives the raw value.
                mIntent.putExtra("name", data.get(i).name);
                mIntent.putExtra("classifyId", data.get(i).classifyId);
                mContext.startActivity(mIntent);
            }
        });
        //点击栏目
        holder.lv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                Intent mIntent = new Intent(mContext, ChannelListActivity.class);
                // Uses position j in the nested list to pick the channel whose id and name go to
                // ChannelListActivity.
                mIntent.putExtra("cid", data.get(i).lists.get(j).id);
                mIntent.putExtra("name", data.get(i).lists.get(j).name);
                mContext.startActivity(mIntent);
            }
        });
        findChannelAdapter.setmOnFollowClick(new FindChannelAdapter.OnFollowClick() {
            @Override
            public void OnClick(int position) {
                // Reports the outer row index i and the nested item index, then redraws only this
                // row's nested list so any state the listener changed shows up.
                mOnTagFollowClick.OnClick(i,position);
                rowAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        private TextView tv_title;
        private TextView click_more;
        private NoScrollListView lv_channel;

        public ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            click_more = (TextView) view.findViewById(R.id.click_more);
            lv_channel = (NoScrollListView) view.findViewById(R.id.lv_channel);
        }
    }
    public void setmOnTagFollowClick(OnTagFollowClick mOnTagFollowClick) {
        this.mOnTagFollowClick = mOnTagFollowClick;
    }
    /**
     * The first argument is the category row; in the call above, the second receives the item's
     * index within that row's channel list.
     */
    public interface OnTagFollowClick {
        void OnClick(int position, int type);
    }
}
