/*
 * Binds the course entries of a download listing into item_my_course rows, showing each title as
 * stored, without percent-decoding.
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

public class MyCourseDownloadAdapter1 extends BaseQuickAdapter<MyCourseDownloadBean.CourseData, BaseViewHolder> {

        public MyCourseDownloadAdapter1(){
            super(R.layout.item_my_course, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MyCourseDownloadBean.CourseData bean) {
            // The row and the evaluate button both report item-child clicks, told apart by the
            // clicked view's id.
            holder.addOnClickListener(R.id.click_item);
            holder.addOnClickListener(R.id.click_evaluate);
            holder.setText(R.id.tv_title, bean.title);

        }

}
