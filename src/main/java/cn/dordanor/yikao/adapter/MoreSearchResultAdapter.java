/*
 * Shows search results of a single kind in a RecyclerView. The type string passed to the
 * constructor picks, for every row, which of the three sections of item_searchresult1 is visible
 * and which fields of SearchListBean.Data fill it. Both the list and the type must be non-null, as
 * getItemCount and onBindViewHolder dereference them. Unlike the other search adapters, this one
 * shows text as received, without URL decoding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.SearchListBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MoreSearchResultAdapter extends RecyclerView.Adapter<MoreSearchResultAdapter.ViewHolder> {

    private List<SearchListBean.Data> data;
    private Context mContext;
    private String type;

    public MoreSearchResultAdapter(String type ,List<SearchListBean.Data> data, Context mContext) {
        this.data = data;
        this.type=type;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type i. Inflating against the parent
        // without attaching leaves RecyclerView to attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_searchresult1, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        // Type "帖子" shows item2 with content and date. "文章" shows item3 with content, source, read
        // count and the header image. Any other type falls back to item1 with header image, title
        // and content. Each branch sets all three visibilities because a recycled holder may still
        // show another section.
        if(type.equals("帖子")){
            viewHolder.item1.setVisibility(View.GONE);
            viewHolder.item2.setVisibility(View.VISIBLE);
            viewHolder.item3.setVisibility(View.GONE);
            viewHolder.tv_content2.setText(data.get(i).content);
            viewHolder.tv_date.setText(data.get(i).date);

        }else if(type.equals("文章")){
            viewHolder.item1.setVisibility(View.GONE);
            viewHolder.item2.setVisibility(View.GONE);
            viewHolder.item3.setVisibility(View.VISIBLE);
            viewHolder.tv_content3.setText(data.get(i).content);
            viewHolder.tv_author.setText(data.get(i).source);
            viewHolder.tv_readnum.setText(data.get(i).readNum);
            Glide.with(mContext).load(data.get(i).headerUrl).into(viewHolder.img);

        }else{
            viewHolder.item1.setVisibility(View.VISIBLE);
            viewHolder.item2.setVisibility(View.GONE);
            viewHolder.item3.setVisibility(View.GONE);
            // Same headerUrl field as the "文章" branch, but loaded into iv_head in the item1
            // section instead of img.
            Glide.with(mContext).load(data.get(i).headerUrl).into(viewHolder.iv_head);
            viewHolder.tv_name.setText(data.get(i).title);
            viewHolder.tv_content.setText(data.get(i).content);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds each view of the shared layout once, when the holder is created; binding then only
     * toggles and fills them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;
        TextView tv_content2;
        TextView tv_content3;
        TextView tv_author;
        TextView tv_readnum;
        TextView tv_date;
        ImageView iv_head;
        ImageView img;
        LinearLayout item1;
        LinearLayout item2;
        LinearLayout item3;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_readnum = itemView.findViewById(R.id.tv_readnum);
            tv_date = itemView.findViewById(R.id.tv_date);
            iv_head = itemView.findViewById(R.id.iv_head);
            img = itemView.findViewById(R.id.img);
            item1 = itemView.findViewById(R.id.item1);
            item2 = itemView.findViewById(R.id.item2);
            item3 = itemView.findViewById(R.id.item3);
        }
    }

}
