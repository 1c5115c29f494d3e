/*
 * Full-width popup that lists a course's services from CourseDetailsBean in a ListView through
 * ServicesAdapter, with one button (click_know) that closes it. The list given to the constructor
 * is handed to the adapter once. Nothing here refreshes it afterwards.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.SearchResultAdapter1;
import cn.dordanor.yikao.adapter.ServicesAdapter;
import cn.dordanor.yikao.myretrofit.bean.CourseDetailsBean;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

/**
 * Popup window，course service description
 */
public class ServiceDescriptionPopwindow extends PopupWindow implements View.OnClickListener {
    private Handler mHandler;
    private SearchResultAdapter1 searchResultAdapter1;
    private List<CourseDetailsBean.ServicesBean> data;
    private ServicesAdapter servicesAdapter;
    public LinearLayoutManager layoutManager;
    private Context mContext;
    private ListView lv1;

    /**
     * data1 goes straight to ServicesAdapter, so whether a null or empty list is accepted depends
     * on that adapter.
     */
    public ServiceDescriptionPopwindow(Context context, List<CourseDetailsBean.ServicesBean> data1) {
        mContext = context;
        this.data=data1;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        View rootView = inflater.inflate(R.layout.popwindow_servicedescription, buttonll, false);
        setContentView(rootView);

        lv1=(ListView) rootView.findViewById(R.id.lv1);
        servicesAdapter=new ServicesAdapter(data,context);
        lv1.setAdapter(servicesAdapter);
        TextView click_know=(TextView) rootView.findViewById(R.id.click_know);
        // Dismissing is all this button does. The window also closes on outside touches because it
        // is focusable and outside-touchable.
        click_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
