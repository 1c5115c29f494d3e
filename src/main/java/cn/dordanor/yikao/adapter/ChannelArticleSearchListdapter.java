/*
 * Binds article search results to item_searchresult2 rows for a RecyclerView. Each row shows the
 * result's percent-decoded introduce text as its title and its decoded date. The row container is
 * registered for child clicks, so the hosting screen learns which result was tapped through the
 * base adapter's child-click callback.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ChannelArticleSearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ChannelArticleSearchListdapter extends BaseQuickAdapter<ChannelArticleSearchBean.Data, ChannelArticleSearchListdapter.MovieViewHolder> {
    public ChannelArticleSearchListdapter() {
        // Starts with an empty list; results are supplied later through the base adapter.
        super(R.layout.item_searchresult2, new ArrayList<ChannelArticleSearchBean.Data>());
    }

    private ImgAdapter imgAdapter;

    @Override
    protected void convert(MovieViewHolder helper, ChannelArticleSearchBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.introduce));
        helper.setText(R.id.tv_date, Uri.decode(item.date));

    }

    public class MovieViewHolder extends BaseViewHolder {
        public MovieViewHolder(View itemView) {
            super(itemView);
        }
    }
}
