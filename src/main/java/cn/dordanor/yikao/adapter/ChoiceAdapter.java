/*
 * Row adapter over plain strings for item_choicel; binding only registers the row container for
 * child clicks, so the string values are never displayed and only set how many rows there are.
 */
package cn.dordanor.yikao.adapter;

import cn.dordanor.yikao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChoiceAdapter() {
        super(R.layout.item_choicel, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.click_item);
    }
}
