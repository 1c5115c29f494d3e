/*
 * Binds each article catalog entry to an item_cloudclassroomarticlecatalog row, showing only its
 * URL-decoded name. It also registers the row's click_item view so the hosting screen's
 * child-click listener receives taps.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleCatalogBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

//教育云课堂文章目录列表adapter
public class CloudClassroomArticleCatalogAdapter extends BaseQuickAdapter<CloudClassroomArticleCatalogBean.Data, BaseViewHolder> {
    public CloudClassroomArticleCatalogAdapter() {
        super(R.layout.item_cloudclassroomarticlecatalog, new ArrayList<CloudClassroomArticleCatalogBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudClassroomArticleCatalogBean.Data item) {
        // Registering the view here lets BaseQuickAdapter pass taps on it to the child-click
        // listener along with the adapter position.
        helper.addOnClickListener(R.id.click_item);
        helper.setText(R.id.tv_title, Uri.decode(item.name));
    }
}
