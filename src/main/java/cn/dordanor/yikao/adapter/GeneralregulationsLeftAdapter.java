/*
 * Shows the category list of a two-pane screen as a RecyclerView, highlighting one row as
 * selected. The selected index starts at 0 and is changed only through setCheckedPosition, which
 * redraws every row. Row taps are reported to an OnItemClickListener by position; the adapter does
 * not move the highlight itself, so the caller must call setCheckedPosition to show the new
 * selection.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.fragmnet.fragment3.GeneralRuleCategoryList;

import java.util.List;

public class GeneralregulationsLeftAdapter extends RecyclerView.Adapter<GeneralregulationsLeftAdapter.ViewHolder> {
    private Context mContext;
    private List<GeneralRuleCategoryList> data;
    private OnItemClickListener mItemClickListener;
    /**
     * Index of the highlighted row; 0 highlights the first category until the caller changes it.
     */
    private int myposition = 0;

    public GeneralregulationsLeftAdapter(List<GeneralRuleCategoryList> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    /**
     * A full refresh is needed because both the old and the new selected rows must change colour.
     */
    public void setCheckedPosition(int position) {
        myposition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generalregulations_left, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @RequiresApi(api = 16)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(Uri.decode(data.get(position).name));
        // The listener is read at bind time, so rows bound before setItemClickListener is called
        // get no click handler until they are bound again.
        if (mItemClickListener != null) {
            holder.click_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        // The selected row gets the tab_home_sel text colour on white, and every other row gets
        // text3 on the split colour; both branches set both values, so a recycled row never keeps
        // stale colours.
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
        // Assumes a non-null list, since size is called on it directly.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout click_item;
        TextView tv_title;

        ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            click_item = (LinearLayout) view.findViewById(R.id.click_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
