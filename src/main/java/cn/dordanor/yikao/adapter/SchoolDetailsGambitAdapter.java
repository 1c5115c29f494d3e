/*
 * Holds an academy's topic items and hands the drawing of each row to the static
 * AcademyDetailsTopicsAdapter.bind. It passes null for the author head, along with the topic's
 * name, date, content, comment count and image addresses. getCount treats a null list as empty,
 * and ids are positions.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;

import java.util.List;

/**
 * Rows of an academy's topics on the school page, drawn like those of its details page (these
 * topics carry no author head).
 */
public class SchoolDetailsGambitAdapter extends BaseAdapter {
    private List<GeneralRuleDetailsBean.TopicsList> data;
    private Context mContext;

    public SchoolDetailsGambitAdapter(List<GeneralRuleDetailsBean.TopicsList> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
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
        GeneralRuleDetailsBean.TopicsList item = data.get(position);
        // The recycled view and the parent go to bind unchanged, and whatever view it returns
        // becomes the row.
        return AcademyDetailsTopicsAdapter.bind(mContext, convertView, parent, null, item.name, item.date,
                item.content, item.commentNum, item.imgurls);
    }
}
