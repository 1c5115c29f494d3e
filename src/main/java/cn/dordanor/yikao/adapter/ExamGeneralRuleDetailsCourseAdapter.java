/*
 * Shows the courses attached to an exam rule detail in a ListView-style list, reusing rows through
 * a ViewHolder kept in the view tag. Each row gets a decoded title, a Glide-loaded cover, a price
 * line and an optional member-price line derived from the price strings. The image height is set
 * to 30% of the parent's measured width. Tapping a row opens SchoolCourseDetailsActivity directly,
 * with no login check, passing the course id, type and decoded title.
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
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.ImageViewRoundOval;

import com.bumptech.glide.Glide;

import java.util.List;

//全部考试规则详情课程列表
public class ExamGeneralRuleDetailsCourseAdapter extends BaseAdapter {
    private List<ExamGeneralRuleDetailsBean.CoursesBean> data;
    private Context mContext;

    public ExamGeneralRuleDetailsCourseAdapter(List<ExamGeneralRuleDetailsBean.CoursesBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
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
        ViewHolder viewHolder;
        // Inflates only when no recycled view is offered; otherwise the holder stored in the tag
        // is reused and no lookups are repeated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_schooldetails_course, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.round.setType(1);

        // The listener is replaced on each bind so it reads the position now bound to this row.
        viewHolder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                intent.putExtra("cid", data.get(i).id);
                intent.putExtra("type", data.get(i).type);
                intent.putExtra("title", Uri.decode(data.get(i).title));
                mContext.startActivity(intent);
            }
        });

        viewHolder.tv_title.setText(Uri.decode(data.get(i).title));
        Glide.with(mContext).load(data.get(i).imgUrl).into(viewHolder.round);
        // Price cases: "0" shows 免费 and hides the member line. "50" with memberPrice "30" shows
        // ¥50 and 会员价 ¥30, and with "0" it shows 会员免费. "50" with an empty memberPrice hides the
        // member line. An empty price blanks the price and hides the member line.
        if (!EmptyUtil.isEmpty(data.get(i).price)) {
            // Non-numeric price text makes Double.parseDouble throw NumberFormatException, so the
            // server value must be a number or empty.
            if (Double.parseDouble(data.get(i).price) > 0) {
                viewHolder.tv_memberprice.setVisibility(View.VISIBLE);
                viewHolder.tv_price.setText("¥" + data.get(i).price);
                if (!EmptyUtil.isEmpty(data.get(i).memberPrice)) {
                    if (Double.parseDouble(data.get(i).memberPrice) > 0) {
                        viewHolder.tv_memberprice.setText("会员价 ¥" + data.get(i).memberPrice);
                    } else {
                        viewHolder.tv_memberprice.setText("会员免费");
                    }
                } else {
                    viewHolder.tv_memberprice.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_price.setText("免费");
                viewHolder.tv_memberprice.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_price.setText("");
            viewHolder.tv_memberprice.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.round.getLayoutParams();
        // Height is cast down from a double; for example, a 720 px wide parent gives 216 px, and a
        // parent not yet measured gives 0.
        layoutParams.height = (int) (viewGroup.getMeasuredWidth() * 0.3);
        viewHolder.round.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Caches the five child views of a row, looked up once when the row is inflated.
     */
    class ViewHolder {

        private ImageViewRoundOval round;
        private LinearLayout click_item;
        private TextView tv_title;
        private TextView tv_memberprice;
        private TextView tv_price;

        public ViewHolder(View view) {
            round = view.findViewById(R.id.round);
            click_item = view.findViewById(R.id.click_item);
            tv_title = view.findViewById(R.id.tv_title);
            tv_memberprice = view.findViewById(R.id.tv_memberprice);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }
}
