/*
 * Fills a list with a user's channel posts using the item_channel row layout. getView inflates a
 * row only when no recycled view is passed in. It keeps a ViewHolder in the view's tag so later
 * calls skip the view lookups, then binds images, texts and avatar from the element at that
 * position. Two optional callbacks, set through setOperationListener and setmOnLikeListener,
 * receive the row position when the operation icon or the like area is tapped. Setting a callback
 * does not rebind rows, so a callback set later reaches only rows bound after that.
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
import cn.dordanor.yikao.myretrofit.bean.UserDetailsBean;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserDetailsBean.ChannelList> data;
    private UserDetailsAdapter.OnOperationListener mItemClickListener;
    private UserDetailsAdapter.OnLikeListener mOnLikeListener;

    public UserDetailsAdapter(List<UserDetailsBean.ChannelList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a different post once the list changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // holder is stored as the tag for reuse.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The grid data is rebuilt on every bind. Each URL serves as both thumbnail and large
        // image, and an empty imgUrl gives an empty list.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < data.get(position).imgUrl.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(data.get(position).imgUrl.get(i));
            info.setBigImageUrl(data.get(position).imgUrl.get(i));
            imageInfo.add(info);
        }
        viewHolder.gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        viewHolder.tv_date.setText(data.get(position).date);
        // The title comes from the post's name field, percent-decoded like the content.
        viewHolder.tv_title.setText(Uri.decode(data.get(position).name));
        viewHolder.tv_commentnum.setText(data.get(position).commentNum);
        viewHolder.tv_likenum.setText(data.get(position).likeNum);
        viewHolder.tv_content.setText(Uri.decode(data.get(position).content));
        Glide.with(mContext)
                .load(data.get(position).channelImgUrl)
                .into(viewHolder.iv_head);
        // The position is captured when the row is bound, so a tap reports the index the row
        // showed at bind time.
        if (mItemClickListener != null) {
            viewHolder.iv_operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        if (mOnLikeListener != null) {
            viewHolder.click_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnLikeListener.onItemClick(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not once per bind.
     */
    class ViewHolder {
        NineGridView gv_img;//图片
        ImageView iv_head;//头像
        TextView tv_title;//标题
        TextView tv_date;//日期
        TextView tv_content;//内容
        TextView tv_commentnum;//评论数
        TextView tv_likenum;//点赞
        ImageView iv_operation;//删除修改动态
        ImageView iv_likenum;//点赞图标
        ImageView iv_commentnum;//评论图标
        LinearLayout click_like;

        public ViewHolder(View view) {
            gv_img = (NineGridView) view.findViewById(R.id.gv_img);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_commentnum = (TextView) view.findViewById(R.id.tv_commentnum);
            tv_likenum = (TextView) view.findViewById(R.id.tv_likenum);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_commentnum = (TextView) view.findViewById(R.id.tv_commentnum);
            tv_likenum = (TextView) view.findViewById(R.id.tv_likenum);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            iv_operation = (ImageView) view.findViewById(R.id.iv_operation);
            click_like = (LinearLayout) view.findViewById(R.id.click_like);
            iv_commentnum = (ImageView) view.findViewById(R.id.iv_commentnum);
            iv_likenum = (ImageView) view.findViewById(R.id.iv_likenum);
        }
    }

    /**
     * Receives the position of the row whose operation icon was tapped.
     */
    public void setOperationListener(UserDetailsAdapter.OnOperationListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnOperationListener {
        void onItemClick(int position);
    }

    /**
     * Receives the position of the row whose like area was tapped.
     */
    public void setmOnLikeListener(UserDetailsAdapter.OnLikeListener listener) {
        this.mOnLikeListener = listener;
    }

    public interface OnLikeListener {
        void onItemClick(int position);
    }
}
