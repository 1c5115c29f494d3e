/*
 * Shows channel search results as item_searchresult3 rows: the decoded channel name, the decoded
 * article count with the 条动态 suffix, and the channel image loaded by Glide into the head view.
 * Only the row container reports child clicks.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ChannelListSearchBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ChannelListSearchAdpter extends BaseQuickAdapter<ChannelListSearchBean.Data, ChannelListSearchAdpter.MovieViewHolder> {
    public ChannelListSearchAdpter() {
        super(R.layout.item_searchresult3, new ArrayList<ChannelListSearchBean.Data>());
    }

    private ImgAdapter imgAdapter;

    @Override
    protected void convert(MovieViewHolder helper, ChannelListSearchBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_content, Uri.decode(item.articleCount) + "条动态");
        // Glide binds the request to mContext, the base adapter's context, so the load follows
        // that context's lifecycle.
        Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.head));
    }

    public class MovieViewHolder extends BaseViewHolder {
        public MovieViewHolder(View itemView) {
            super(itemView);
        }
    }
}
