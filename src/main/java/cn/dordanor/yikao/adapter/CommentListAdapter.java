/*
 * Binds comment items to item_comment rows. Each row gets a URL-decoded name, content, course and
 * date, and an avatar loaded by Glide that falls back to a default drawable on error. The score is
 * shown as stars on a custom RatingBar cached by a holder subclass.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.TICommentBean;
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//评论列表适配器
public class CommentListAdapter extends BaseQuickAdapter<TICommentBean.Data, CommentListAdapter.CommentListHolder> {
    public CommentListAdapter() {
        super(R.layout.item_comment, new ArrayList<TICommentBean.Data>());
    }

    @Override
    protected void convert(CommentListHolder helper, TICommentBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_content, Uri.decode(item.content));
        helper.setText(R.id.tv_course, Uri.decode(item.course));
        helper.setText(R.id.tv_date, Uri.decode(item.date));

        // The error drawable replaces the avatar when Glide cannot load the header URL.
        Glide.with(mContext)
                .load(item.header)
                .apply(new RequestOptions()
                        .error(R.drawable.touxiang))
                .into((ImageView) helper.getView(R.id.iv_head));

        // score is parsed with Float.parseFloat before it reaches the star bar, so it must be
        // numeric text; for example, "4.5" passes 4.5 to setStar.
        helper.rb.setStar(Float.parseFloat(item.score));
        // Removing the listener and clickability keeps the stars display-only, so a reader cannot
        // change a shown rating.
        helper.rb.setOnRatingChangeListener(null);
        helper.rb.setClickable(false);
    }

    public class CommentListHolder extends BaseViewHolder {

        private RatingBar rb;

        public CommentListHolder(View view) {
            super(view);
            rb = view.findViewById(R.id.rb);
        }
    }
}
