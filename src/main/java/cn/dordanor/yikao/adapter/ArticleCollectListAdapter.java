/*
 * Lists saved articles, each row showing a decoded title, source and read count beside a rounded
 * cover image; row taps are reported as child clicks on click_item to the adapter's listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArticleCollectListBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ArticleCollectListAdapter extends BaseQuickAdapter<ArticleCollectListBean.Data, ArticleCollectListAdapter.MyViewHolder> {
    public ArticleCollectListAdapter() {
        super(R.layout.item_news, new ArrayList<>());
    }

    @Override
    protected void convert(MyViewHolder holder, ArticleCollectListBean.Data item) {
        holder.addOnClickListener(R.id.click_item);
        holder.setText(R.id.tv_title, Uri.decode(item.title));
        holder.setText(R.id.tv_author, Uri.decode(item.source));
        holder.setText(R.id.tv_readnum, Uri.decode(item.readNum));
        holder.round.setType(1);
        // The round type and radius are reapplied on every bind along with the image.
        holder.round.setRoundRadius(10);
        Glide.with(mContext).load(item.imgUrl).into(holder.round);
    }

    /**
     * Holder type the adapter is parameterised with, so the rounded image view is looked up once
     * per row instead of on each bind.
     */
    public class MyViewHolder extends BaseViewHolder {
        private ImageViewRoundOval round;

        public MyViewHolder(View itemView) {
            super(itemView);
            round = itemView.findViewById(R.id.img);
        }
    }
}
