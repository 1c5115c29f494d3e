/*
 * Lists followed users in item_myattention rows through BaseQuickAdapter, which starts empty and
 * calls convert for each bound row. convert fills in the avatar, the decoded name and content, and
 * sets a type badge. Taps on click_evaluate and click_item both go to the adapter's child-click
 * listener, which tells them apart by view id.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.AttentionListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MyAttentionAdapter extends BaseQuickAdapter<AttentionListBean.Data,BaseViewHolder> {


    public MyAttentionAdapter() {
        super(R.layout.item_myattention,new ArrayList<>());

    }




    @Override
    protected void convert(BaseViewHolder helper, AttentionListBean.Data item) {
        helper.addOnClickListener(R.id.click_evaluate);
        helper.addOnClickListener(R.id.click_item);
        Glide.with(mContext).load(item.header).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,Uri.decode(item.name));
        helper.setText(R.id.tv_content, Uri.decode(item.content));



        // type "0" hides the badge. "1" shows "师哥" on blue when sex is "1", otherwise "师姐" on red.
        // "2" shows "老师" on red, and any other value shows "机构" on orange. Visibility is set in
        // every branch because rows are recycled.
        if(item.type.equals("0")){
            helper.setVisible(R.id.tv_type,false);
        }else if(item.type.equals("1")){
            helper.setVisible(R.id.tv_type,true);
            if(item.sex.equals("1")){
                helper.setText(R.id.tv_type,"师哥");
                helper.setBackgroundRes(R.id.tv_type,R.drawable.shape_rect_blue_btn);

            }else{
                helper.setText(R.id.tv_type,"师姐");
                helper.setBackgroundRes(R.id.tv_type,R.drawable.shape_rect_red_btn);

            }
        }else if(item.type.equals("2")){
            helper.setVisible(R.id.tv_type,true);
            helper.setText(R.id.tv_type,"老师");
            helper.setBackgroundRes(R.id.tv_type,R.drawable.shape_rect_red_btn);
        }else{
            helper.setVisible(R.id.tv_type,true);
            helper.setText(R.id.tv_type,"机构");
            helper.setBackgroundRes(R.id.tv_type,R.drawable.shape_rect_orange_btn);
        }






    }




}
