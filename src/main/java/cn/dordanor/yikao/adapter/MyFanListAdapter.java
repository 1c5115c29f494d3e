/*
 * Binds a fan list. Each row gets the follower's avatar, decoded name and content, plus a type
 * badge whose text and colour come from the type code and, for type "1", from the sex code. Taps
 * on the row and on the evaluate button arrive as item-child clicks.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.FanListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyFanListAdapter extends BaseQuickAdapter<FanListBean.Data, BaseViewHolder> {

        public MyFanListAdapter(){
            super(R.layout.item_myattention, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, FanListBean.Data bean) {
            holder.addOnClickListener(R.id.click_evaluate);
            holder.addOnClickListener(R.id.click_item);

            // The avatar load is started per bind, so a recycled row's image is replaced by this
            // follower's header.
            Glide.with(mContext).load(bean.header).into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, Uri.decode(bean.name));
            holder.setText(R.id.tv_content, Uri.decode(bean.content));

            // Type "0" hides the badge. "1" shows a senior-student badge, blue when sex is "1" and
            // red otherwise. "2" shows a red teacher badge. Every other type, including empty,
            // falls to the orange institution badge. Each shown branch sets visibility again
            // because the recycled row may have been hidden.
            if (bean.type.equals("0")) {
                holder.setVisible(R.id.tv_type, false);
            } else if (bean.type.equals("1")) {
                holder.setVisible(R.id.tv_type, true);
                if (bean.sex.equals("1")) {
                    holder.setText(R.id.tv_type, "师哥");
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_rect_blue_btn);
                } else {
                    holder.setText(R.id.tv_type, "师姐");
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_rect_red_btn);
                }
            } else if (bean.type.equals("2")) {
                holder.setVisible(R.id.tv_type, true);
                holder.setText(R.id.tv_type, "老师");
                holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_rect_red_btn);
            } else{
                holder.setVisible(R.id.tv_type, true);
                holder.setText(R.id.tv_type, "机构");
                holder.setBackgroundRes(R.id.tv_type, R.drawable.shape_rect_orange_btn);
            }

        }

}
