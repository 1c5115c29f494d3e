/*
 * Lists article search results in item_searchresult5 rows through BaseQuickAdapter, which starts
 * empty and calls convert for each bound row. convert decodes the title, publisher name and click
 * count, shapes the rounded view and loads the cover image into it. click_item taps reach the
 * adapter's child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArticleSearchBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeArticleSearchListdapter extends BaseQuickAdapter<ArticleSearchBean.Data,HomeArticleSearchListdapter.MovieViewHolder> {
    private ImgAdapter imgAdapter;


    public HomeArticleSearchListdapter() {
        super(R.layout.item_searchresult5,new ArrayList<>());

    }

    @Override
    protected void convert(MovieViewHolder movieViewHolder, ArticleSearchBean.Data data) {
        movieViewHolder.addOnClickListener(R.id.click_item);
        movieViewHolder.setText(R.id.tv_content3, Uri.decode(data.title));
        movieViewHolder.setText(R.id.tv_author, Uri.decode(data.promulgatorName));
        // Unlike the headline list, the click count is URL-decoded too.
        movieViewHolder.setText(R.id.tv_readnum, Uri.decode(data.clickRate));
        movieViewHolder.round.setType(1);
        Glide.with(mContext).load(data.image).into(movieViewHolder.round);


    }

    public class MovieViewHolder extends BaseViewHolder{

        /**
         * Looked up once per row from R.id.round, so each bind reuses the view instead of
         * searching the row again.
         */
        private ImageViewRoundOval round;


        public MovieViewHolder(View itemView) {
            super(itemView);
            round =  itemView.findViewById(R.id.round);
        }
    }

}
