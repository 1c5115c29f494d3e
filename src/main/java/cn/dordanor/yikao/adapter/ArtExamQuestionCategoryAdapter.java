package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionCategoryBean;

import java.util.List;

/**
 * The category labels above the past-paper list (PastExamPaperActivity): one label per category,
 * the chosen one highlighted. No label is chosen until setSeclection is called.
 */
public class ArtExamQuestionCategoryAdapter extends BaseAdapter {
    private List<ArtExamQuestionCategoryBean.Data> data;
    private Context mContext;
    private int selection = -1;

    public ArtExamQuestionCategoryAdapter(List<ArtExamQuestionCategoryBean.Data> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    /** Highlights the label at position and redraws the grid. */
    public void setSeclection(int position) {
        selection = position;
        notifyDataSetChanged();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_artexamquestion_category, parent, false);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        tv_name.setText(Uri.decode(data.get(position).name));
        // Both branches set colour and background, since grid cells are recycled.
        if (position == selection) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_name.setBackgroundResource(R.drawable.shape_rect_orange_btn);
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text3));
            tv_name.setBackgroundResource(R.drawable.shape_rect_border_grey);
        }
        return convertView;
    }
}
