/*
 * Lists user options from ChooseUserInfoBean, each row showing the decoded name and a cb_choose
 * marker whose visibility follows isChoose.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ChooseUserInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ChooseAdapter extends BaseQuickAdapter<ChooseUserInfoBean.Data, BaseViewHolder> {
    public ChooseAdapter() {
        super(R.layout.item_choose, new ArrayList<ChooseUserInfoBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseUserInfoBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_item, Uri.decode(item.name));
        // Only "0" hides the marker and every other value shows it; both cases are set so that a
        // recycled row does not keep the last state. isChoose must be non-null.
        if (item.isChoose.equals("0")) {
            helper.setVisible(R.id.cb_choose, false);
        } else {
            helper.setVisible(R.id.cb_choose, true);
        }
    }
}
