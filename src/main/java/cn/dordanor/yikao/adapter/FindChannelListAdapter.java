/*
 * Binds channel categories into rows through BaseQuickAdapter, starting from an empty list that
 * the base class fills. For each category, convert sets the decoded title and attaches a new
 * FindChannelAdapter over a copy of its channels to the row's nested non-scrolling list.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;
import cn.dordanor.yikao.widget.NoScrollListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FindChannelListAdapter extends BaseQuickAdapter<ClassmateCircleFoundBean.ClassifyListBean, FindChannelListAdapter.FindChannelListViewHolder> {
    /**
     * Reassigned on every convert call, so it only ever holds the channels of the row bound last.
     */
    private List<ClassmateCircleFoundBean.ListsBean> data;
    private FindChannelAdapter findChannelAdapter;

    public FindChannelListAdapter() {
        super(R.layout.item_findchannellist, new ArrayList<ClassmateCircleFoundBean.ClassifyListBean>());
    }

    /**
     * Keeps the nested list view so convert can attach a new adapter to it on every bind.
     */
    public class FindChannelListViewHolder extends BaseViewHolder {
        private NoScrollListView lv_channel;

        public FindChannelListViewHolder(View view) {
            super(view);
            lv_channel = (NoScrollListView) view.findViewById(R.id.lv_channel);
        }
    }

    @Override
    protected void convert(FindChannelListViewHolder helper, ClassmateCircleFoundBean.ClassifyListBean item) {
        helper.setText(R.id.tv_title, Uri.decode(item.name));
        // A fresh copy and adapter per bind means a recycled row never shows the channels of the
        // category it held before.
        data = new ArrayList<>();
        data.addAll(item.lists);
        findChannelAdapter = new FindChannelAdapter(data, mContext);
        helper.lv_channel.setAdapter(findChannelAdapter);
    }
}
