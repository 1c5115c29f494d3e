/*
 * Shows one exam entry's header (an image and the URL-decoded name taken from the launching
 * Intent) above a paged list of exam info rows. Two radio tabs switch the list between request
 * types "2" and "3". ExamInfo builds the request from the Intent's gid, the shared currentPage and
 * the chosen type, and hands it to MyPresenter, which reports back through onSuccess or onFailed.
 * onSuccess replaces or appends rows according to refreshState, mirrors them in data, and advances
 * currentPage after a non-empty page. onCheckedChanged resets both values before requesting, so a
 * tab switch starts again from page 1, and the click handlers forward the Intent's values to the
 * next screens.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ExamInfoAdapter;
import cn.dordanor.yikao.adapter.GRProfessionalListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ExamInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralRegulationsInfoActivity extends BaseRecyclerActivity implements BaseView, RadioGroup.OnCheckedChangeListener {

    /**
     * Created in the constructor with this activity as its view, so request results come back
     * through onSuccess and onFailed.
     */
    private MyPresenter myPresenter;
    /**
     * Refreshed from the Intent on each ExamInfo call and forwarded by the click handlers, so it
     * stays empty until the first request is built.
     */
    private String gid = "";
    private String page = "1";
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String name = "";
    private String img = "";
    @BindView(R.id.iv_head)
    ImageView iv_head;
    /**
     * Mirror of the adapter rows, indexed by position in onItemChildClick; it is null until the
     * first successful refresh response.
     */
    private List<ExamInfoBean.Data> data;
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    private String provinceId;
    private String head;
    private String websiteUrl = "";
    private String resultUrl = "";
    /**
     * Exam type sent by initData and the tab handler: rb1 selects "2" and rb2 selects "3".
     */
    private String type = "2";//默认左边
    private GRProfessionalListAdapter grProfessionalListAdapter;

    /**
     * The presenter is built in the constructor, so it already exists when any lifecycle callback
     * runs.
     */
    public GeneralRegulationsInfoActivity() {
        myPresenter = new MyPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_generalregulationsinfo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached before rb1 is checked, so if checking rb1 changes the group's
        // selection, the change goes through onCheckedChanged and requests page 1 of type "2".
        rg_main.setOnCheckedChangeListener(this);//点击切换
        rb1.setChecked(true);
        img = getIntent().getStringExtra("img");
        Glide.with(this).load(img).into(iv_head);
        name = getIntent().getStringExtra("name");
        // Uri.decode turns %-escapes in the name extra back into characters before display.
        tv_name.setText(Uri.decode(name));
        provinceId = getIntent().getStringExtra("provinceId");
        head = getIntent().getStringExtra("head");
        websiteUrl = getIntent().getStringExtra("websiteUrl");
        resultUrl = getIntent().getStringExtra("resultUrl");
    }

    @Override
    protected String getContent() {
        // Reads the name from the Intent directly, so the result does not depend on whether
        // onCreate has set the field yet; the decoded form is returned.
        name = getIntent().getStringExtra("name");
        return Uri.decode(name);
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ExamInfoAdapter();
    }


    @Override
    public void initData() {

        ExamInfo(type);
    }

    /**
     * The page comes from currentPage and not from the argument, so callers must set currentPage
     * and refreshState first, as onCheckedChanged does. The call also stores gid in the field that
     * the click handlers forward.
     */
    public void ExamInfo(String examType) {
        gid = getIntent().getStringExtra("gid");
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("userId", Constant.UserId);
        objectHashMap.put("gid", gid);
        objectHashMap.put("page", currentPage);
        objectHashMap.put("type", examType);
        myPresenter.ExamInfo(objectHashMap);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail URL is Constant.Html_Url + "App/NewsIndex/1/" + the row id; for example, id
        // 42 gives Html_Url + "App/NewsIndex/1/42". position indexes data, which matches the
        // adapter rows because onSuccess adds each page to both.
        switch (view.getId()) {
            case R.id.click_item:
                Intent examIntent = new Intent(this, GeneralRegulationDetailsActivity.class);
                examIntent.putExtra("title", Uri.decode(data.get(position).title));
                examIntent.putExtra("url", Constant.Html_Url + "App/NewsIndex/1/" + data.get(position).id);
                examIntent.putExtra("gid", gid);
                examIntent.putExtra("provinceId", provinceId);
                examIntent.putExtra("name", name);
                // The image arrives under the key "img" but is passed on under the key "head".
                examIntent.putExtra("head", img);
                startActivity(examIntent);
                break;
        }
    }


    @OnClick({R.id.click_web, R.id.click_search, R.id.click_pastexampaper, R.id.click_askquestions, R.id.click_scores, R.id.click_schoolcourselist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_web:
                // The site and score URLs are read again from the Intent at click time, so both
                // buttons use the launching values.
                websiteUrl = getIntent().getStringExtra("websiteUrl");
                Intent webIntent = new Intent(this, MyWebViewActivity.class);
                webIntent.putExtra("title", "官网");
                webIntent.putExtra("url", websiteUrl);
                startActivity(webIntent);
                break;
            case R.id.click_search:
                resultUrl = getIntent().getStringExtra("resultUrl");
                Intent resultIntent = new Intent(this, MyWebViewActivity.class);
                resultIntent.putExtra("title", "成绩查询");
                resultIntent.putExtra("url", resultUrl);
                startActivity(resultIntent);
                break;
            case R.id.click_pastexampaper:
                Intent pastexampaperIntent = new Intent(this, PastExamPaperActivity.class);
                // Unlike the other targets, the past paper screen receives an empty gid.
                pastexampaperIntent.putExtra("gid", "");
                pastexampaperIntent.putExtra("provinceId", provinceId);
                pastexampaperIntent.putExtra("name", name);
                pastexampaperIntent.putExtra("head", img);
                startActivity(pastexampaperIntent);
                break;
            case R.id.click_askquestions:
                Intent askquestionsIntent = new Intent(this, GRAskQuestionActivity.class);
                askquestionsIntent.putExtra("gid", gid);
                askquestionsIntent.putExtra("type", "1");
                startActivity(askquestionsIntent);
                break;
            case R.id.click_scores:
                Intent scoresIntent = new Intent(this, ExamScoreActivity.class);
                // The raw, undecoded name from the Intent is forwarded here, not the decoded text
                // shown in tv_name.
                name = getIntent().getStringExtra("name");
                scoresIntent.putExtra("name", name);
                scoresIntent.putExtra("gid", gid);
                scoresIntent.putExtra("provinceId", provinceId);
                scoresIntent.putExtra("websiteUrl", websiteUrl);
                scoresIntent.putExtra("resultUrl", resultUrl);
                scoresIntent.putExtra("head", img);
                startActivity(scoresIntent);
                break;
            case R.id.click_schoolcourselist:
                Intent schoolcourselistIntent = new Intent(this, SchoolCourseListActivity1.class);
                schoolcourselistIntent.putExtra("gid", gid);
                schoolcourselistIntent.putExtra("type", "1");
                schoolcourselistIntent.putExtra("head", img);
                schoolcourselistIntent.putExtra("name", name);
                schoolcourselistIntent.putExtra("provinceId", provinceId);
                schoolcourselistIntent.putExtra("websiteUrl", websiteUrl);
                schoolcourselistIntent.putExtra("resultUrl", resultUrl);
                startActivity(schoolcourselistIntent);
                break;
            default:
        }

    }


    @Override
    public void onFailed(String msg) {
        ToolUtil.showTip(msg);
        // Ends the adapter's load-more state, so another load can be triggered after a failure.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof ExamInfoBean) {
            ExamInfoBean examInfoBean = (ExamInfoBean) o;
            // Only code "200" updates the list; any other code shows the server message and leaves
            // currentPage unchanged.
            if (examInfoBean.getCode().equals("200")) {
                // A refresh replaces both the adapter rows and data, and a load-more appends the
                // page to both, which keeps data's indexes aligned with adapter positions.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    mAdapter.setNewData(examInfoBean.getData());
                    data.addAll(examInfoBean.getData());
                } else {
                    mAdapter.addData(examInfoBean.getData());
                    data.addAll(examInfoBean.getData());
                }
                // A non-empty page advances currentPage: after page 1 returns rows, the next load
                // asks for page 2. An empty page tells the adapter that no more pages exist.
                if (examInfoBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;

                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(examInfoBean.getMessage());
            }

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb1:
                // Both values are reset before the request, so ExamInfo sends page 1 and onSuccess
                // replaces the list instead of appending to the other tab's rows.
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                type = "2";
                ExamInfo(type);
                break;
            case R.id.rb2:
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                type = "3";
                ExamInfo(type);
                break;
            default:
        }
    }
}
