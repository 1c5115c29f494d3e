/*
 * Binds each InstitutionListBean.Data item to an item_organization row. BaseQuickAdapter inflates
 * the row, creates a MovieViewHolder that caches the rounded image and the grid, and calls convert
 * for each position it shows. Name, intro and content arrive percent-encoded and pass through
 * Uri.decode before display, and the logo is loaded by Glide.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.InstitutionListBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;
import cn.dordanor.yikao.widget.MyGridView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrganizationListdapter extends BaseQuickAdapter<InstitutionListBean.Data, OrganizationListdapter.MovieViewHolder> {
    /**
     * Reassigned on every convert call, so it refers only to the adapter of the row bound last;
     * each row's grid holds its own ImgAdapter instance.
     */
    private ImgAdapter imgAdapter;

    public OrganizationListdapter() {
        // Starts with an empty list, so no rows show until data is handed to the library's
        // data-setting methods.
        super(R.layout.item_organization, new ArrayList());
    }

    @Override
    protected void convert(MovieViewHolder helper, InstitutionListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.round.setType(1);
        Glide.with(mContext).load(item.imgUrl).into(helper.round);
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_helpnum,"已帮助"+item.helpNum);
        helper.setText(R.id.tv_intro, Uri.decode(item.intro));
        helper.setText(R.id.tv_content, Uri.decode(item.content));
        imgAdapter = new ImgAdapter( item.photoImgUrls, mContext);
        helper.gv_img.setAdapter(imgAdapter);

    }

    public class MovieViewHolder extends BaseViewHolder {
        private ImageViewRoundOval round;
        private MyGridView gv_img;

        public MovieViewHolder(View view) {
            super(view);
            round = view.findViewById(R.id.round);
            gv_img = view.findViewById(R.id.gv_img);
        }
    }

}
