/*
 * Renders channel category entries with an avatar, a percent-decoded title, a decoded post count
 * followed by the fixed suffix 条动态, and a follow button. Taps on the row and on the follow button
 * are reported separately through the base adapter's child-click callback, so the host can tell
 * opening a channel apart from toggling follow.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ChannelClassificationDetailsAdapter extends BaseQuickAdapter<ClassmateCircleListBean.Data, BaseViewHolder> {
    public ChannelClassificationDetailsAdapter() {
        super(R.layout.item_findchannel, new ArrayList<ClassmateCircleListBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassmateCircleListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.addOnClickListener(R.id.click_focus);
        Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, Uri.decode(item.title));
        helper.setText(R.id.tv_number, Uri.decode(item.number) + "条动态");
        // Both branches set the text and the background because recycled rows keep the previous
        // item's look. Only "1" counts as followed; any other value shows the orange 关注 button,
        // and isFollow must be non-null.
        if (item.isFollow.equals("1")) {
            helper.setText(R.id.click_focus, "已关注");
            helper.setBackgroundRes(R.id.click_focus, R.drawable.shape_rect_grey_btn);
        } else {
            helper.setText(R.id.click_focus, "关注");
            helper.setBackgroundRes(R.id.click_focus, R.drawable.shape_rect_orange_btn);
        }


    }


}
