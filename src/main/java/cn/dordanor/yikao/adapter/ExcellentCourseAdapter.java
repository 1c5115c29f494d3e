/*
 * Lists a teacher's courses with titles only. getView reuses or inflates item_excellentcourse,
 * which also has a price view, writes the decoded title and hides the price. Because both steps
 * run on every call, a recycled row always shows one title and no price.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;

import java.util.List;

/**
 * The courses on a teacher's page (TeacherDetailsActivity), one title per row; the screen opens a
 * course when its row is tapped.
 */
public class ExcellentCourseAdapter extends BaseAdapter {
    private List<AskTeacherDetailsBean.CourseList> data;
    private Context mContext;

    public ExcellentCourseAdapter(List<AskTeacherDetailsBean.CourseList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list gives no rows.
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
        if (convertView == null) {
            // The layout is shared with CourseAdapter, which shows a price. These rows carry no
            // price, so that view is hidden below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_excellentcourse, parent, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        // The title is URL-decoded, so "%20" shows as a space.
        tv_title.setText(Uri.decode(data.get(position).title));
        // Price is hidden on every row rather than only new ones, so recycling cannot bring it
        // back.
        convertView.findViewById(R.id.tv_price).setVisibility(View.GONE);
        return convertView;
    }
}
