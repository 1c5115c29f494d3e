/*
 * Binds discussion replies, each showing the poster's avatar, decoded name and time, and the
 * decoded message text. A badge is derived from the poster's identity code, and a reply line
 * appears when the message names whom it answers. Taps on the row and on the iv_operation view are
 * both registered as child clicks for the hosting screen to handle.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.PostCommentBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//评论讨论话题列表适配器
public class CommentsAdapter extends BaseQuickAdapter<PostCommentBean.Data, BaseViewHolder> {
    public CommentsAdapter() {
        super(R.layout.item_comments, new ArrayList<PostCommentBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PostCommentBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        Glide.with(mContext).load(item.userInfo.header).into((ImageView) helper.getView(R.id.iv_userheader));
        helper.setText(R.id.tv_username, Uri.decode(item.userInfo.name));
        helper.setText(R.id.tv_pushlishtime, Uri.decode(item.userInfo.date));
        helper.setText(R.id.tv_content, Uri.decode(item.messageInfo.content));

        helper.addOnClickListener(R.id.iv_operation);
        // Identity codes: "0" hides the badge, and "1" shows 师哥 in blue when sex is "1" and 师姐 in
        // red otherwise. "2" shows 老师 in red, and any other value, null included, shows 机构 in
        // orange.
        if ("0".equals(item.userInfo.identity)) {
            helper.setVisible(R.id.tv_identity, false);
        } else if ("1".equals(item.userInfo.identity)) {
            helper.setVisible(R.id.tv_identity, true);
            if ("1".equals(item.userInfo.sex)) {
                helper.setText(R.id.tv_identity, "师哥");
                helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_blue_btn);
            } else {
                helper.setText(R.id.tv_identity, "师姐");
                helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);
            }
        } else if ("2".equals(item.userInfo.identity)) {
            helper.setVisible(R.id.tv_identity, true);
            helper.setText(R.id.tv_identity, "老师");
            helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);
        } else {
            helper.setVisible(R.id.tv_identity, true);
            helper.setText(R.id.tv_identity, "机构");
            helper.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_orange_btn);
        }

        // Empty and null fromName both hide the reply line. Visibility is set in both branches so
        // a recycled row never keeps the previous item's reply state.
        if ("".equals(item.messageInfo.fromName) || item.messageInfo.fromName == null) {
            helper.setVisible(R.id.ll_reply, false);
        } else {
            helper.setVisible(R.id.ll_reply, true);
            helper.setText(R.id.tv_replyname, Uri.decode(item.messageInfo.fromName));
        }
    }
}
