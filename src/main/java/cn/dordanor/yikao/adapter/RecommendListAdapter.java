/*
 * Binds RecommendListBean.Data entries into item_fragmnet1_recommend rows for BaseQuickAdapter. It
 * decodes the username, province, direction and content strings and loads the head image into the
 * rounded view cached by RecommendListViewHolder. Taps on click_item reach the host's item-child
 * click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.RecommendListBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendListBean.Data, RecommendListAdapter.RecommendListViewHolder> {
    public RecommendListAdapter() {
        super(R.layout.item_fragmnet1_recommend, new ArrayList());
    }

    @Override
    protected void convert(RecommendListViewHolder helper, RecommendListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        Glide.with(mContext).load(item.headImg).into(helper.rect_img);
        // Radius and type are set on every bind because the holder may be reused from another row.
        helper.rect_img.setRoundRadius(10);
        helper.rect_img.setType(1);
        helper.setText(R.id.tv_title, Uri.decode(item.username));
        helper.setText(R.id.tv_city, Uri.decode(item.provinceName));
        helper.setText(R.id.tv_kind, Uri.decode(item.directionName));
        helper.setText(R.id.tv_content, Uri.decode(item.content));
    }

    public class RecommendListViewHolder extends BaseViewHolder {
        private ImageViewRoundOval rect_img;

        public RecommendListViewHolder(View view) {
            super(view);
            rect_img = view.findViewById(R.id.rect_img);
        }
    }

}
