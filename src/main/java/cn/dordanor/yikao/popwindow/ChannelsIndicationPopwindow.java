/*
 * Full-width popup showing a title, a body text and one follow toggle button whose label and color
 * depend on an int state. The constructor picks the initial look and setState repaints it later.
 * Taps go to an OnCollectClick listener registered with setmOnCollectClick, so that call must come
 * before the button can be tapped.
 */
package cn.dordanor.yikao.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.SearchResultAdapter1;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

/**
 * Popup window，channel follow indication
 */
public class ChannelsIndicationPopwindow extends PopupWindow {
    private String title;
    private String content;
    private Handler mHandler;
    private SearchResultAdapter1 searchResultAdapter1;
    private List<String> data;
    public LinearLayoutManager layoutManager;
    private Context mContext;
    private TextView tv_title,tv_content,click_know;
    private String cid="";
    private int state;

    public ChannelsIndicationPopwindow(Context context, String title, String content,int state) {
        mContext = context;
        this.title=title;
        this.content=content;
        this.state=state;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        View rootView = inflater.inflate(R.layout.popwindow_channelsindication, buttonll, false);
        setContentView(rootView);

        tv_title=(TextView) rootView.findViewById(R.id.tv_title);
        tv_content=(TextView) rootView.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        click_know=(TextView) rootView.findViewById(R.id.click_know);
        // State 1 shows "取消关注" (unfollow) on tab_home_nor. Any other value, e.g. 0 or 2, shows
        // "添加关注" (follow) on tab_home_sel.
        if (state==1){
            click_know.setText("取消关注");
            click_know.setBackgroundColor(context.getResources().getColor(R.color.tab_home_nor));
        }else {
            click_know.setText("添加关注");
            click_know.setBackgroundColor(context.getResources().getColor(R.color.tab_home_sel));
        }
        click_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if setmOnCollectClick was never called.
                mOnCollectClick.OnClick();
            }
        });
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
    /**
     * Maps values the opposite way from the constructor. Constructor state 1 shows unfollow, but
     * setState(1) shows follow, so passing the old state shows the look of the toggled state.
     * Works only after the constructor has set click_know.
     */
    public void setState(int state){
        if (state==1){
            click_know.setText("添加关注");
            click_know.setBackgroundColor(mContext.getResources().getColor(R.color.tab_home_sel));
        }else {
            click_know.setText("取消关注");
            click_know.setBackgroundColor(mContext.getResources().getColor(R.color.tab_home_nor));
        }

    }

    // collection or cancel click interface
    public interface OnCollectClick{
        /**
         * Takes no arguments, so the listener must track for itself whether the tap means follow
         * or unfollow.
         */
        void OnClick();
    }
    private OnCollectClick mOnCollectClick;

    public void setmOnCollectClick(OnCollectClick mOnCollectClick) {
        this.mOnCollectClick = mOnCollectClick;
    }
}
