package cn.dordanor.yikao.adapter;

import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Rows of the messages tab: each item is the name of a conversation's other user.
 */
public class MessageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {




    public MessageAdapter() {
        super(R.layout.item_message,new ArrayList<>());

    }




    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Taps on click_item go to the item child click listener.
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_name, item);



    }
}
