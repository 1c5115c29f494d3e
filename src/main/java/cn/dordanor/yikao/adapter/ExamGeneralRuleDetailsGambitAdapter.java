/*
 * Displays exam rule discussion topics in a ListView-style list, with rows inflated from
 * item_schooldetails_gambit and reused through a tag-stored ViewHolder. A topic with image URLs
 * gets a NineGridView fed one ImageInfo per URL, using the same URL for thumbnail and large image.
 * A topic with no images hides the grid. Text fields are decoded when EmptyUtil finds them
 * non-empty and blanked otherwise, so a recycled row does not keep an earlier topic's text.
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
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

//全部考试规则详情话题列表
public class ExamGeneralRuleDetailsGambitAdapter extends BaseAdapter {

    private ImgAdapter imgAdapter;
    private List<ExamGeneralRuleDetailsBean.TopicsBean> data;
    private Context mContext;

    public ExamGeneralRuleDetailsGambitAdapter(List<ExamGeneralRuleDetailsBean.TopicsBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Null data yields zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are inflated only when none is recycled; the holder found in the tag saves
        // repeating the findViewById calls.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_schooldetails_gambit, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // imgurls must be non-null here; an empty list takes the branch that hides the grid.
        if (data.get(i).imgurls.size() > 0) {
            viewHolder.gv_img.setVisibility(View.VISIBLE);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Each URL becomes one ImageInfo; for example, three URLs give three tiles whose
            // thumbnail and big image point at the same address.
            for (int j = 0; j < data.get(i).imgurls.size(); j++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(data.get(i).imgurls.get(j));
                info.setBigImageUrl(data.get(i).imgurls.get(j));
                imageInfo.add(info);
            }
            // A fresh click adapter is built on each bind so the grid shows this topic's images,
            // not those of the topic the recycled row held before.
            NineGridViewClickAdapter mAdapter = new NineGridViewClickAdapter(mContext, imageInfo);
            viewHolder.gv_img.setAdapter(mAdapter);
        } else {
            // Hiding the grid matters on recycled rows that showed images for an earlier topic.
            viewHolder.gv_img.setVisibility(View.GONE);
        }

        // The avatar is loaded with no placeholder or error drawable, so an image loaded earlier
        // may stay visible until the new one arrives.
        Glide.with(mContext).load(data.get(i).header).into(viewHolder.iv_head);

        if (EmptyUtil.isEmpty(data.get(i).commentNum)) {
            viewHolder.tv_commentnum.setText("");
        } else {
            viewHolder.tv_commentnum.setText(Uri.decode(data.get(i).commentNum));
        }

        // Each text field is written in both branches, so stale text from a reused row is always
        // overwritten.
        if (EmptyUtil.isEmpty(data.get(i).name)) {
            viewHolder.tv_name.setText("");
        } else {
            viewHolder.tv_name.setText(Uri.decode(data.get(i).name));
        }

        if (EmptyUtil.isEmpty(data.get(i).date)) {
            viewHolder.tv_date.setText("");
        } else {
            viewHolder.tv_date.setText(Uri.decode(data.get(i).date));
        }
        if (EmptyUtil.isEmpty(data.get(i).content)) {
            viewHolder.tv_content.setText("");
        } else {
            viewHolder.tv_content.setText(Uri.decode(data.get(i).content));
        }
        if (EmptyUtil.isEmpty(data.get(i).commentNum)) {
            viewHolder.tv_commentnum.setText("");
        } else {
            viewHolder.tv_commentnum.setText(data.get(i).commentNum);
        }
        return view;
    }

    class ViewHolder {

        private NineGridView gv_img;
        private TextView tv_name;
        private TextView tv_date;
        private ImageView iv_head;
        private TextView tv_commentnum;
        private TextView tv_content;

        public ViewHolder(View view) {
            gv_img = view.findViewById(R.id.gv_img);
            tv_name = view.findViewById(R.id.tv_name);
            tv_date = view.findViewById(R.id.tv_date);
            iv_head = view.findViewById(R.id.iv_head);
            tv_commentnum = view.findViewById(R.id.tv_commentnum);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }
}
