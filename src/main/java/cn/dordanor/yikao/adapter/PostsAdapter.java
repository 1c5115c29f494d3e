package cn.dordanor.yikao.adapter;

import android.content.Context;

import java.util.List;

/**
 * The posts list of ChannelSearchPopwindow: one decoded line per post, the rows
 * SearchResultAdapter2 already shows.
 */
public class PostsAdapter extends SearchResultAdapter2 {

    public PostsAdapter(List<String> data, Context mContext) {
        super(data, mContext);
    }
}
