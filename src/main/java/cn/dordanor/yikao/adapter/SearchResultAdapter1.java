/*
 * RecyclerView adapter with one item_searchresult card per SearchBean.Data entry; each card holds
 * a label, a nested NoScrollListView and a "more" link. onCreateViewHolder inflates the card, and
 * the ViewHolder caches its child views. onBindViewHolder attaches the searchResultAdapter2 field
 * to the nested list, tags the card with its position and makes the link open MoreSearchActivity.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.MoreSearchActivity;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.widget.NoScrollListView;

import java.util.List;

public class SearchResultAdapter1 extends RecyclerView.Adapter<SearchResultAdapter1.ViewHolder> {
    private SearchResultAdapter2 searchResultAdapter2;
    private Context mContext;

    private List<SearchBean.Data> data;

    public SearchResultAdapter1(List<SearchBean.Data> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchresult, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.lv1.setAdapter(searchResultAdapter2);
        // The item view's tag holds the bound position and is overwritten on each rebind.
        holder.itemView.setTag(position);
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext comes from the constructor, not from the parent view, so the activity
                // starts from whatever context the caller supplied.
                Intent intent=new Intent(mContext, MoreSearchActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list size, so the list passed to the constructor must
        // be non-null.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_label;
        private TextView tv_more;
        NoScrollListView lv1;

        ViewHolder(View view) {
            super(view);
            lv1 = view.findViewById(R.id.lv1);
            tv_label=view.findViewById(R.id.tv_label);
            tv_more=view.findViewById(R.id.tv_more);
        }
    }
}
