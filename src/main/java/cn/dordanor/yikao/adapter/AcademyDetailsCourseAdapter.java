/*
 * Binds a list of course entries to rows that show a cover image, a decoded title and a price
 * line, and opens SchoolCourseDetailsActivity with the entry's id, type and decoded title when a
 * row is tapped. getView inflates a row once, caches its views in a ViewHolder stored as the row's
 * tag, and on every call rewrites all fields, visibilities and the click listener, because
 * recycled rows still carry the previous entry's state. The cover height is recomputed on each
 * bind from the parent's measured width.
 */
package cn.dordanor.yikao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.SchoolCourseDetailsActivity;
import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;

import java.util.List;

public class AcademyDetailsCourseAdapter extends BaseAdapter {
    /**
     * Backing list; a null list reports zero rows, but getItem and getView index it directly, so
     * they are only reached for positions below getCount.
     */
    private List<AcademyDetailsBean.CoursesBean> data;
    private Context mContext;

    public AcademyDetailsCourseAdapter(List<AcademyDetailsBean.CoursesBean> data, Context mContext) {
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

    @SuppressLint({"NewApi", "ResourceType", "SetTextI18n"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_schooldetails_course, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.round.setType(1);

        // Replaced on every bind so the captured position matches the entry now shown in this
        // recycled row.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                intent.putExtra("cid", data.get(position).id);
                intent.putExtra("type", data.get(position).type);
                intent.putExtra("title", Uri.decode(data.get(position).title));
                mContext.startActivity(intent);
            }
        });
        holder.tv_title.setText(Uri.decode(data.get(position).title));
        Glide.with(mContext).load(data.get(position).imgUrl).into(holder.round);
        // Price strings must parse as numbers, since Double.parseDouble throws on other text. An
        // empty price gives a blank price and no member label. A price above zero shows '¥' plus
        // the price, and the member label then shows the member price if it is above zero, '会员免费'
        // if it is zero or less, or is hidden if it is empty; e.g. price '99' with memberPrice '0'
        // shows '¥99' and '会员免费'. A price of zero or less shows '免费' with no member label.
        if (!EmptyUtil.isEmpty(data.get(position).price)) {
            if (Double.parseDouble(data.get(position).price) > 0) {
                holder.tv_memberprice.setVisibility(View.VISIBLE);
                holder.tv_price.setText("¥" + data.get(position).price);
                if (!EmptyUtil.isEmpty(data.get(position).memberPrice)) {
                    if (Double.parseDouble(data.get(position).memberPrice) > 0) {
                        holder.tv_memberprice.setText("会员价" + " ¥" + data.get(position).memberPrice);
                    } else {
                        holder.tv_memberprice.setText("会员免费");
                    }
                } else {
                    holder.tv_memberprice.setVisibility(View.GONE);
                }
            } else {
                holder.tv_price.setText("免费");
                holder.tv_memberprice.setVisibility(View.GONE);
            }
        } else {
            holder.tv_price.setText("");
            holder.tv_memberprice.setVisibility(View.GONE);
        }
        // Makes the cover 30% of the list's measured width, e.g. a 1080-px-wide list gives a
        // 324-px-tall image; the value comes from the parent's last measure pass.
        ViewGroup.LayoutParams params = holder.round.getLayoutParams();
        params.height = (int) (parent.getMeasuredWidth() * 0.3);
        holder.round.setLayoutParams(params);
        return convertView;
    }

    class ViewHolder {
        private ImageViewRoundOval round;
        private LinearLayout click_item;
        private TextView tv_title, tv_memberprice, tv_price;

        public ViewHolder(View view) {
            round = view.findViewById(R.id.round);
            click_item = view.findViewById(R.id.click_item);
            tv_title = view.findViewById(R.id.tv_title);
            tv_memberprice = view.findViewById(R.id.tv_memberprice);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }
}
