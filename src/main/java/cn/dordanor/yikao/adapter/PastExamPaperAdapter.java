/*
 * Renders each ExaminationQuestionBean.Data as an item_pastexampaper row with the decoded title
 * and the study count, and registers click_item so the host's item-child click listener receives
 * row taps.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExaminationQuestionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PastExamPaperAdapter extends BaseQuickAdapter<ExaminationQuestionBean.Data,BaseViewHolder> {
    public PastExamPaperAdapter() {
        super(R.layout.item_pastexampaper,new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationQuestionBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.title));
        helper.setText(R.id.tv_number,item.number+"人已学习");
    }


}
