/*
 * Shows an institution's teacher list in a RecyclerView, one row per list element, each with a
 * head image, a name and a content text. onCreateViewHolder inflates a row and ViewHolder looks up
 * its views once. onBindViewHolder then fills them from the element at the bound position and
 * makes a tap on the row open OrganizationTeacherDetailsActivity, passing that element's id as the
 * "tid" extra. The list given to the constructor is held by reference, so later changes to it are
 * what counting and binding read.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import cn.dordanor.yikao.activity.OrganizationTeacherDetailsActivity;
import cn.dordanor.yikao.myretrofit.bean.InstitutionDetailsBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class TeacherShowAdapter extends RecyclerView.Adapter<TeacherShowAdapter.ViewHolder> {
    private Context mContext;
    private List<InstitutionDetailsBean.TeachersList> data;

    public TeacherShowAdapter(List<InstitutionDetailsBean.TeachersList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachershow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listener is replaced on every bind, so a recycled holder never keeps the click
        // target of its earlier position.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OrganizationTeacherDetailsActivity.class);
                intent.putExtra("tid", data.get(position).id);
                mContext.startActivity(intent);
            }
        });
        Glide.with(mContext)
                .load(data.get(position).header)
                .into(holder.iv_head);
        // Uri.decode turns percent escapes such as "%20" into characters, so the name and content
        // are expected in URL-encoded form.
        holder.tv_name.setText(Uri.decode(data.get(position).name));
        holder.tv_content.setText(Uri.decode(data.get(position).content));
    }

    @Override
    public int getItemCount() {
        // The list must not be null; the count follows its current size.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout click_item;
        ImageView iv_head;
        TextView tv_name;
        TextView tv_content;

        ViewHolder(View view) {
            super(view);
            click_item = (LinearLayout) view.findViewById(R.id.click_item);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
