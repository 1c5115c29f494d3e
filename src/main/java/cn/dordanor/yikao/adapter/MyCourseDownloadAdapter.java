/*
 * Shows a user's downloaded courses in the item_my_seatworklist layout, turning that
 * homework-style row into a course name with a red delete button.
 */
package cn.dordanor.yikao.adapter;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDownloadBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 我的课程
 */

public class MyCourseDownloadAdapter extends BaseQuickAdapter<MyCourseDownloadBean.UserData, BaseViewHolder> {

        public MyCourseDownloadAdapter(){
            super(R.layout.item_my_seatworklist, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MyCourseDownloadBean.UserData bean) {
            // The row and the delete button both raise item-child clicks, so a listener must check
            // the clicked view's id to tell a delete from an open.
            holder.addOnClickListener(R.id.click_item);
            holder.addOnClickListener(R.id.tv_do);
            holder.setText(R.id.tv_title, bean.cname);

            // The correction label belongs to the homework layout and is blanked so the row shows
            // only the course name.
            holder.setText(R.id.tv_correct, "");
            holder.setText(R.id.tv_do, "删除");
            holder.setBackgroundRes(R.id.tv_do, R.drawable.shape_rect_red_btn);

        }

}
