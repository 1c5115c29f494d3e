/*
 * Renders each ExerciseCollectListBean.Data as an item_pastexampaper row: convert decodes the
 * title, appends the count to a fixed suffix, and routes click_item taps to the host's item-child
 * click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExerciseCollectListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PastExamPaperAdapter1 extends BaseQuickAdapter<ExerciseCollectListBean. Data,BaseViewHolder> {
    public PastExamPaperAdapter1() {
        super(R.layout.item_pastexampaper,new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseCollectListBean. Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.title));
        helper.setText(R.id.tv_number,item.number+"人已学习");
    }


}
