/*
 * Shows a course as two tabs, a lesson list page and the homework page, inside the pager activity
 * base, with no player or download button. It implements BaseView so MyPresenter replies reach it;
 * onSuccess only shows the server message for a code other than "200", and onFailed does nothing.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment2;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment4;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *课程详情
 */

public class MyCourseDetailsActivity1 extends CommonBasePagerActivity implements BaseView {
    private List<MyCourseDetailsBean.ListsBean> data;
    private List<Fragment> list;
    /**
     * Created with this activity as its view, so replies come back to onSuccess and onFailed
     * below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycoursedetails1;
    }
    @Override
    protected void initFragmentList() {
        list = new ArrayList<>();
        // The first tab uses MyCourseDetailsFragment4 where MyCourseDetailsActivity uses
        // MyCourseDetailsFragment1; the homework page is the same class in both.
        list.add(new MyCourseDetailsFragment4());
        list.add(new MyCourseDetailsFragment2());
    }

    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(), this, list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                // Position 0 names the first tab and any other position the second, in step with
                // getmTitles.
                switch (position) {
                    case 0:
                        return "目录";
                    default:
                        return "作业";
                }
            }
        };
    }

    @Override
    protected String[] getmTitles() {
        return new String[]{"目录", "作业"};
    }

    public void initData() {
    }

    @Override
    protected String getContent() {
        return "课程详情";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(Object result) {
        MyCourseDetailsBean myCourseDetailsBean = (MyCourseDetailsBean) result;
        // A reply with code "200" is accepted silently; the bean's lessons are not read here.
        if (!myCourseDetailsBean.getCode().equals("200")) {
            ToolUtil.showTip(myCourseDetailsBean.getMessage());
        }
    }

    @Override
    public void onFailed(String error) {

    }
}
