/*
 * Binds headline articles into item_news rows through BaseQuickAdapter, which starts from an empty
 * list and calls convert once for each row it binds. convert decodes the title and source, shows
 * the read count as received, shapes the image view and hands the image URL to Glide. Taps on
 * click_item are reported to the adapter's child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.HeadlineListBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HeadlineListAdapter extends BaseQuickAdapter<HeadlineListBean.Data,HeadlineListAdapter.HeadlineListHolder> {



    public HeadlineListAdapter() {
        super(R.layout.item_news,new ArrayList<>());

    }




    @Override
    protected void convert(HeadlineListHolder helper, HeadlineListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.title));
        helper.setText(R.id.tv_author,Uri.decode(item.source));
        helper.setText(R.id.tv_readnum,item.readNum);
        // round and the Glide target below are the same R.id.img view, so this shape setting
        // applies to the loaded picture.
        helper.round.setType(1);
        helper.round.setRoundRadius(10);
        Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.img));


    }


    public class HeadlineListHolder  extends  BaseViewHolder{

        private ImageViewRoundOval round;

        public HeadlineListHolder(View itemView) {
            super(itemView);

            round =  itemView.findViewById(R.id.img);
        }
    }

}
