/*
 * Shows article comments in a list, each row with an avatar, date, decoded author name, comment
 * text and an identity badge. getView reuses rows through a ViewHolder kept in the view tag and
 * writes every field on each call, so a recycled row never keeps the previous comment's text,
 * badge colour or visibility.
 */
package cn.dordanor.yikao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArticleDetailsBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class AllCommentAdapter extends BaseAdapter {
    /**
     * Comment list; null counts as empty in getCount, while the other methods expect a position
     * within the list.
     */
    private List<ArticleDetailsBean.CommentBean> data;
    private Context mContext;

    public AllCommentAdapter(List<ArticleDetailsBean.CommentBean> data, Context mContext) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_allcomment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Glide.with(mContext).load(data.get(position).headerUrl).into(holder.head);
        holder.tv_date.setText(data.get(position).date);
        holder.tv_name.setText(Uri.decode(data.get(position).name));
        // A reply is rendered as HTML: the decoded reply name and content are HTML-escaped so
        // characters such as '<' or '&' in them show as text, and only the surrounding font tag
        // colours the name. With reply name 'X' and content 'hi' the row reads '回复X:hi' with X
        // coloured. Without a reply name the decoded content is shown as plain text.
        if (!EmptyUtil.isEmpty(data.get(position).replyName)) {
            String s = "回复" + "<font color='#01ADFF'>" + TextUtils.htmlEncode(Uri.decode(data.get(position).replyName)) + "</font>" + ":" + TextUtils.htmlEncode(Uri.decode(data.get(position).content));
            holder.tv_content.setText(Html.fromHtml(s));
        } else {
            holder.tv_content.setText(Uri.decode(data.get(position).content));
        }
        // Identity codes pick the badge: '0' hides it, '1' shows '师哥' on blue when sex is '1' and
        // '师姐' on red otherwise, '2' shows '老师' on red, and any other code shows '机构' on orange.
        // identity must not be null, because equals is called on it.
        if (data.get(position).identity.equals("0")) {
            holder.tv_identity.setText("普通用户");
            holder.tv_identity.setVisibility(View.GONE);
        } else if (data.get(position).identity.equals("1")) {
            if ("1".equals(data.get(position).sex)) {
                holder.tv_identity.setText("师哥");
                holder.tv_identity.setVisibility(View.VISIBLE);
                holder.tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_blue_btn));
            } else {
                holder.tv_identity.setText("师姐");
                holder.tv_identity.setVisibility(View.VISIBLE);
                holder.tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_red_btn));
            }
        } else if (data.get(position).identity.equals("2")) {
            holder.tv_identity.setText("老师");
            holder.tv_identity.setVisibility(View.VISIBLE);
            holder.tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_red_btn));
        } else {
            holder.tv_identity.setText("机构");
            holder.tv_identity.setVisibility(View.VISIBLE);
            holder.tv_identity.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_orange_btn));
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView head;
        private TextView tv_name, tv_date, tv_content, tv_identity;

        public ViewHolder(View view) {
            head = view.findViewById(R.id.head);
            tv_name = view.findViewById(R.id.tv_name);
            tv_date = view.findViewById(R.id.tv_date);
            tv_content = view.findViewById(R.id.tv_content);
            tv_identity = view.findViewById(R.id.tv_identity);
        }
    }
}
