package cn.dordanor.yikao.adapter;

import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Each row is bound only for click handling. The String item itself is never displayed.
 */
public class MessageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {




    public MessageAdapter() {
        super(R.layout.item_message,new ArrayList<>());

    }




    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Taps on click_item go to the item child click listener.
        helper.addOnClickListener(R.id.click_item);



    }
}
