/*
 * Shows a category list in which one row is highlighted as selected, and taps report the row
 * position to an OnItemClickListener. The selected index lives in myposition; callers move it with
 * setCheckedPosition, which redraws every row so the old highlight is cleared. The click listener
 * must be set before rows bind, because onBindViewHolder only attaches a tap handler when one is
 * present.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionCategoryBean;

import java.util.List;

public class ArtsExamQuestionsLeftAdapter extends RecyclerView.Adapter<ArtsExamQuestionsLeftAdapter.ViewHolder> {
    private List<ArtExamQuestionCategoryBean.Data> data;
    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is selected before any
     * tap.
     */
    private int myposition = 0;

    public ArtsExamQuestionsLeftAdapter(List<ArtExamQuestionCategoryBean.Data> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    public void setCheckedPosition(int position) {
        myposition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generalregulations_left, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The handler captures the position at bind time; a full refresh such as
        // setCheckedPosition rebinds every row and so refreshes the captured positions.
        if (mItemClickListener != null) {
            holder.click_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        holder.tv_title.setText(Uri.decode(data.get(position).name));
        // Both branches set the text colour and background, since a recycled holder may still
        // carry the highlight from another row.
        if (position == myposition) {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.tab_home_sel));
            holder.click_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.text3));
            holder.click_item.setBackgroundColor(mContext.getResources().getColor(R.color.split));
        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null, as its size is read without a check.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout click_item;
        TextView tv_title;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            click_item = itemView.findViewById(R.id.click_item);
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
