/*
 * Binds channel detail posts to item_channel rows: author avatar, decoded name as title, raw date,
 * decoded content and counts, liked state, a photo nine-grid and an identity badge. Unlike
 * ClassmatesCircleAdapter there is only one row shape, so every field is set on each bind. Taps on
 * the row, the operation icon and the like area go out through the base adapter's child-click
 * callback.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ChannelDetailsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class ClassmatesCircleAdapter1 extends BaseQuickAdapter<ChannelDetailsBean.Data, ClassmatesCircleAdapter1.MyViewHolder> {
    public ClassmatesCircleAdapter1() {
        super(R.layout.item_channel, new ArrayList<ChannelDetailsBean.Data>());
    }

    @Override
    protected void convert(MyViewHolder helper, ChannelDetailsBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.addOnClickListener(R.id.iv_operation);
        helper.addOnClickListener(R.id.click_like);
        Glide.with(mContext).load(item.header).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, Uri.decode(item.name));
        helper.setText(R.id.tv_date, item.date);
        helper.setText(R.id.tv_content, Uri.decode(item.content));
        helper.setText(R.id.tv_commentnum, Uri.decode(item.commentNum));
        helper.setText(R.id.tv_likenum, Uri.decode(item.likeNum));
        // Only "1" gives the filled icon and a red count; any other value gives the hollow icon in
        // text2 color. isLike must be non-null.
        if (item.isLike.equals("1")) {
            Glide.with(mContext).load(R.drawable.yidianzan01).into((ImageView) helper.getView(R.id.iv_likenum));
            helper.setTextColor(R.id.tv_likenum, mContext.getResources().getColor(R.color.red));
        } else {
            Glide.with(mContext).load(R.drawable.weidianzan).into((ImageView) helper.getView(R.id.iv_likenum));
            helper.setTextColor(R.id.tv_likenum, mContext.getResources().getColor(R.color.text2));
        }
        // imgUrl must be non-null. An empty list hides the grid with GONE, and any other size
        // shows it and rebuilds its contents.
        if (item.imgUrl.size()>0) {
            helper.gv_img.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // One ImageInfo per URL, with the same address as thumbnail and big image and the
            // order kept, so two URLs give a two-tile grid.
            for (int i = 0; i < item.imgUrl.size(); i++) {
                ImageInfo imageinfo1 = new ImageInfo();
                imageinfo1.setThumbnailUrl(item.imgUrl.get(i));
                imageinfo1.setBigImageUrl(item.imgUrl.get(i));
                imageInfo.add(imageinfo1);
            }
            helper.gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        } else {
            helper.gv_img.setVisibility(View.GONE);
        }
        // identity is compared constant-first, so a null value falls to the last branch and shows
        // the orange 机构 badge. "0" hides the badge, "1" splits on sex, and "2" shows 老师 on red.
        if ("0".equals(item.identity)) {
            helper.setVisible(R.id.tv_identity, false);
        } else if ("1".equals(item.identity)) {
            helper.setVisible(R.id.tv_identity, true);
            // sex must be non-null here; only "1" gives the blue 师哥 label.
            if (item.sex.equals("1")) {
                helper.setText(R.id.tv_identity, "师哥");
                helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_blue_btn);
            } else {
                helper.setText(R.id.tv_identity, "师姐");
                helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);
            }
        } else if ("2".equals(item.identity)) {
            helper.setVisible(R.id.tv_identity, true);
            helper.setText(R.id.tv_identity, "老师");
            helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);

        }else {
            helper.setVisible(R.id.tv_identity, true);
            helper.setText(R.id.tv_identity, "机构");
            helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_orange_btn);
        }

    }

    public class MyViewHolder extends BaseViewHolder {
        private com.lzy.ninegrid.NineGridView gv_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Cached once per holder, so every bind reuses it without another view lookup.
            gv_img = (NineGridView) itemView.findViewById(R.id.gv_img);
        }
    }
}
