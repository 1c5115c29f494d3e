/*
 * Binds AskTeacherListBean.Data teachers to item_askteacher rows. convert fills the decoded name
 * and intro, the help count, the avatar in the rounded view, and a NineGridView photo album built
 * from photoImgUrls. MovieViewHolder caches these two custom views. Tapping the grid's more-image
 * opens PhotoAlbumActivity for that teacher.
 */
package cn.dordanor.yikao.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.PhotoAlbumActivity;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherListBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class TeacherListdapter extends BaseQuickAdapter<AskTeacherListBean.Data, TeacherListdapter.MovieViewHolder> {
    private ImgAdapter imgAdapter;

    public TeacherListdapter() {
        super(R.layout.item_askteacher, new ArrayList());
    }

    @Override
    protected void convert(MovieViewHolder helper,final AskTeacherListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_helpnum,"已帮助"+item.helpNum+"人");
        helper.setText(R.id.tv_intro, Uri.decode(item.intro));
        helper.round.setType(1);
        Glide.with(mContext).load(item.header).into(helper.round);

        // Each photo URL serves as both thumbnail and large image. An empty list hides the grid,
        // so a recycled row does not keep another teacher's photos.
        if (item.photoImgUrls.size() > 0) {
            helper.gv_photoalbum.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < item.photoImgUrls.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(item.photoImgUrls.get(i));
                info.setBigImageUrl(item.photoImgUrls.get(i));
                imageInfo.add(info);
            }
            // Grid limits are set to five items in five columns before the adapter is attached,
            // and they are reapplied on every bind because the holder may be recycled.
            helper.gv_photoalbum.setMaxSize(5);
            helper.gv_photoalbum.setColumnCount(5);
            helper.gv_photoalbum.setMoreimage_position(5);
            helper.gv_photoalbum.setShowMore(1);
            helper.gv_photoalbum.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            helper.gv_photoalbum.setMoreImageClick(new NineGridView.MoreImageClick() {
                @Override
                public void onClick() {
                    // The id comes from the item captured at bind time and is passed to
                    // PhotoAlbumActivity with type "1".
                    String id = item.id;
                    Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            });

        } else {
            helper.gv_photoalbum.setVisibility(View.GONE);
        }

    }



    public class MovieViewHolder extends BaseViewHolder {
        private ImageViewRoundOval round;
        private NineGridView gv_photoalbum;

        public MovieViewHolder(View view) {
            super(view);
            round = view.findViewById(R.id.round);
            gv_photoalbum = view.findViewById(R.id.gv_photoalbum);
        }
    }

}
