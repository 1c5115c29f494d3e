/*
 * Shows art exam question sets as rows with a title, a learner count, a count of question sets and
 * a cover image, reporting taps on click_item as child clicks.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionsListBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ArtsExamQuestionsRightAdapter extends BaseQuickAdapter<ArtExamQuestionsListBean.Data, BaseViewHolder> {
    public ArtsExamQuestionsRightAdapter() {
        super(R.layout.item_artsexamquestion, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ArtExamQuestionsListBean.Data item) {
        holder.addOnClickListener(R.id.click_item);
        // The decoded title is used when present; an empty title falls back to the decoded name.
        if (EmptyUtil.isEmpty(item.title))
            holder.setText(R.id.tv_title, Uri.decode(item.name));
        else
            holder.setText(R.id.tv_title, Uri.decode(item.title));
        holder.setText(R.id.tv_number, item.number + "人已学习");
        holder.setText(R.id.tv_questionsnum, item.questionsNum + "套真题");
        // An empty image URL shows the default avatar drawable, which also replaces an image that
        // fails to load.
        if (EmptyUtil.isEmpty(item.imgUrl)) {
            Glide.with(mContext).load(R.drawable.touxiang).into((ImageView) holder.getView(R.id.iv_head));
        } else {
            Glide.with(mContext).load(item.imgUrl).apply(new RequestOptions().error(R.drawable.touxiang)).into((ImageView) holder.getView(R.id.iv_head));
        }
    }
}
