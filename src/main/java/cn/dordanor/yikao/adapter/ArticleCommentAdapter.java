/*
 * Binds comments with BaseQuickAdapter: each bind fills the item_allcomment layout with the
 * decoded name, date, content, identity badge and avatar, and reports taps on click_item as child
 * clicks.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArticleCommentBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ArticleCommentAdapter extends BaseQuickAdapter<ArticleCommentBean.Data, BaseViewHolder> {
    public ArticleCommentAdapter() {
        super(R.layout.item_allcomment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleCommentBean.Data item) {
        holder.addOnClickListener(R.id.click_item);
        holder.setText(R.id.tv_name, Uri.decode(item.name));
        holder.setText(R.id.tv_date, item.date);
        // Reply names and content are HTML-escaped before the font tag is wrapped around the name,
        // so only that tag is parsed as markup.
        if (!EmptyUtil.isEmpty(item.replyName)) {
            String s = "回复" + "<font color='#01ADFF'>" + TextUtils.htmlEncode(Uri.decode(item.replyName)) + "</font>" + ":" + TextUtils.htmlEncode(Uri.decode(item.content));
            holder.setText(R.id.tv_content, Html.fromHtml(s));
        } else {
            holder.setText(R.id.tv_content, Uri.decode(item.content));
        }
        // Comparing with the literal first lets a null identity fall through to the final branch
        // and show '机构'; a null or non-'1' sex in the '1' branch shows '师姐'. Every branch sets
        // visibility because the holder may be reused.
        if ("0".equals(item.identity)) {
            holder.setVisible(R.id.tv_identity, false);
        } else if ("1".equals(item.identity)) {
            holder.setVisible(R.id.tv_identity, true);
            if ("1".equals(item.sex)) {
                holder.setText(R.id.tv_identity, "师哥");
                holder.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_blue_btn);
            } else {
                holder.setText(R.id.tv_identity, "师姐");
                holder.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);
            }
        } else if ("2".equals(item.identity)) {
            holder.setVisible(R.id.tv_identity, true);
            holder.setText(R.id.tv_identity, "老师");
            holder.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_red_btn);

        } else {
            holder.setVisible(R.id.tv_identity, true);
            holder.setText(R.id.tv_identity, "机构");
            holder.setBackgroundRes(R.id.tv_identity, R.drawable.shape_rect_orange_btn);
        }
        // The avatar is loaded last, after the text, with no placeholder for an empty URL.
        Glide.with(mContext).load(item.headerUrl).into((ImageView) holder.getView(R.id.head));
    }
}
