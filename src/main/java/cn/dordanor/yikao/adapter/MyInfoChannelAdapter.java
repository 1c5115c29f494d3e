/*
 * Feeds a list widget with channel posts, inflating item_channel rows and caching their child
 * views in a ViewHolder stored as the row's tag. Each bind sets the like state, a nine-image grid
 * built from imgUrl, the date, the decoded name and content, the counts and the channel avatar.
 * Two optional callbacks, set through setOperationListener and setmOnLikeListener, receive the row
 * position when the operation icon or the like area is tapped.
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
import cn.dordanor.yikao.myretrofit.bean.MyInfoBean;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyInfoChannelAdapter extends BaseAdapter {
	/**
	 * The caller's list is held by reference, so later edits to it appear once
	 * notifyDataSetChanged is called.
	 */
	private List<MyInfoBean.ChannelBean> data;
	private Context mContext;
	private OnOperationListener mItemClickListener;
	private OnLikeListener mOnLikeListener;

	public MyInfoChannelAdapter(List<MyInfoBean.ChannelBean> data, Context mContext) {
		this.data = data;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so no row views are requested.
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available. Otherwise the holder kept in its
		// tag is reused, so the view lookups run once per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_channel, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Only "1" shows the liked icon and a red count; any other value shows the unliked icon
		// and the text2 colour.
		if (data.get(position).isLike.equals("1")) {
			Glide.with(mContext).load(R.drawable.yidianzan01).into(holder.iv_likenum);
			holder.tv_likenum.setTextColor(mContext.getResources().getColor(R.color.red));
		} else {
			Glide.with(mContext).load(R.drawable.weidianzan).into(holder.iv_likenum);
			holder.tv_likenum.setTextColor(mContext.getResources().getColor(R.color.text2));
		}

		// Every URL serves as both thumbnail and full-size image, so a post with three URLs
		// previews those same three addresses. A fresh grid adapter is set on each bind, replacing
		// the recycled row's images.
		ArrayList<ImageInfo> imageInfo = new ArrayList<>();
		for (int i = 0; i < data.get(position).imgUrl.size(); i++) {
			ImageInfo info = new ImageInfo();
			info.setThumbnailUrl(data.get(position).imgUrl.get(i));
			info.setBigImageUrl(data.get(position).imgUrl.get(i));
			imageInfo.add(info);
		}
		holder.gv_img.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));

		// The identity tag is hidden on every bind in this list.
		holder.tv_identity.setVisibility(View.GONE);
		holder.tv_date.setText(data.get(position).date);
		holder.tv_title.setText(Uri.decode(data.get(position).name));
		holder.tv_commentnum.setText(data.get(position).commentNum);
		holder.tv_likenum.setText(data.get(position).likeNum);
		holder.tv_content.setText(Uri.decode(data.get(position).content));
		Glide.with(mContext).load(data.get(position).channelImgUrl).into(holder.iv_head);

		// A handler is attached only if a listener exists when the row is bound. Each bind
		// attaches it again, so the captured position matches the row now shown.
		if (mItemClickListener != null) {
			holder.iv_operation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mItemClickListener.onItemClick(position);
				}
			});
		}

		if (mOnLikeListener != null) {
			holder.click_like.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnLikeListener.onItemClick(position);
				}
			});
		}

		return convertView;
	}

	/**
	 * Child views of one item_channel row, looked up once when the row is inflated and reused
	 * across rebinds.
	 */
	class ViewHolder {
		TextView tv_title, tv_content, tv_date, tv_identity;
		TextView tv_commentnum, tv_likenum;
		ImageView  iv_head, iv_commentnum, iv_likenum;
		NineGridView gv_img;
		ImageView iv_operation;
		LinearLayout click_like;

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
			tv_identity = view.findViewById(R.id.tv_identity);
		}

	}

	/**
	 * This replaces any earlier listener. Existing handlers read the field at click time, so they
	 * reach the new one, but rows bound while it was null get no handler until they are rebound.
	 */
	public void setOperationListener(OnOperationListener listener) {
		this.mItemClickListener = listener;
	}

	public interface OnOperationListener {
		void onItemClick(int position);
	}

	/**
	 * The rules of setOperationListener apply here too: the field is read at click time, and only
	 * rows bound after a listener exists get a like handler.
	 */
	public void setmOnLikeListener(OnLikeListener listener) {
		this.mOnLikeListener = listener;
	}

	public interface OnLikeListener {
		void onItemClick(int position);
	}

}
