/*
 * Builds item_channel rows from InstitutionDetailsBean channel entries for a ListView-style
 * widget. getView reuses recycled rows through a tagged ViewHolder and sets the like icon and
 * count colour from isLike. It turns the entry's image URLs into a nine-cell grid and fills the
 * text fields. Taps on the operation icon and the like area are forwarded, with the row position,
 * to two listener interfaces. A listener is only wired into rows bound after its setter runs, so
 * both setters belong before the list is shown.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.InstitutionDetailsBean;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstitutionChannelAdapter extends BaseAdapter {

    private List<InstitutionDetailsBean.ChannelList> data;
    private Context mContext;

    public InstitutionChannelAdapter(List<InstitutionDetailsBean.ChannelList> data, Context mContext) {
        this.data = data;

        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids.
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_channel, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);


        } else {
            holder = (ViewHolder) view.getTag();

        }

        // isLike "1" means liked: filled icon and red count text. Any other value gets the other
        // icon and the text2 colour. Both branches set the icon and the colour, since a recycled
        // row keeps whatever its last item set.
        if (data.get(i).isLike.equals("1")) {

            Glide.with(mContext).load(R.drawable.yidianzan01).into(holder.iv_likenum);
            holder.tv_likenum.setTextColor(mContext.getResources().getColor(R.color.red));

        } else {

            Glide.with(mContext).load(R.drawable.weidianzan).into(holder.iv_likenum);

            holder.tv_likenum.setTextColor(mContext.getResources().getColor(R.color.text2));


        }


        // Each URL becomes one ImageInfo used as both thumbnail and full-size image, so three URLs
        // give three grid cells. A new grid adapter is set on every bind, so the grid matches this
        // row's images.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (int j = 0; j < data.get(i).imgUrl.size(); j++) {
            ImageInfo imgs = new ImageInfo();
            imgs.setThumbnailUrl(data.get(i).imgUrl.get(j));
            imgs.setBigImageUrl(data.get(i).imgUrl.get(j));
            imageInfo.add(imgs);
        }
        holder.gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        holder.tv_date.setText(data.get(i).date);
        holder.tv_title.setText(Uri.decode(data.get(i).name));
        // Comment and like counts are shown as received, while title and content are URL-decoded.
        holder.tv_commentnum.setText(data.get(i).commentNum);
        holder.tv_likenum.setText(data.get(i).likeNum);
        holder.tv_content.setText(Uri.decode(data.get(i).content));
        Glide.with(mContext).load(data.get(i).channelImgUrl).into(holder.iv_head);
        // i is final so the anonymous listener can capture it; the callback receives the position
        // in this adapter's list.
        if (mItemClickListener != null) {
            holder.iv_operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(i);
                }
            });
        }

        if (mOnLikeListener != null) {
            holder.click_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnLikeListener.onItemClick(i);
                }
            });
        }

        return view;
    }

    /**
     * Caches the row's child views once per inflated row, so later binds skip findViewById.
     */
    class ViewHolder {
        NineGridView gv_img;
        TextView tv_title;
        TextView tv_date;
        TextView tv_commentnum;
        TextView tv_likenum;
        ImageView iv_head;
        TextView tv_content;
        ImageView iv_operation;
        LinearLayout click_like;
        ImageView iv_commentnum;
        ImageView iv_likenum;

        public ViewHolder(View itemView) {
            super();
            gv_img = (NineGridView) itemView.findViewById(R.id.gv_img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_commentnum = (TextView) itemView.findViewById(R.id.tv_commentnum);
            tv_likenum = (TextView) itemView.findViewById(R.id.tv_likenum);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_commentnum = (TextView) itemView.findViewById(R.id.tv_commentnum);
            tv_likenum = (TextView) itemView.findViewById(R.id.tv_likenum);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_operation = (ImageView) itemView.findViewById(R.id.iv_operation);
            click_like = (LinearLayout) itemView.findViewById(R.id.click_like);
            iv_commentnum = (ImageView) itemView.findViewById(R.id.iv_commentnum);
            iv_likenum = (ImageView) itemView.findViewById(R.id.iv_likenum);


        }
    }

    /**
     * Receives the position when a row's iv_operation is tapped; stays null until
     * setOperationListener is called.
     */
    private OnOperationListener mItemClickListener;

    public void setOperationListener(OnOperationListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;

    }

    public interface OnOperationListener {

        void onItemClick(int position);


    }

    /**
     * Receives the position when a row's click_like area is tapped. It uses a separate interface
     * from OnOperationListener, with the same method, so each callback is registered by its own
     * setter.
     */
    private OnLikeListener mOnLikeListener;

    public void setmOnLikeListener(OnLikeListener onLikeListener) {
        this.mOnLikeListener = onLikeListener;

    }

    public interface OnLikeListener {

        void onItemClick(int position);


    }

}
