/*
 * Shows each entry as an item_fans row through BaseQuickAdapter, which starts empty and calls
 * convert for each bound row. Only the avatar is filled here, and click_item taps go to the
 * adapter's child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.HelpOrFansListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HelpOrFansListAdapter extends BaseQuickAdapter<HelpOrFansListBean.Data,BaseViewHolder> {



    public HelpOrFansListAdapter() {
        super(R.layout.item_fans,new ArrayList<>());

    }




    @Override
    protected void convert(BaseViewHolder helper, HelpOrFansListBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        // Glide shows the touxiang drawable when the header URL fails to load.
        RequestOptions options2 = new RequestOptions()
                .error(R.drawable.touxiang);

        Glide.with(mContext).load(item.header).apply(options2).into((ImageView)helper.getView(R.id.iv_head));
    }




}
