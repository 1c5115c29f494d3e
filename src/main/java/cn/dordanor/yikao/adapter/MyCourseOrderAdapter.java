/*
 * Renders course orders. Each row shows the avatar, the decoded name and course title, the
 * per-lesson price, the date and a total line, then picks a status label and one set of action
 * buttons from the order state. Five child views raise item-child clicks, so a listener can act on
 * evaluate, pay, cancel, the user area or the row itself by checking the view id.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CourseOrderListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 我的课程
 */

public class MyCourseOrderAdapter extends BaseQuickAdapter<CourseOrderListBean.Data, BaseViewHolder> {

        public MyCourseOrderAdapter(){
            super(R.layout.item_my_courseorder, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseOrderListBean.Data bean) {

            holder.addOnClickListener(R.id.click_evaluate);
            holder.addOnClickListener(R.id.click_pay);
            holder.addOnClickListener(R.id.click_cancel);
            holder.addOnClickListener(R.id.click_userinfo);
            holder.addOnClickListener(R.id.click_item);

            // Glide loads the header URL into the avatar asynchronously, tied to mContext; a new
            // load into the same ImageView replaces a recycled row's pending request.
            Glide.with(mContext).load(bean.header).into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_title, Uri.decode(bean.name));
            holder.setText(R.id.tv_content, Uri.decode(bean.title));
            // Values are joined as strings, with no arithmetic. For example, money "50", count "3"
            // and totalMoney "150" show "50元/课时" and "共3个课时，合计¥150".
            holder.setText(R.id.tv_price, bean.money + "元/课时");
            holder.setText(R.id.tv_date, bean.date);
            holder.setText(R.id.tv_total, "共" + bean.count + "个课时，合计\u00a5" + bean.totalMoney);

            // State "0" awaits payment and shows pay and cancel. "1" is paid and shows evaluate.
            // "2" is cancelled and shows click_1. "3" is evaluated and shows click_2. Each branch
            // sets all five buttons because rows are recycled. A state outside "0" to "3" leaves
            // the label and buttons as the row was last bound.
            if (bean.state.equals("0")) {
                holder.setText(R.id.tv_state, "待支付");

                holder.setVisible(R.id.click_evaluate, false);
                holder.setVisible(R.id.click_pay, true);
                holder.setVisible(R.id.click_cancel, true);
                holder.setVisible(R.id.click_1, false);
                holder.setVisible(R.id.click_2, false);
            } else if (bean.state.equals("1")) {
                holder.setText(R.id.tv_state, "已支付");

                holder.setVisible(R.id.click_evaluate, true);
                holder.setVisible(R.id.click_pay, false);
                holder.setVisible(R.id.click_cancel, false);
                holder.setVisible(R.id.click_1, false);
                holder.setVisible(R.id.click_2, false);
            } else if (bean.state.equals("2")) {
                holder.setText(R.id.tv_state, "已取消");

                holder.setVisible(R.id.click_evaluate, false);
                holder.setVisible(R.id.click_pay, false);
                holder.setVisible(R.id.click_cancel, false);
                holder.setVisible(R.id.click_1, true);
                holder.setVisible(R.id.click_2, false);
            } else if (bean.state.equals("3")) {
                holder.setText(R.id.tv_state, "已评价");

                holder.setVisible(R.id.click_evaluate, false);
                holder.setVisible(R.id.click_pay, false);
                holder.setVisible(R.id.click_cancel, false);
                holder.setVisible(R.id.click_1, false);
                holder.setVisible(R.id.click_2, true);
            }
        }

}
