/*
 * Full-width popup that runs a search as soon as it is constructed. It sends userId, the search
 * text and type through MyPresenter and receives the answer as the presenter's BaseView. A
 * SearchBean with code "200" has its payload stored in the data field. The RecyclerView is
 * prepared with a LinearLayoutManager.
 */
package cn.dordanor.yikao.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.SearchResultAdapter1;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchResultPopwindow extends PopupWindow implements View.OnClickListener, BaseView {
    /**
     * Initialized before the constructor body, so the request below can use it.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private Handler mHandler;
    private SearchResultAdapter1 searchResultAdapter1;
    private RecyclerView recyclerview;
    private Context mContext;
    public LinearLayoutManager layoutManager;
    private SearchBean.Data data;

    public SearchResultPopwindow(Context context, String search, String type) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        View rootView = inflater.inflate(R.layout.popwindow_searchresult, buttonll, false);
        setContentView(rootView);
        Map<String,Object> map=new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("search",search);
        map.put("type",type);
        // Issued from the constructor, so each new popup performs exactly one search. Values are
        // passed as given, with no check for empty search text.
        myPresenter.Search(map);
        recyclerview=(RecyclerView)rootView.findViewById(R.id.recyclerview);
        // Constructed with only a context, this manager lays items out vertically.
        layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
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
    @Override
    public void onSuccess(Object response) {
        if (response instanceof SearchBean){
            SearchBean bean= (SearchBean) response;
            // Only code "200" updates data. Other codes and other response types leave the
            // previous value in place.
            if (bean.getCode().equals("200")){
                data=new SearchBean.Data();
                data=bean.getData();

            }
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(String errorMsg) {

    }
}
