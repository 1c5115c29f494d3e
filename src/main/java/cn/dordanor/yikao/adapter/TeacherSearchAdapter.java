/*
 * Binds TeacherSearchBean.Data results to item_searchresult3 rows. Glide loads headImg into the
 * head view and the decoded name fills tv_name. tv_content shows school and professional, each
 * decoded on its own and joined with a slash, so "A" and "B" give "A/B". Taps on click_item go to
 * the host's item-child click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.TeacherSearchBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TeacherSearchAdapter extends BaseQuickAdapter<TeacherSearchBean.Data, BaseViewHolder> {

    public TeacherSearchAdapter() {
        super(R.layout.item_searchresult3, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSearchBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        Glide.with(mContext).load(item.headImg).into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        helper.setText(R.id.tv_content,Uri.decode(item.school)+"/"+Uri.decode(item.professional));
    }
}
