/*
 * Binds exam general-rule entries exactly as NationwideExaminationBrochureAdapter does, with the
 * same layout, image fallback, date line and results badge, except that the title comes from the
 * entry's name field rather than title.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleListBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class NationwideExaminationBrochureAdapter1 extends BaseQuickAdapter<ExamGeneralRuleListBean.Data, BaseViewHolder> {

        public NationwideExaminationBrochureAdapter1(){
            super(R.layout.item_nationwideexaminationbrochure, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, ExamGeneralRuleListBean.Data bean) {
            holder.addOnClickListener(R.id.click_item);
            // When EmptyUtil.isEmpty reports no image URL, the bundled drawable is shown without
            // starting a network request.
            if (EmptyUtil.isEmpty(bean.imgUrl)) {
                Glide.with(mContext).load(R.drawable.touxiang).into((ImageView) holder.getView(R.id.iv_head));
            } else {
                // If the URL load fails, error() falls back to the same bundled drawable.
                Glide.with(mContext).load(bean.imgUrl).apply(new RequestOptions().error(R.drawable.touxiang)).into((ImageView) holder.getView(R.id.iv_head));
            }

            // This title is read from name; the rest of the binding matches the other brochure
            // adapter.
            holder.setText(R.id.tv_title, Uri.decode(bean.name));
            // An empty dateGR hides the date view, and any other value shows it again, since a
            // recycled row may have had it hidden.
            if (EmptyUtil.isEmpty(bean.dateGR)) {
                holder.setVisible(R.id.tv_dategr, false);
            } else {
                holder.setVisible(R.id.tv_dategr, true);
                holder.setText(R.id.tv_dategr, Uri.decode(bean.dateGR));
            }

            holder.setText(R.id.tv_popularity, Uri.decode(bean.popularity));

            // Only the exact string "0" gives the grey unpublished badge in text1 colour; any
            // other value gets the blue published badge in white.
            if (bean.isResult.equals("0")) {
                holder.setText(R.id.tv_result, "未发布成绩");
                holder.setBackgroundRes(R.id.tv_result, R.drawable.shape_rect_grey_btn1);
                holder.setTextColor(R.id.tv_result, mContext.getResources().getColor(R.color.text1));
            } else {
                holder.setText(R.id.tv_result, "已发布成绩");
                holder.setBackgroundRes(R.id.tv_result, R.drawable.shape_rect_blue_btn);
                holder.setTextColor(R.id.tv_result, mContext.getResources().getColor(R.color.white));
            }

        }

}
