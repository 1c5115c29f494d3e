/*
 * Renders search results as rows with a decoded name, a decoded city line and a logo, starting
 * from an empty list that callers fill through the BaseQuickAdapter API.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.AcademySearchBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class AcademySearchAdapter extends BaseQuickAdapter<AcademySearchBean.Data, BaseViewHolder> {
    public AcademySearchAdapter() {
        super(R.layout.item_searchresult3, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, AcademySearchBean.Data item) {
        // Registers the row as a child-click target, so taps reach the adapter's item-child click
        // listener rather than a handler here.
        holder.addOnClickListener(R.id.click_item);
        holder.setText(R.id.tv_name, Uri.decode(item.name));
        holder.setText(R.id.tv_content, Uri.decode(item.city));
        // With no logo a default avatar drawable is shown; otherwise the same drawable replaces a
        // logo that fails to load.
        if (EmptyUtil.isEmpty(item.logo)) {
            Glide.with(mContext).load(R.drawable.touxiang).into((ImageView) holder.getView(R.id.head));
        } else {
            Glide.with(mContext).load(item.logo).apply(new RequestOptions().error(R.drawable.touxiang)).into((ImageView) holder.getView(R.id.head));
        }
    }
}
