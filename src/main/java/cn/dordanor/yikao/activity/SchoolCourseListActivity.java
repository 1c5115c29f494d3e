/*
 * Shows a paged list of exam courses for one gid, loaded through MyPresenter, with shortcut
 * buttons to related screens. initData reads gid and type from the launching intent and requests
 * page currentPage. onSuccess handles the ExaminationCourseListBean result: it refills or extends
 * both the adapter and the parallel data list and advances the page. Tapping an item opens
 * SchoolCourseDetailsActivity for the entry at the same position in data, so data must keep the
 * same order and length as the adapter's items. name and head are read in onCreate only so they
 * can be passed on to the screens the buttons open.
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

import butterknife.OnClick;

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

public class SchoolCourseListActivity extends HorizontaBaseRecyclerActivity implements BaseView{
    /**
     * Built with this activity as its BaseView callback target.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Mirror of the adapter's items, used to look up the tapped course; null until a refreshing
     * response has been handled.
     */
    private List<ExaminationCourseListBean.Data> data;
    private SchoolDetailsCourseAdapter schoolDetailsCourseAdapter;
    /**
     * gid starts empty and is replaced only in initData, so a button tapped before initData runs
     * forwards an empty id.
     */
    private String gid = "",name,head;
    /**
     * Overwritten in initData by the intent's type extra, which gives null if the launching intent
     * did not set it.
     */
    private String type = "1";
    int height;
    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        // The base class's list adapter; onSuccess fills it with ExaminationCourseListBean.Data
        // items.
        return new ExaminationCourseListAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_recommentlist1;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the pass-through extras are read here; gid and type are read in initData.
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("head");

    }

    @Override
    protected String getContent() {
        return "校考课程";
    }

    @OnClick({R.id.click_schoolcourselist, R.id.click_pastexampaper, R.id.click_wish, R.id.click_askquestions})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.click_askquestions:
                intent = new Intent(SchoolCourseListActivity.this, GRAskQuestionActivity.class);
                intent.putExtra("gid",gid);
                intent.putExtra("type",  "2");
                startActivity(intent);
                break;
            case R.id.click_schoolcourselist: //校考课程
                // Opens a new instance of this same screen with type "2", carrying the current
                // gid, name and head.
                intent = new Intent(SchoolCourseListActivity.this, SchoolCourseListActivity.class);
                intent.putExtra("gid",gid);
                intent.putExtra("type","2");
                intent.putExtra("name",name);
                intent.putExtra("head",head);
                startActivity(intent);
                break;
            case R.id.click_pastexampaper: //历年真题
                intent = new Intent(SchoolCourseListActivity.this, PastExamPaperActivity.class);
                intent.putExtra("gid",gid);
                intent.putExtra("name",name);
                intent.putExtra("head",head);
                startActivity(intent);
                break;
            case R.id.click_wish:
                intent = new Intent(SchoolCourseListActivity.this, WishTreePayWebViewActivity.class);
                intent.putExtra("title", "许愿树");
                // The URL is Constant.Html_Url followed by App/WishTree/, the current user id and
                // a fixed final segment of 1; gid plays no part.
                intent.putExtra("url", Constant.Html_Url + "App/WishTree/" + Constant.UserId +"/"+"1");

                startActivity(intent);

                break;
        }
    }

    @Override
    public void initData() {
        gid = getIntent().getStringExtra("gid");
        type = getIntent().getStringExtra("type");
        Map<String, Object> params = new HashMap<>();
        params.put("gid", gid);
        // currentPage advances only in onSuccess after a non-empty page, so a repeated request
        // after an empty or rejected page asks for the same page again.
        params.put("page", currentPage);
        params.put("type", type);
        myPresenter.ExaminationCourseList(params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof ExaminationCourseListBean) {
            ExaminationCourseListBean Bean = (ExaminationCourseListBean) obj;
            // Only the code "200" counts as success; any other code shows the server message and
            // marks the load-more as failed.
            if (Bean.getCode().equals("200")) {
                // A refresh replaces both lists with this page; otherwise the page is appended to
                // both, keeping data aligned with the adapter.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data=new ArrayList<>();
                    data.addAll(Bean.getData());
                    mAdapter.setNewData(Bean.getData());
                } else {
                    data.addAll(Bean.getData());
                    mAdapter.addData(Bean.getData());
                }
                // A page with items moves currentPage from n to n+1 and re-enables loading more;
                // an empty page ends load-more and leaves currentPage unchanged.
                if (Bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }

            } else {
                ToolUtil.showTip(Bean.getMessage());
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onFailed(String obj) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                // position indexes data, which is valid only while data matches the adapter's item
                // list.
                intent.putExtra("cid",data.get(position).id);

                intent.putExtra("type",data.get(position).type);
                // The title is percent-decoded before it is passed on, so for example %20 becomes
                // a space.
                intent.putExtra("title",Uri.decode(data.get(position).title));
                mContext.startActivity(intent);
                break;
        }
    }

}
