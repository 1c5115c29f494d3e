/*
 * Fills comment rows from CourseCommentBean items, loading the avatar from headerUrl through Glide
 * with no placeholder or error drawable. The parsed score is drawn on a custom RatingBar that is
 * made display-only. Row taps are registered on click_item for the host's child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CourseCommentBean;
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Course comment list bound to the shared item_comment layout. Name, content and course are
 * decoded, while the date is shown as received.
 */
public class CourseCommentAdapter extends BaseQuickAdapter<CourseCommentBean.Data, CourseCommentAdapter.CourseCommentViewHolder> {
    public CourseCommentAdapter() {
        super(R.layout.item_comment, new ArrayList<CourseCommentBean.Data>());
    }


    @Override
    protected void convert(CourseCommentViewHolder helper, CourseCommentBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_content, Uri.decode(item.content));
        helper.setText(R.id.tv_course, Uri.decode(item.course));
        helper.setText(R.id.tv_date, item.date);

        Glide.with(mContext).load(item.headerUrl).into((ImageView) helper.getView(R.id.iv_head));

        // Float.parseFloat needs numeric text in score; for example, "3" passes 3.0 to setStar,
        // and non-numeric text throws NumberFormatException.
        helper.rb.setStar(Float.parseFloat(item.score));
        // Clearing the listener and clickability keeps posted ratings from being changed by
        // touches on the list.
        helper.rb.setOnRatingChangeListener(null);
        helper.rb.setClickable(false);
    }


    public class CourseCommentViewHolder extends BaseViewHolder {

        private RatingBar rb;

        public CourseCommentViewHolder(View view) {
            super(view);
            rb = view.findViewById(R.id.rb);
        }
    }
}
