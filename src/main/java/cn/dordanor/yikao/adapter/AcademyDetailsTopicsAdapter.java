/*
 * Shows an academy's topics as list rows. getView takes one TopicsBean, pulls out its plain fields
 * and passes them to the static bind. bind either refills the recycled row or inflates a new one,
 * then sets every view on each call, so no field of a previous topic survives recycling. Because
 * bind takes plain values rather than the bean, it does not depend on TopicsBean.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an academy's topics on its details page (item_schooldetails_gambit): author's head and
 * name, date, text, images and comment count; the list's own item click opens the post.
 */
public class AcademyDetailsTopicsAdapter extends BaseAdapter {
    private List<AcademyDetailsBean.TopicsBean> data;
    private Context mContext;

    public AcademyDetailsTopicsAdapter(List<AcademyDetailsBean.TopicsBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        AcademyDetailsBean.TopicsBean item = data.get(position);
        // Only the fields are passed, so bind never sees the bean type.
        return bind(mContext, convertView, parent, item.header, item.name, item.date, item.content, item.commentNum, item.imgurls);
    }

    /** Makes or refills a topic row; also used for the school page's topics. */
    static View bind(Context context, View row, ViewGroup parent, String header, String name, String date,
                     String content, String commentNum, List<String> imgurls) {
        // A recycled row is reused as is. A new one is inflated against the parent without
        // attaching, so it gets the parent's layout params and the list adds it itself.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_schooldetails_gambit, parent, false);
        }
        // The head image and the four texts below are set on every call. A null text becomes
        // empty, and any other text goes through Uri.decode, so "a%20b" shows as "a b".
        Glide.with(context).load(header).into((ImageView) row.findViewById(R.id.iv_head));
        ((TextView) row.findViewById(R.id.tv_name)).setText(name == null ? "" : Uri.decode(name));
        ((TextView) row.findViewById(R.id.tv_date)).setText(date == null ? "" : Uri.decode(date));
        ((TextView) row.findViewById(R.id.tv_content)).setText(content == null ? "" : Uri.decode(content));
        ((TextView) row.findViewById(R.id.tv_commentnum)).setText(commentNum == null ? "" : Uri.decode(commentNum));
        NineGridView gv_img = row.findViewById(R.id.gv_img);
        // A null or empty list hides the grid with GONE, so it takes no space and a recycled row
        // drops its old images.
        if (imgurls != null && imgurls.size() > 0) {
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            for (String url : imgurls) {
                // The same url serves as both thumbnail and big image, so any preview shows the
                // same picture as the cell.
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
            // A fresh adapter is set on each bind, replacing whatever images the recycled row
            // held.
            gv_img.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
            gv_img.setVisibility(View.VISIBLE);
        } else {
            gv_img.setVisibility(View.GONE);
        }
        return row;
    }
}
