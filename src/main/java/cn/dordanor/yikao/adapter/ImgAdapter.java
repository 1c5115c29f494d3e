/*
 * Backs a grid of images from a list of address strings. getCount sets the number of cells, and
 * getView reuses or inflates an item_img cell, then has Glide load the address at that position
 * into it.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.dordanor.yikao.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The photo grid of a row or a page: one cell per image address, loaded with Glide.
 */
public class ImgAdapter extends BaseAdapter {

    private List<String> data;
    private Context mContext;

    public ImgAdapter(List<String> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of an exception.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The cell is inflated without attaching it, because the grid adds it itself. A
            // recycled cell is reused as it is.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_img, viewGroup, false);
        }
        ImageView iv_img = view.findViewById(R.id.iv_img);
        // The view is looked up again on every call, and its image is replaced, so a recycled cell
        // shows the address of its current position.
        Glide.with(mContext).load(data.get(i)).into(iv_img);
        return view;
    }
}
