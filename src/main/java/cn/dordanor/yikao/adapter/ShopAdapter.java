/*
 * Binds SmallShopBean.Data products into item_shop rows: the decoded title, the sold count wrapped
 * in a fixed prefix and suffix, and the product image loaded by Glide into iv_img. Taps on
 * click_item are forwarded to the host's item-child click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SmallShopBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShopAdapter extends BaseQuickAdapter<SmallShopBean.Data,BaseViewHolder> {
    public ShopAdapter() {
        super(R.layout.item_shop,new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallShopBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.title));
        helper.setText(R.id.tv_soldnum, "已售出"+item.soldNum+"份");
        Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.iv_img));
    }

}
