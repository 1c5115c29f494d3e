/*
 * Shows the user's channels in a ListView. initData asks MyPresenter for the classmate-circle data
 * of Constant.UserId, and the presenter reports back through onSuccess, which builds a new
 * MyChannelAdapter from the result and attaches it. While the view exists, a MainSendEvent
 * carrying one specific message string repeats that request on the main thread. Of the two
 * clickable views, one opens ClassmatesCircleListActivity and the other posts a MainSendEvent for
 * other subscribers. The companion binding class sets lv_foucu and routes those clicks to
 * onViewClicked.
 */
package cn.dordanor.yikao.fragmnet.fragment2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ClassmatesCircleListActivity;
import cn.dordanor.yikao.adapter.MyChannelAdapter;
import cn.dordanor.yikao.base.BaseRefreshFragment;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.OpenUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyChannelFragment extends BaseRefreshFragment implements BaseView{



    private MyChannelAdapter myChannelAdapter;
    private List<String> data;
    @BindView(R.id.lv_foucu)
    ListView lv_foucu;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_mychannel;
    }

    /**
     * The presenter keeps this fragment as its BaseView, so every request made here ends in
     * onSuccess or onFailed on this instance.
     */
    private MyPresenter myPresenter=new MyPresenter(this);


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists so a reload can reach lv_foucu. Unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so reload events stop arriving once the
        // view is torn down.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent event) {
        if (event!=null){
            // Calling equals on the constant keeps a null message from throwing. Every other
            // message is ignored.
            if ("频道刷新".equals(event.getStringMsgData())){
                initData();
            }
        }
    }

    @Override
    protected void initData() {
        // Only the user id is sent, with no page number, so each load fetches the whole list at
        // once.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        myPresenter.ClassmateCircle(params);
    }



    @OnClick({R.id.click_classmatescircle,R.id.click_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_classmatescircle:
                OpenUtil.openActivity(getActivity(),ClassmatesCircleListActivity.class);
                break;
            case R.id.click_add:
                // The fragment does nothing else here. It posts the message for whichever
                // subscriber handles it.
                EventBus.getDefault().post(new MainSendEvent("添加喜欢频道"));
            break;
        }
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof ClassmateCircleBean){
            ClassmateCircleBean bean=(ClassmateCircleBean)result;
            // Any other code is dropped silently, so the list keeps its previous adapter and rows.
            if (bean.getCode().equals("200")){
                // A fresh adapter is built for every successful response, so a reload replaces all
                // rows instead of adding to them.
                myChannelAdapter=new MyChannelAdapter(bean.getData(),getActivity());
                lv_foucu.setAdapter(myChannelAdapter);
            }
        }
    }

    @Override
    public void onFailed(String message) {

    }


}
