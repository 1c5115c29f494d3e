/*
 * Binds collected posts (PostCollectListBean.Data) to item_channel rows. convert registers the
 * clickable child views, loads the author avatar with Glide, fills the decoded text fields, picks
 * an identity badge from item.type and builds a nine-image grid from item.imgUrl. MyViewHolder
 * caches the NineGridView so convert can reach it without a lookup per bind.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.PostCollectListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class PostCollectListAdapter extends BaseQuickAdapter<PostCollectListBean.Data, PostCollectListAdapter.MyViewHolder> {
    private ImgAdapter imgAdapter;

    public PostCollectListAdapter() {
        super(R.layout.item_channel, new ArrayList());
    }

    @Override
    protected void convert(MyViewHolder helper, PostCollectListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.addOnClickListener(R.id.click_item);
        // iv_operation and click_like are registered too, so the host's item-child click listener
        // must tell these views apart by their ids.
        helper.addOnClickListener(R.id.iv_operation);
        helper.addOnClickListener(R.id.click_like);
        Glide.with(mContext).load(item.header).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, Uri.decode(item.name));
        helper.setText(R.id.tv_date, item.date);
        helper.setText(R.id.tv_content, Uri.decode(item.content));
        helper.setText(R.id.tv_commentnum, Uri.decode(item.commentNum));
        helper.setText(R.id.tv_likenum, Uri.decode(item.likeNum));
        // Badge rule: type "0" or "1" hides the badge, "2" shows one label on a red background,
        // and any other value, null included, shows the other label on orange.
        if ("0".equals(item.type)) {
            helper.setVisible(R.id.tv_identity,false);
        } else if ("1".equals(item.type)) {
            // type "1" shows no identity label
            helper.setVisible(R.id.tv_identity,false);
        } else if ("2".equals(item.type)) {
            helper.setVisible(R.id.tv_identity,true);
            helper.setText(R.id.tv_identity, "老师");
            helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);
        } else {
            helper.setVisible(R.id.tv_identity,true);
            helper.setText(R.id.tv_identity, "机构");
            helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_orange_btn);
        }
        // Each URL becomes one ImageInfo used as both thumbnail and full-size image, so three URLs
        // give three entries in order. An empty list sets the grid GONE, so a recycled row does
        // not keep another post's pictures.
        if (item.imgUrl.size() > 0) {
            helper.gv_img.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < item.imgUrl.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(item.imgUrl.get(i));
                info.setBigImageUrl(item.imgUrl.get(i));
                imageInfo.add(info);
            }
            helper.gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        } else {
            helper.gv_img.setVisibility(View.GONE);
        }
    }

    public class MyViewHolder extends BaseViewHolder {
        private NineGridView gv_img;

        public MyViewHolder(View view) {
            super(view);
            gv_img = view.findViewById(R.id.gv_img);
        }
    }

}
