/*
 * Lists homework assignments. Each row has a decoded title, a done or not-done badge from
 * homeworkState and a corrected or uncorrected label from correctState, and the row raises
 * item-child clicks.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.MySeatworkListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MySeatworkListAdapter extends BaseQuickAdapter<MySeatworkListBean.Data, BaseViewHolder> {

        public MySeatworkListAdapter(){
            super(R.layout.item_my_seatworklist, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MySeatworkListBean.Data bean) {
            holder.addOnClickListener(R.id.click_item);
            holder.addOnClickListener(R.id.click_item);
            holder.setText(R.id.tv_title, Uri.decode(bean.title));
            // Only "0" and "1" are handled: "0" gives a blue not-done badge and "1" a grey done
            // badge. Any other value leaves the badge as the recycled row had it.
            if (bean.homeworkState.equals("0")) {
                holder.setText(R.id.tv_do, "未做");
                holder.setBackgroundRes(R.id.tv_do, R.drawable.shape_rect_blue_btn);
            } else if (bean.homeworkState.equals("1")){
                holder.setText(R.id.tv_do, "已做");
                holder.setBackgroundRes(R.id.tv_do, R.drawable.shape_rect_grey_btn);
            }

            // A correctState of "1" reads corrected and "0" reads uncorrected; other values also
            // leave the label unchanged.
            if (bean.correctState.equals("1")) {
                holder.setText(R.id.tv_correct, "已批改");
            } else if (bean.correctState.equals("0")) {
                holder.setText(R.id.tv_correct, "未批改");
            }

        }

}
