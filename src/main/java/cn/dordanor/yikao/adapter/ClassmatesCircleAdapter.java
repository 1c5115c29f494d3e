/*
 * Feeds a classmate-circle RecyclerView whose rows take one of two shapes chosen by viewType: "1"
 * gives a compact card with one image and a title, and anything else gives a full post with text,
 * comment and like counts, a like icon and a nine-grid of photos. After either branch, the
 * author's avatar, decoded name, raw date and an identity badge are filled in. MyViewHolder caches
 * the NineGridView once, so each bind can reach it directly. Taps on the row, the operation icon
 * and the like area are reported separately through the base adapter's child-click callback.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleDetailsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class ClassmatesCircleAdapter extends BaseQuickAdapter<ClassmateCircleDetailsBean.Data, ClassmatesCircleAdapter.MyViewHolder> {
    public ClassmatesCircleAdapter() {
        super(R.layout.item_institutions, new ArrayList<ClassmateCircleDetailsBean.Data>());
    }

    private ImgAdapter imgAdapter;

    @Override
    protected void convert(MyViewHolder helper, ClassmateCircleDetailsBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.addOnClickListener(R.id.iv_operation);
        helper.addOnClickListener(R.id.click_like);
        // Exactly one of the two containers is visible per row, and the operation icon belongs
        // only to the full-post shape.
        if (item.viewType.equals("1")) {
            helper.setVisible(R.id.item, true);
            helper.setVisible(R.id.item1, false);
            helper.setVisible(R.id.iv_operation, false);
            // The compact card needs at least one URL in imgUrl; an empty list throws here.
            Glide.with(mContext).load(item.imgUrl.get(0)).into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, Uri.decode(item.content));
        } else {
            helper.setVisible(R.id.item, false);
            helper.setVisible(R.id.item1, true);
            helper.setVisible(R.id.iv_operation, true);
            Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_content, Uri.decode(item.content));
            helper.setText(R.id.tv_commentnum, Uri.decode(item.commentNum));
            helper.setText(R.id.tv_likenum, Uri.decode(item.likeNum));
            // Liked state: "1" shows the filled icon and a red count, and any other value shows
            // the hollow icon in text2 color. isLike must be non-null.
            if (item.isLike.equals("1")) {
                Glide.with(mContext).load(R.drawable.yidianzan01).into((ImageView) helper.getView(R.id.iv_likenum));
                helper.setTextColor(R.id.tv_likenum, mContext.getResources().getColor(R.color.red));
            } else {
                Glide.with(mContext).load(R.drawable.weidianzan).into((ImageView) helper.getView(R.id.iv_likenum));
                helper.setTextColor(R.id.tv_likenum, mContext.getResources().getColor(R.color.text2));
            }

            // With no images the grid is set to GONE so it takes no space; otherwise it is made
            // visible again, because a recycled row may have hidden it.
            if (item.imgUrl.size()>0) {
                helper.gv_img.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                // Each URL becomes one ImageInfo used as both thumbnail and full-size picture, so
                // three URLs give three tiles.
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
        }
        Glide.with(mContext).load(item.header).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_date, item.date);
        // Badge by idenType: "0" hides it, "1" shows 师哥 on blue when sex is "1" and 师姐 on red
        // otherwise, and "2" shows 老师 on red. Any other value, including null because the constant
        // is compared first, shows 机构 on orange.
        if ("0".equals(item.idenType)) {
            helper.setVisible(R.id.tv_identity, false);
        } else if ("1".equals(item.idenType)) {
            helper.setVisible(R.id.tv_identity, true);
            if (item.sex.equals("1")) {
                helper.setText(R.id.tv_identity, "师哥");
                helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_blue_btn);
            } else {
                helper.setText(R.id.tv_identity, "师姐");
                helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);
            }
        } else if ("2".equals(item.idenType)) {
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
            // Looked up once per holder, so binds reuse this reference instead of searching the
            // view tree.
            gv_img = (NineGridView) itemView.findViewById(R.id.gv_img);
        }
    }
}
