/*
 * Loads the lessons of the current course from the server and shows them in the recycler list
 * inherited from BaseRecyclerFragment2. initData sends Constant.UserId and Constant.cloudclassid
 * to the presenter, which answers through onSuccess. On code "200", onSuccess posts a
 * MainSendMoreEvent with the course-level md4Url, keeps the lessons in data and gives the same
 * items to the adapter. A tap on a row's click_evaluate child posts that lesson's md4Url, reading
 * it from data.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails;

import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyCourseDetailsAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment2;
import cn.dordanor.yikao.event.MainSendMoreEvent;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCourseDetailsFragment1 extends BaseRecyclerFragment2 implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    private String cid = "";
    private List<MyCourseDetailsBean.ListsBean> data;

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("cid", Constant.cloudclassid);
        myPresenter.MyCourseDetails(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_recycler1;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new MyCourseDetailsAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_evaluate:
                // position indexes data, which holds the adapter's items in the same order, so the
                // posted url belongs to the tapped row.
                EventBus.getDefault().post(new MainSendMoreEvent("上课", data.get(position).md4Url));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof MyCourseDetailsBean) {
            MyCourseDetailsBean myCourseDetailsBean = (MyCourseDetailsBean) object;
            if (myCourseDetailsBean.getCode().equals("200")) {
                // This event uses a different tag from the one posted on a row tap, and it carries
                // the url from the response's data rather than from one lesson.
                EventBus.getDefault().post(new MainSendMoreEvent("上课1", myCourseDetailsBean.getData().md4Url));
                data = new ArrayList<>();
                data.addAll(myCourseDetailsBean.getData().lists);
                mAdapter.setNewData(myCourseDetailsBean.getData().lists);
                // The whole list arrives in one response, so paging is closed at once.
                mAdapter.loadMoreEnd();
            } else {
                // Any code other than "200" only shows the server's message, and the list stays as
                // it was.
                ToolUtil.showTip(((MyCourseDetailsBean) object).getMessage());
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

}
