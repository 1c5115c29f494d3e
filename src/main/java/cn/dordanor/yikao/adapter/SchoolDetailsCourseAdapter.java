/*
 * Lists the courses of a GeneralRuleDetailsBean in an AdapterView, one item_schooldetails_course
 * row each. getView reuses the ViewHolder kept in the view tag and wires the row click to open
 * SchoolCourseDetailsActivity with the course id, type and decoded title. It also fills the title,
 * image and price texts and sizes the image height from the parent's measured width. Price strings
 * are parsed as doubles to choose between the paid, member and free labels.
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
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;

import java.util.List;

public class SchoolDetailsCourseAdapter extends BaseAdapter {
    private Context mContext;
    private List<GeneralRuleDetailsBean.CoursesList> data;

    public SchoolDetailsCourseAdapter(List<GeneralRuleDetailsBean.CoursesList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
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
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_schooldetails_course, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.round.setType(1);
        // A new listener is attached on each bind and captures the final position i, so a recycled
        // row opens the course it now shows, not the one it was created for.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                intent.putExtra("cid", data.get(i).id);
                intent.putExtra("type", data.get(i).type);
                intent.putExtra("title", Uri.decode(data.get(i).title));
                mContext.startActivity(intent);
            }
        });
        // The title is shown as received here, while its decoded form goes into the Intent extra.
        holder.tv_title.setText(data.get(i).title);
        Glide.with(mContext).load(data.get(i).imgUrl).into(holder.round);
        // Price cases: when EmptyUtil reports the price empty, the price text is blank and the
        // member line hidden. Price "0" gives the free label. Price "30" with memberPrice "20"
        // shows ¥30 and a member price of ¥20. With memberPrice "0" the member line reads free for
        // members, and an empty memberPrice hides it.
        if (!EmptyUtil.isEmpty(data.get(i).price)) {
             if (Double.parseDouble(data.get(i).price)>0){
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
             }else {
                 holder.tv_price.setText("免费");
                 holder.tv_memberprice.setVisibility(View.GONE);
             }
        } else {
            holder.tv_price.setText("");
            holder.tv_memberprice.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = holder.round.getLayoutParams();
        // The image is 30% as tall as the parent is wide, so a 1000 px wide list gives 300 px
        // images; before the parent is measured its width reads 0.
        layoutParams.height = (int) (viewGroup.getMeasuredWidth() * 0.3);
        holder.round.setLayoutParams(layoutParams);
        return view;
    }

    class ViewHolder {
        private TextView tv_title;
        private TextView tv_price;
        private LinearLayout click_item;
        private TextView tv_memberprice;
        private ImageViewRoundOval round;
        public ViewHolder(View itemView) {
            round = itemView.findViewById(R.id.round);
            click_item = itemView.findViewById(R.id.click_item);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_memberprice = itemView.findViewById(R.id.tv_memberprice);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
