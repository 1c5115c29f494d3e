/*
 * Lists channel posts, each with the channel avatar, a decoded title and content, date, comment
 * and like counts, a like state and an optional image grid. getView reuses rows through a
 * ViewHolder in the view tag and rewrites icons, colours, grid visibility and listeners on every
 * call. Taps on the operation icon and the like area are passed on as row positions to listeners
 * set through setOperationListener and setmOnLikeListener, which must be set before such a tap
 * since the handlers call them directly.
 */
package cn.dordanor.yikao.adapter;

import android.annotation.SuppressLint;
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
import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    /**
     * Post list; null gives a count of zero, while the other methods index it and expect a valid
     * position.
     */
    private List<AskTeacherDetailsBean.ChannelList> data;
    private Context mContext;

    public ChannelAdapter(List<AskTeacherDetailsBean.ChannelList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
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

    @SuppressLint("ResourceType")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // isLike must be non-null. '1' shows the liked icon with red count text; any other value
        // shows the unliked icon with the normal text colour, so both states are restored on
        // recycled rows.
        if (data.get(position).isLike.equals("1")) {
            Glide.with(mContext).load(R.drawable.yidianzan01).into(holder.iv_likenum);
            holder.tv_likenum.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            Glide.with(mContext).load(R.drawable.weidianzan).into(holder.iv_likenum);
            holder.tv_likenum.setTextColor(mContext.getResources().getColor(R.color.text2));
        }
        // imgUrl must be non-null. Each URL serves as both thumbnail and full-size image, and a
        // new NineGridViewClickAdapter is built on every bind, e.g. three URLs give three grid
        // cells, while an empty list hides the grid.
        if (data.get(position).imgUrl.size() > 0) {
            ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
            for (int i = 0; i < data.get(position).imgUrl.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(data.get(position).imgUrl.get(i));
                imageInfo.setBigImageUrl(data.get(position).imgUrl.get(i));
                imageInfoList.add(imageInfo);
            }
            NineGridViewClickAdapter gridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfoList);
            holder.gv_img.setAdapter(gridViewClickAdapter);
            holder.gv_img.setVisibility(View.VISIBLE);
        } else {
            holder.gv_img.setVisibility(View.GONE);
        }

        // Counts and date are set as received, without Uri decoding, unlike the title and content.
        holder.tv_commentnum.setText(data.get(position).commentNum);
        holder.tv_date.setText(data.get(position).date);
        holder.tv_likenum.setText(data.get(position).likeNum);
        holder.tv_title.setText(Uri.decode(data.get(position).name));
        holder.tv_content.setText(Uri.decode(data.get(position).content));
        Glide.with(mContext).load(data.get(position).channelImgUrl).into(holder.iv_head);
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Both listeners are replaced on each bind so they report the position of the post
        // currently in this row.
        holder.iv_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position);
            }
        });
        holder.click_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnLikeListener.onItemClick(position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        NineGridView gv_img;
        TextView tv_title, tv_date, tv_commentnum, tv_likenum, tv_content;
        ImageView iv_head, iv_operation, iv_commentnum, iv_likenum;
        LinearLayout click_like;

        /**
         * Finds each row view once when the row is inflated; getView only reads these references
         * afterwards.
         */
        public ViewHolder(View view) {
            gv_img = view.findViewById(R.id.gv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_date = view.findViewById(R.id.tv_date);
            tv_commentnum = view.findViewById(R.id.tv_commentnum);
            tv_likenum = view.findViewById(R.id.tv_likenum);
            iv_head = view.findViewById(R.id.iv_head);
            tv_commentnum = view.findViewById(R.id.tv_commentnum);
            tv_likenum = view.findViewById(R.id.tv_likenum);
            tv_content = view.findViewById(R.id.tv_content);
            iv_operation = view.findViewById(R.id.iv_operation);
            click_like = view.findViewById(R.id.click_like);
            iv_commentnum = view.findViewById(R.id.iv_commentnum);
            iv_likenum = view.findViewById(R.id.iv_likenum);
        }
    }

    /**
     * Typed with InstitutionChannelAdapter's listener interfaces, so callers pass implementations
     * of those rather than the interfaces declared in this class.
     */
    private InstitutionChannelAdapter.OnOperationListener mItemClickListener;//适用于AdapterView

    public void setOperationListener(InstitutionChannelAdapter.OnOperationListener listener) {
        mItemClickListener = listener;
    }

    private InstitutionChannelAdapter.OnLikeListener mOnLikeListener;

    public void setmOnLikeListener(InstitutionChannelAdapter.OnLikeListener onLikeListener) {
        mOnLikeListener = onLikeListener;
    }

    public interface OnOperationListener {
        void onItemClick(int position);
    }

    public interface OnLikeListener {
        void onItemClick(int position);
    }
}
