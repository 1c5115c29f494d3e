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
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Base of the list adapters of the latest comments on a details page (item_comment): avatar,
 * name, stars, course, date and text of each, the stars for display only. Subclasses read the
 * fields of their own comment bean.
 */
public abstract class LatestCommentAdapter<T> extends BaseAdapter {
    private List<T> data;
    private Context mContext;

    public LatestCommentAdapter(List<T> data, Context mContext) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = data.get(position);
        Glide.with(mContext).load(getHeader(item)).apply(new RequestOptions().error(R.drawable.touxiang)).into(holder.iv_head);
        holder.tv_name.setText(Uri.decode(getName(item)));
        holder.tv_content.setText(Uri.decode(getContent(item)));
        holder.tv_course.setText(Uri.decode(getCourse(item)));
        holder.tv_date.setText(Uri.decode(getDate(item)));
        // The stars only show the score.
        holder.rb.setStar(Float.parseFloat(getScore(item)));
        holder.rb.setClickable(false);
        holder.rb.setOnRatingChangeListener(null);
        return convertView;
    }

    /** The avatar URL of the commenter. */
    protected abstract String getHeader(T item);

    /** The (URL-encoded) name of the commenter. */
    protected abstract String getName(T item);

    /** The (URL-encoded) text of the comment. */
    protected abstract String getContent(T item);

    /** The (URL-encoded) course the comment is on. */
    protected abstract String getCourse(T item);

    /** The (URL-encoded) date of the comment. */
    protected abstract String getDate(T item);

    /** The score in stars, a number from 0 to 5 as text. */
    protected abstract String getScore(T item);

    class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name, tv_content, tv_course, tv_date;
        private RatingBar rb;

        public ViewHolder(View view) {
            iv_head = view.findViewById(R.id.iv_head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_course = view.findViewById(R.id.tv_course);
            tv_date = view.findViewById(R.id.tv_date);
            rb = view.findViewById(R.id.rb);
        }
    }
}
