/*
 * Reuses the item_my_course row layout for cloud-classroom article types, putting each type's
 * percent-decoded name into the title view.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleTypeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyCourseDetailsAdapter1 extends BaseQuickAdapter<CloudClassroomArticleTypeBean.Data, BaseViewHolder> {
        public MyCourseDetailsAdapter1(){
            super(R.layout.item_my_course, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, CloudClassroomArticleTypeBean.Data bean) {

            // Taps on the evaluate button go to the item-child click listener with the row
            // position; the rest of the row registers nothing.
            holder.addOnClickListener(R.id.click_evaluate);
            holder.setText(R.id.tv_title, Uri.decode(bean.name));
        }

}
