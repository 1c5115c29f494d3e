/*
 * Runs the same paged course list flow as SchoolCourseListActivity, but on layout
 * activity_recommentlist2 and with extra launch data. provinceId, websiteUrl and resultUrl are
 * carried from the launching intent to the screens its buttons open, including a score screen.
 * initData asks MyPresenter for page currentPage of the intent's gid and type. onSuccess replaces
 * or appends the returned courses in both the adapter and the data list before advancing the page.
 * Item taps open SchoolCourseDetailsActivity for the entry at the tapped position in data.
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

public class SchoolCourseListActivity1 extends HorizontaBaseRecyclerActivity implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Parallel copy of the adapter's items, read on item taps; stays null until the first
     * refreshing response arrives.
     */
    private List<ExaminationCourseListBean.Data> data;
    private SchoolDetailsCourseAdapter schoolDetailsCourseAdapter;
    /**
     * gid stays empty until initData copies the intent's gid extra, so buttons tapped before then
     * forward an empty string.
     */
    private String gid = "", name, head;
    private String type = "1";
    /**
     * provinceId, websiteUrl and resultUrl are read once in onCreate and only forwarded; each is
     * null if the launching intent lacks it.
     */
    private String provinceId;
    private String websiteUrl;
    private String resultUrl;
    int height;

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ExaminationCourseListAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_recommentlist2;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads only pass-through extras; the list query values gid and type are read in initData
        // instead.
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("head");
        provinceId = getIntent().getStringExtra("provinceId");
        websiteUrl = getIntent().getStringExtra("websiteUrl");
        resultUrl = getIntent().getStringExtra("resultUrl");


    }

    @Override
    protected String getContent() {
        return "统考课程";
    }

    @OnClick({R.id.click_pastexampaper, R.id.click_askquestions, R.id.click_schoolcourselist, R.id.click_scores})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.click_askquestions:
                intent = new Intent(SchoolCourseListActivity1.this, GRAskQuestionActivity.class);
                intent.putExtra("gid", gid);
                // Sends type "1" whatever type extra this screen itself was opened with.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.click_scores:
                intent=new Intent(SchoolCourseListActivity1.this, ExamScoreActivity.class);
                // name is re-read from the intent, so the value forwarded is the launch extra as
                // it stands now.
                name = getIntent().getStringExtra("name");
                intent.putExtra("name", name);
                intent.putExtra("gid", gid);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("websiteUrl", websiteUrl);
                intent.putExtra("resultUrl", resultUrl);
                intent.putExtra("head", head);
                startActivity(intent);
                break;
            case R.id.click_schoolcourselist: //统考课程
                // Starts a new instance of this screen with type "1" and every extra it was given,
                // so that instance can offer the same buttons with the same data.
                intent = new Intent(SchoolCourseListActivity1.this, SchoolCourseListActivity1.class);
                intent.putExtra("gid", gid);
                intent.putExtra("type", "1");
                intent.putExtra("head",head);
                intent.putExtra("name",name);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("websiteUrl", websiteUrl);
                intent.putExtra("resultUrl", resultUrl);
                startActivity(intent);
                break;
            case R.id.click_pastexampaper: //统考真题
                intent = new Intent(SchoolCourseListActivity1.this, PastExamPaperActivity.class);
                // The past-paper screen gets an empty gid and receives provinceId as well.
                intent.putExtra("gid", "");
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("name", name);
                intent.putExtra("head", head);

                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData() {
        // Both values come from the intent on each call; a missing extra puts null into the
        // request map.
        gid = getIntent().getStringExtra("gid");
        type = getIntent().getStringExtra("type");
        Map<String, Object> params = new HashMap<>();
        params.put("gid", gid);
        // The page number is whatever onSuccess has advanced it to, so a call after a non-empty
        // page asks for the next one.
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
            // Any code other than "200" only shows the server message; the adapter's load-more
            // state is not updated in that branch.
            if (Bean.getCode().equals("200")) {
                // A refresh starts data over with this page and hands the same page to the
                // adapter; other loads append to both, keeping positions aligned.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(Bean.getData());
                    mAdapter.setNewData(Bean.getData());
                } else {
                    data.addAll(Bean.getData());
                    mAdapter.addData(Bean.getData());
                }
                // A page with items moves currentPage from n to n+1; an empty page ends load-more
                // and keeps the page number.
                if (Bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }

            } else {
                ToolUtil.showTip(Bean.getMessage());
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
                // position indexes data, which onSuccess keeps in step with the adapter's items.
                intent.putExtra("cid", data.get(position).id);

                intent.putExtra("type", data.get(position).type);
                // Uri.decode turns percent-escapes in the title back into characters, for example
                // %20 into a space.
                intent.putExtra("title", Uri.decode(data.get(position).title));
                mContext.startActivity(intent);
                break;

        }
    }
}
