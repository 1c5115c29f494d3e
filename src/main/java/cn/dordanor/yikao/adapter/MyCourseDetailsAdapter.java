/*
 * Lists course-detail entries as item_my_course rows, each showing the entry's percent-decoded
 * title, for example "Intro%20Lesson" shown as "Intro Lesson".
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyCourseDetailsAdapter extends BaseQuickAdapter<MyCourseDetailsBean.ListsBean, BaseViewHolder> {

        public MyCourseDetailsAdapter(){
            super(R.layout.item_my_course, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MyCourseDetailsBean.ListsBean bean) {

            // Only the evaluate button is registered, so taps elsewhere on the row raise no
            // item-child click from this adapter.
            holder.addOnClickListener(R.id.click_evaluate);
            holder.setText(R.id.tv_title, Uri.decode(bean.title));
        }

}
