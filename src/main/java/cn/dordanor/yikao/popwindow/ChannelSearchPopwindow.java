/*
 * Full-width popup holding two non-scrolling lists, one for channels and one for posts, that
 * closes on touches outside it. All setup happens in the constructor. The posts list gets a
 * PostsAdapter over a three-entry string list. The window gets the shared take_photo_anim
 * animation and a translucent dark background.
 */
package cn.dordanor.yikao.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.FindChannelAdapter;
import cn.dordanor.yikao.adapter.PostsAdapter;
import cn.dordanor.yikao.widget.NoScrollListView;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelSearchPopwindow extends PopupWindow implements View.OnClickListener {
    private Handler mHandler;
    private FindChannelAdapter findChannelAdapter;
    private Context mContext;
    private List<String> data;
    private PostsAdapter postsAdapter;

    public ChannelSearchPopwindow(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        // Inflating against a throwaway LinearLayout with attachToRoot false lets the layout
        // root's LayoutParams resolve without adding the view to any parent.
        View rootView = inflater.inflate(R.layout.popwindow_channelsearch, buttonll, false);
        setContentView(rootView);
        NoScrollListView lv_channel= (NoScrollListView) rootView.findViewById(R.id.lv_channel);
        NoScrollListView lv_posts= (NoScrollListView) rootView.findViewById(R.id.lv_posts);
        // Three identical entries, so the posts list renders three rows.
        data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            data.add("1");
        }
        postsAdapter = new PostsAdapter(data, mContext);
        lv_channel.setAdapter(findChannelAdapter);
        lv_posts.setAdapter(postsAdapter);
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        // Replaces the BitmapDrawable set above. 0xb0000000 is black at alpha 0xb0 (176 of 255),
        // giving a translucent dark backdrop.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
