/*
 * Shows institution search results as item_searchresult3 rows through BaseQuickAdapter, which
 * starts empty and calls convert for each bound row. convert sets the name, the location line and
 * the head image, and click_item taps go to the child-click listener.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.InstitutionSearchBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class InstitutionSearchAdapter  extends BaseQuickAdapter<InstitutionSearchBean.Data,BaseViewHolder> {



    public InstitutionSearchAdapter() {
        super(R.layout.item_searchresult3,new ArrayList<>());

    }




    @Override
    protected void convert(BaseViewHolder helper, InstitutionSearchBean.Data item) {
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_name, Uri.decode(item.name));
        // City and direction are decoded separately and joined with a slash, so "X" and "Y" show
        // as "X/Y".
        helper.setText(R.id.tv_content,Uri.decode(item.city)+"/"+Uri.decode(item.directionName));
        Glide.with(mContext).load(item.headImg).into((ImageView) helper.getView(R.id.head));
    }




}
