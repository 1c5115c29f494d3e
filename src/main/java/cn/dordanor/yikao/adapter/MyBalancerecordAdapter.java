/*
 * Lists balance records in item_balancerecord rows through BaseQuickAdapter, calling convert for
 * each bound row. convert shows the decoded date and title, a fixed icon, and a signed amount
 * whose colour depends on direction. click_item taps go to the child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.BalanceRecordBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyBalancerecordAdapter extends BaseQuickAdapter<BalanceRecordBean.Data,BaseViewHolder> {


    public MyBalancerecordAdapter() {
        super(R.layout.item_balancerecord,new ArrayList<>());

    }




    @Override
    protected void convert(BaseViewHolder helper, BalanceRecordBean.Data item) {



        helper.setText(R.id.tv_date,Uri.decode(item.date));

        // isIncrease "-" marks an outgoing amount, so money "12.50" shows as "- ¥12.50" in the
        // text1 colour. Any other value shows "+ ¥12.50" in red.
        if(item.isIncrease.equals("-")){
            helper.setText(R.id.tv_title,Uri.decode(item.title));

            // Both branches load the same shouyijia drawable, passed to Glide as an already loaded
            // Drawable.
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.shouyijia)).into((ImageView) helper.getView(R.id.iv_picture));
            helper.setText(R.id.tv_money,"- ¥"+Uri.decode(item.money));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.text1));
        }else{
            helper.setText(R.id.tv_title,Uri.decode(item.title));

            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.shouyijia)).into((ImageView) helper.getView(R.id.iv_picture));
            helper.setText(R.id.tv_money,"+ ¥"+Uri.decode(item.money));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.red));
        }
        helper.addOnClickListener(R.id.click_item);
    }



}
