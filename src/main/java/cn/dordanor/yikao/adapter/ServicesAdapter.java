/*
 * Lists a course's service beans as item_services rows, each with its title URL-decoded into
 * tv_title. A row is inflated only when none is recycled, and the title is written again on every
 * bind. getCount treats a null list as empty, and each row's id is its position.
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
import cn.dordanor.yikao.myretrofit.bean.CourseDetailsBean;

import java.util.List;

/**
 * List adapter of a course's services in ServiceDescriptionPopwindow: one decoded title per row.
 */
public class ServicesAdapter extends BaseAdapter {
    private List<CourseDetailsBean.ServicesBean> data;
    private Context mContext;

    public ServicesAdapter(List<CourseDetailsBean.ServicesBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, not the decoded title shown in the row.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_services, parent, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        // Only the bean's title is read here; no other field of it is shown.
        tv_title.setText(Uri.decode(data.get(position).title));
        return convertView;
    }
}
