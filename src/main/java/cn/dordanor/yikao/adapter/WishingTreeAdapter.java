/*
 * Shows one selectable row per string in a RecyclerView and highlights one of them. myposition
 * holds the selected index; setCheckedPosition changes it and rebinds all rows, so the old row
 * loses its highlight and the new one gains it. onBindViewHolder colours each row by comparing its
 * position with myposition. When a listener is set, it also reports taps by position, leaving it
 * to the caller to decide whether a tap changes the selection.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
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

import java.util.List;

public class WishingTreeAdapter extends RecyclerView.Adapter<WishingTreeAdapter.ViewHolder> {
    private Context mContext;
    private List<String> data;
    private OnItemClickListener mItemClickListener;
    /**
     * Starting at 0 highlights the first row before any call; an index outside 0 to size-1
     * highlights no row.
     */
    private int myposition = 0;

    public WishingTreeAdapter(List<String> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.myposition = checkedPosition;
        // A full refresh is used because at least two rows change, the one losing the highlight
        // and the one gaining it.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generalregulations_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Without a listener no click handler is set, so a recycled row keeps whatever handler an
        // earlier bind gave it.
        if (mItemClickListener != null) {
            holder.click_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
        // The selected row gets tab_home_sel text on a white background, and every other row gets
        // text3 text on the split colour.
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
        // The list must not be null; the count follows its current size.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout click_item;

        ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            click_item = (LinearLayout) view.findViewById(R.id.click_item);
        }
    }

    /**
     * Setting the listener does not rebind, so rows pick it up on their next bind, for example
     * after setCheckedPosition.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
