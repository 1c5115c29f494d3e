/*
 * Binds course selection rows of item_choosecourse with the URL-decoded title and the price text
 * exactly as received, with no currency sign or free label. It registers click_item so row taps
 * reach the host's child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ChooseCourseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//选课首页课程列表适配器
public class CourseSelectionAdapter extends BaseQuickAdapter<ChooseCourseBean.Data, BaseViewHolder> {
    public CourseSelectionAdapter() {
        super(R.layout.item_choosecourse, new ArrayList<ChooseCourseBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCourseBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.title));
        helper.setText(R.id.tv_price, item.price);
    }
}
