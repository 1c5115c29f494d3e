/*
 * Reuses the item_schooldetails_topic row for exam news items, hiding its tv_classify label on
 * every bind and showing only the URL-decoded title. It registers click_item so taps reach the
 * host's child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExamInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//考试资讯讨论列表适配器
public class ExamInfoAdapter extends BaseQuickAdapter<ExamInfoBean.Data, BaseViewHolder> {

    public ExamInfoAdapter() {
        super(R.layout.item_schooldetails_topic, new ArrayList<ExamInfoBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamInfoBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setVisible(R.id.tv_classify, false);
        helper.setText(R.id.tv_title, Uri.decode(item.title));
    }
}
