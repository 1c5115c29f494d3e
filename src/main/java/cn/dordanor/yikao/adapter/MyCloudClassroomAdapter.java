/*
 * Binds each cloud-classroom entry into an item_my_cloudclassroom row, percent-decoding its name
 * and content, for example "a%20b" becomes "a b". The evaluate button's label and background
 * follow evaluatetState. Taps on the evaluate button and on the whole row reach the adapter's
 * item-child click listener, which tells them apart by view id.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.MyCloudClassroomBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyCloudClassroomAdapter extends BaseQuickAdapter<MyCloudClassroomBean.Data, BaseViewHolder> {

        public MyCloudClassroomAdapter(){
            super(R.layout.item_my_cloudclassroom, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MyCloudClassroomBean.Data bean) {
            holder.addOnClickListener(R.id.click_evaluate);
            holder.addOnClickListener(R.id.click_item);
            holder.setText(R.id.tv_title, Uri.decode(bean.name));
            holder.setText(R.id.tv_content, Uri.decode(bean.content));

            // Only the exact string "1" counts as evaluated; any other value gets the active blue
            // button. Both branches set the text and the background because a recycled row keeps
            // whatever the previous item left.
            if (bean.evaluatetState.equals("1")){
                holder.setText(R.id.click_evaluate, "已评价");
                holder.setBackgroundRes(R.id.click_evaluate, R.drawable.shape_rect_grey_btn);
            } else {
                holder.setText(R.id.click_evaluate, "评价");
                holder.setBackgroundRes(R.id.click_evaluate, R.drawable.shape_rect_blue_btn);
            }

        }

}
