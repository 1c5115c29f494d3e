/*
 * Binds an institution's article beans to item_news rows. getView inflates a row only when none is
 * recycled, then sets the title and source after URL-decoding them and the read count as given.
 * Glide loads the picture into a rounded image view. getCount treats a null list as empty, and
 * each row's id is its position.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.InstitutionDetailsBean;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The latest articles on an institution's page (OrganizationDetailsActivity) in item_news rows:
 * title, source, read count and picture; the screen opens an article when its row is tapped.
 */
public class InstitutionArticleAdapter extends BaseAdapter {
    private List<InstitutionDetailsBean.ArticleList> data;
    private Context mContext;

    public InstitutionArticleAdapter(List<InstitutionDetailsBean.ArticleList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // With a null list the count is zero, so getItem and getView are not asked for rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No holder is cached, so each view is found by id on every bind. Each shown field is
            // written again, so a recycled row keeps nothing from its earlier article.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        }
        InstitutionDetailsBean.ArticleList item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(Uri.decode(item.title));
        ((TextView) convertView.findViewById(R.id.tv_author)).setText(Uri.decode(item.source));
        ((TextView) convertView.findViewById(R.id.tv_readnum)).setText(item.readNum);
        ImageViewRoundOval img = convertView.findViewById(R.id.img);
        // The view's type is set on every bind, before Glide loads the picture into it.
        img.setType(1);
        Glide.with(mContext).load(item.imgUrl).into(img);
        return convertView;
    }
}
