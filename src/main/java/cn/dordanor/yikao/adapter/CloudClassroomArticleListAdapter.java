/*
 * Fills article rows with a URL-decoded title, a decoded learner count followed by a fixed Chinese
 * suffix, and a cover image that Glide loads into a rounded image view. A holder subclass finds
 * that image view once per inflated row, so convert can set its shape and corner radius on every
 * bind.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleTypeBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//教育云课堂文章列表适配器
public class CloudClassroomArticleListAdapter extends BaseQuickAdapter<CloudClassroomArticleTypeBean.Data, CloudClassroomArticleListAdapter.CloudClassroomArticleListHolder> {

    public CloudClassroomArticleListAdapter() {
        super(R.layout.item_cloudclassroomarticle, new ArrayList<CloudClassroomArticleTypeBean.Data>());
    }

    @Override
    protected void convert(CloudClassroomArticleListHolder helper, CloudClassroomArticleTypeBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.name));
        helper.setText(R.id.tv_number, Uri.decode(item.learnNums) + "人已学习");
        // Type and radius are set on each bind rather than once, so every recycled holder ends up
        // with the same shape whatever item it showed before.
        helper.round.setType(1);
        helper.round.setRoundRadius(5);
        Glide.with(mContext).load(item.imgUrl).into(helper.round);
    }


    public class CloudClassroomArticleListHolder extends BaseViewHolder {
        private ImageViewRoundOval round;

        public CloudClassroomArticleListHolder(View view) {
            super(view);
            // The rounded image view is looked up once here, so later binds use the cached
            // reference instead of searching the layout again.
            round = view.findViewById(R.id.img);
        }
    }
}
