/*
 * Adapts ArticleBean entries through BaseQuickAdapter, which starts with an empty list and calls
 * convert for each row as it is bound. click_item taps reach the adapter's child-click listener
 * with the row position.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArticleBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Article list using the same item_news layout as HeadlineListAdapter. Title and source are
 * URL-decoded as there; the read count is shown as received.
 */
public class ListAdapter extends BaseQuickAdapter<ArticleBean.Data,ListAdapter.MyViewHolder> {



    public ListAdapter() {
        super(R.layout.item_news,new ArrayList<>());

    }

    @Override
    protected void convert(MyViewHolder myViewHolder, ArticleBean.Data movieBean) {
        myViewHolder.addOnClickListener(R.id.click_item);
        myViewHolder.setText(R.id.tv_title, Uri.decode(movieBean.title));
        myViewHolder.setText(R.id.tv_author,Uri.decode(movieBean.source));
        myViewHolder.setText(R.id.tv_readnum,movieBean.readNum);
        myViewHolder.round.setType(1);
        // The radius here is 5, against 10 in the headline list, even though both use item_news.
        myViewHolder.round.setRoundRadius(5);
        Glide.with(mContext).load(movieBean.imgUrl).into(myViewHolder.round);


    }


    /**
     * Caches the R.id.img view as a rounded image, looked up once per row; Glide loads straight
     * into it.
     */
    public class MyViewHolder  extends  BaseViewHolder{
        private ImageViewRoundOval round;

        public MyViewHolder(View itemView) {
            super(itemView);

            round =  itemView.findViewById(R.id.img);
        }
    }

}
