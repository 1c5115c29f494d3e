/*
 * Loads the cloud classroom list through the presenter and shows it in a recycler screen without a
 * title bar. onSuccess keeps a local copy in step with the adapter. A refresh clears and refills
 * that copy, a load-more appends to it, and the page counter advances only on a non-empty page.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CloudClassroomAdapter;
import cn.dordanor.yikao.base.NoTitleBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudClassroomActivity extends NoTitleBaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    /**
     * Created up front, so the refresh branch can clear it in place instead of replacing it.
     */
    private List<CloudClassroomBean.Data> data = new ArrayList<>();

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CloudClassroomAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloudclassroom;
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        myPresenter.CloudClassroom();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof CloudClassroomBean) {
            CloudClassroomBean bean = (CloudClassroomBean) object;
            // A code other than "200" shows the server message and leaves the list as it was.
            if (bean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    // Clearing before refilling keeps the local copy equal to the adapter's new
                    // data rather than stacking old rows under it.
                    if (data.size() > 0) {
                        data.clear();
                    }
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // An empty page ends loading; any rows move currentPage on by one for the next
                // load-more.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(bean.getMessage());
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
    public void onFailed(String message) {

    }


}
