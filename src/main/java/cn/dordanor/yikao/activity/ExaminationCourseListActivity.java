/*
 * Shows a paged list of school exam courses, filtered by the gid and type from the launching
 * intent, and opens a course detail screen for a tapped row. initData sends the page request
 * through the presenter. onSuccess either replaces or extends both the adapter and the local data
 * list, depending on the base class's refresh state. It then advances the page or ends loading.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ExaminationCourseListAdapter;
import cn.dordanor.yikao.adapter.SchoolDetailsCourseAdapter;
import cn.dordanor.yikao.base.HorizontaBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ExaminationCourseListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExaminationCourseListActivity extends HorizontaBaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);
    private SchoolDetailsCourseAdapter schoolDetailsCourseAdapter;
    private String gid = "";
    private String type = "";
    /**
     * Mirrors the adapter's rows so click positions can index into it. Appending assumes an
     * earlier refresh has already created this list.
     */
    private List<ExaminationCourseListBean.Data> data;
    int height;

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ExaminationCourseListAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_schoolcourselist;
    }

    @Override
    protected String getContent() {
        return "校考课程";
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        // gid and type are read again from the intent on every load, so each page uses the
        // launching values.
        gid = getIntent().getStringExtra("gid");
        type = getIntent().getStringExtra("type");
        Map<String,Object> map = new HashMap<>();
        map.put("gid",gid);
        map.put("page",currentPage);
        map.put("type",type);
        myPresenter.ExaminationCourseList(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()){
            case R.id.click_item:
                Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                intent.putExtra("cid", data.get(i).id);
                intent.putExtra("type", data.get(i).type);
                // The title arrives URL-encoded and is decoded before it is passed on.
                intent.putExtra("title", Uri.decode(data.get(i).title));
                mContext.startActivity(intent);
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
    public void onSuccess(Object result) {
        if (result instanceof ExaminationCourseListBean){
            ExaminationCourseListBean bean = (ExaminationCourseListBean) result;
            if (bean.getCode().equals("200")){
                if (bean.getCode().equals("200")) {
                    // A refresh replaces the rows and rebuilds data. Any other state appends,
                    // which keeps data in the same order as the adapter.
                    if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                        data = new ArrayList<>();
                        data.addAll(bean.getData());
                        mAdapter.setNewData(bean.getData());
                    } else {
                        data.addAll(bean.getData());
                        mAdapter.addData(bean.getData());
                    }
                    // A non-empty page advances currentPage, so 10 rows on page 1 make the next
                    // load ask for page 2. An empty page stops further load-more calls.
                    if (bean.getData().size() > 0) {
                        mAdapter.loadMoreComplete();
                        currentPage++;
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }

            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String failStr) {

    }
}
