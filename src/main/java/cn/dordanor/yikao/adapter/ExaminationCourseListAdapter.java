/*
 * Shows course rows in a list using BaseQuickAdapter, backed by a list that starts empty and is
 * filled through the base class. onCreateDefViewHolder builds each row and sizes its cover image
 * from the parent's width. convert then binds the row's title, cover and price text. Taps on the
 * row's click_item are passed on through the base class's child-click mechanism rather than
 * handled here.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExaminationCourseListBean;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 课程列表
 */
public class ExaminationCourseListAdapter extends BaseQuickAdapter<ExaminationCourseListBean.Data, ExaminationCourseListAdapter.MovieViewHolder> {
    /**
     * The layout passed here is the same one onCreateDefViewHolder inflates itself, so both paths
     * produce the same row.
     */
    public ExaminationCourseListAdapter() {
        super(R.layout.item_schooldetails_course, new ArrayList<ExaminationCourseListBean.Data>());
    }

    @Override
    protected MovieViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Overriding holder creation lets every row use MovieViewHolder, which keeps a typed
        // reference to the rounded image.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_schooldetails_course, parent, false);
        ViewGroup.LayoutParams params2 = v.findViewById(R.id.round).getLayoutParams();
        // The image height is 30% of the parent's measured width at creation time, truncated to an
        // int; a 1000 px wide parent gives a 300 px tall cover.
        params2.height = (int) (parent.getMeasuredWidth() * (0.3));
        v.findViewById(R.id.round).setLayoutParams(params2);
        return new MovieViewHolder(v);
    }

    /**
     * Caches the rounded cover view once per row so convert can reach setType without casting each
     * time.
     */
    public class MovieViewHolder extends BaseViewHolder {
        private ImageViewRoundOval round;

        public MovieViewHolder(View view) {
            super(view);
            round = (ImageViewRoundOval) view.findViewById(R.id.round);
        }
    }

    @Override
    protected void convert(MovieViewHolder helper, ExaminationCourseListBean.Data item) {
        // Registers click_item as a child view whose taps reach the listener set on the base
        // adapter.
        helper.addOnClickListener(R.id.click_item);
        // Titles arrive URI-encoded, so they are decoded before display.
        helper.setText(R.id.tv_title, Uri.decode(item.title));

        helper.round.setType(1);
        Glide.with(mContext).load(item.imgUrl).into(helper.round);
        // An empty price leaves the price views as they were. A price above zero shows "¥" plus
        // the price, and the member line when a member price is given. A price of zero or below
        // shows 免费 and hides the member line.
        if (!EmptyUtil.isEmpty(item.price)) {
            // The price must parse as a double; a non-numeric string makes parseDouble throw
            // NumberFormatException during binding.
            if (Double.parseDouble(item.price) > 0) {
                helper.setVisible(R.id.tv_memberprice,true);
                helper.setText(R.id.tv_price, "¥" + item.price);
                if (!EmptyUtil.isEmpty(item.memberPrice)) {
                    // For example, price "30" with memberPrice "20" shows "¥30" and "会员价 ¥20",
                    // while memberPrice "0" gives "会员免费" instead.
                    if (Double.parseDouble(item.memberPrice) > 0) {
                        helper.setText(R.id.tv_memberprice, "会员价 ¥" + item.memberPrice);
                    } else {
                        helper.setText(R.id.tv_memberprice, "会员免费");
                    }
                }else {
                    helper.setVisible(R.id.tv_memberprice, false);
                }
            } else {
                helper.setText(R.id.tv_price, "免费");
                helper.setVisible(R.id.tv_memberprice,false);
            }
        }
    }
}
