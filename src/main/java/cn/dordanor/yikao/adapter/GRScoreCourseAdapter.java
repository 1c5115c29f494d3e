/*
 * Shows the courses of a GRScoreBean as rows, reusing each row view through a tag-held ViewHolder.
 * getView re-binds the title, cover, price lines and click handler every time a row is shown. A
 * tap opens SchoolCourseDetailsActivity with the course id, type and decoded title. The cover
 * height is derived from the parent's measured width on each bind.
 */
package cn.dordanor.yikao.adapter;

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
import cn.dordanor.yikao.myretrofit.bean.GRScoreBean;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;

import java.util.List;

public class GRScoreCourseAdapter extends BaseAdapter {
    private Context mContext;
    private List<GRScoreBean.CoursesList> data;

    public GRScoreCourseAdapter(List<GRScoreBean.CoursesList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_schooldetails_course, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.round.setType(1);
        // Re-set on each bind so the captured index i always refers to the course now in this row.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                mIntent.putExtra("cid", data.get(i).id);
                mIntent.putExtra("type", data.get(i).type);
                mIntent.putExtra("title", Uri.decode(data.get(i).title));
                mContext.startActivity(mIntent);
            }
        });
        holder.tv_title.setText(Uri.decode(data.get(i).title));
        // The raw price is written first, so an empty price leaves the price line showing that raw
        // value; a positive price is overwritten with the "¥" form below.
        holder.tv_price.setText(data.get(i).price);
        Glide.with(mContext).load(data.get(i).imgUrl).into(holder.round);
        // The branches work like this. A positive price shows "¥" plus the price and shows the
        // member line, reading 会员价 for a positive member price and 会员免费 otherwise, or hiding it
        // when the member price is empty. A zero or negative price shows 免费. An empty price hides
        // the member line. For example, "50" with member "0" shows "¥50" and "会员免费".
        if (!EmptyUtil.isEmpty(data.get(i).price)) {
            // The price must parse as a double, or NumberFormatException is thrown during binding.
            if (Double.parseDouble(data.get(i).price) > 0) {
                holder.tv_memberprice.setVisibility(View.VISIBLE);
                holder.tv_price.setText("¥" + data.get(i).price);
                if (!EmptyUtil.isEmpty(data.get(i).memberPrice)) {
                    if (Double.parseDouble(data.get(i).memberPrice) > 0) {
                        holder.tv_memberprice.setText("会员价 ¥" + data.get(i).memberPrice);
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
            holder.tv_memberprice.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params2 = holder.round.getLayoutParams();
        // For example, a 1080 px wide parent gives a cover 324 px tall, which is 0.3 times the
        // width truncated to an int.
        params2.height = (int) (viewGroup.getMeasuredWidth() * (0.3));
        holder.round.setLayoutParams(params2);
        return view;
    }

    class ViewHolder {
        private ImageViewRoundOval round;
        private LinearLayout click_item;
        private TextView tv_title;
        private TextView tv_memberprice;
        private TextView tv_price;

        public ViewHolder(View view) {
            round = (ImageViewRoundOval) view.findViewById(R.id.round);
            click_item = (LinearLayout) view.findViewById(R.id.click_item);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_memberprice = (TextView) view.findViewById(R.id.tv_memberprice);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
        }
    }
}
