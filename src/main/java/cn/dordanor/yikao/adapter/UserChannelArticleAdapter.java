/*
 * Renders a user's channel articles through BaseQuickAdapter, starting from an empty list that
 * callers fill through the base adapter. For each Data item, convert registers the tappable child
 * views, shows the like state, counts, date, title, content and avatar, and fills or hides a
 * nine-image grid. The custom holder type lets convert reach the NineGridView field directly.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.UserChannelArticleBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class UserChannelArticleAdapter extends BaseQuickAdapter<UserChannelArticleBean.Data, UserChannelArticleAdapter.UserChannelArticleViewHolder> {

    public UserChannelArticleAdapter() {
        super(R.layout.item_channel, new ArrayList<UserChannelArticleBean.Data>());
    }

    @Override
    protected void convert(UserChannelArticleViewHolder helper, final UserChannelArticleBean.Data item) {
        // Registering these ids routes taps on the row, the like area and the operation icon to
        // the base adapter's child-click listener.
        helper.addOnClickListener(R.id.click_item);
        helper.addOnClickListener(R.id.click_like);
        helper.addOnClickListener(R.id.iv_operation);
        helper.setVisible(R.id.tv_identity, false);
        // Only the exact string "1" takes the first branch; any other value, including "", takes
        // the second. isLike must not be null.
        if (item.isLike.equals("1")){
            Glide.with(mContext)
                    .load(R.drawable.yidianzan01)
                    .into((ImageView) helper.getView(R.id.iv_likenum));
            helper.setTextColor(R.id.tv_likenum, mContext.getResources().getColor(R.color.red));
        }else {
            Glide.with(mContext)
                    .load(R.drawable.weidianzan)
                    .into((ImageView) helper.getView(R.id.iv_likenum));
            helper.setTextColor(R.id.tv_likenum, mContext.getResources().getColor(R.color.text2));
        }
        helper.setText(R.id.tv_commentnum, item.commentNum)
                .setText(R.id.tv_date, item.date)
                .setText(R.id.tv_likenum, item.likeNum);
        // The title falls back to the decoded name when EmptyUtil reports the title empty, e.g.
        // title "" and name "A%20B" shows "A B".
        if (EmptyUtil.isEmpty(item.title)){
            helper.setText(R.id.tv_title, Uri.decode(item.name));
        }else {
            helper.setText(R.id.tv_title, Uri.decode(item.title));
        }
        helper.setText(R.id.tv_content, Uri.decode(item.content));
        Glide.with(mContext)
                .load(item.channelImgUrl)
                .apply(new RequestOptions().error(R.drawable.touxiang))
                .into((ImageView) helper.getView(R.id.iv_head));
        // With three URLs, three ImageInfo entries are built, each using the same URL for
        // thumbnail and large image; imgUrl must not be null.
        if (item.imgUrl.size()>0){
            helper.gv_img.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < item.imgUrl.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(item.imgUrl.get(i));
                info.setBigImageUrl(item.imgUrl.get(i));
                imageInfo.add(info);
            }
            helper.gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }else {
            // GONE both hides the grid and frees its space, so a recycled row from an item with
            // images does not show the old grid.
            helper.gv_img.setVisibility(View.GONE);
        }
    }

    public class UserChannelArticleViewHolder extends BaseViewHolder {
        private NineGridView gv_img;//图片

        public UserChannelArticleViewHolder(View view) {
            super(view);
            gv_img = (NineGridView) view.findViewById(R.id.gv_img);
        }
    }

}
