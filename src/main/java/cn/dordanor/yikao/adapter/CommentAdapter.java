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
import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The latest comments on a teacher's page (TeacherDetailsActivity): avatar, name, stars, course,
 * date and text of each.
 */
public class CommentAdapter extends BaseAdapter {
    private List<AskTeacherDetailsBean.CommentList> data;
    private Context mContext;

    public CommentAdapter(List<AskTeacherDetailsBean.CommentList> data, Context mContext) {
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
        AskTeacherDetailsBean.CommentList item = data.get(position);
        Glide.with(mContext).load(item.headerUrl).apply(new RequestOptions().error(R.drawable.touxiang)).into(holder.iv_head);
        holder.tv_name.setText(Uri.decode(item.name));
        holder.tv_content.setText(Uri.decode(item.content));
        holder.tv_course.setText(Uri.decode(item.course));
        holder.tv_date.setText(Uri.decode(item.date));
        // The stars only show the score.
        holder.rb.setStar(Float.parseFloat(item.score));
        holder.rb.setClickable(false);
        return convertView;
    }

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
