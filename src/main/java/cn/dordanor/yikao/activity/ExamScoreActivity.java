/*
 * Shows a school's avatar and name with a list of exam score news, and links out to past papers,
 * questions, course lists and two web pages. Extras from the launching intent fill the header in
 * onCreate. initData asks the presenter for the score list by gid, and onSuccess installs an
 * adapter whose item clicks open a detail page. The clicked row is looked up in the data field, so
 * that list must stay in step with the adapter built from it.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ExamScoreAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.ExamScoreBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//成绩查询

public class ExamScoreActivity extends BaseActivty implements BaseView {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lv1)
    ListView lv1;

    private ExamScoreAdapter examScoreAdapter;
    private MyPresenter myPresenter = new MyPresenter(this);

    /**
     * Header values copied from the launching intent and forwarded unchanged to the screens opened
     * from here.
     */
    private String head;
    private String name = "";
    private String gid = "";
    private String provinceId;
    private String websiteUrl = "";
    private String resultUrl = "";
    /**
     * Rows from the last successful response; item clicks index into this list by position.
     */
    private List<ExamScoreBean.Data> data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取校考院校页面信息
        head = getIntent().getStringExtra("head");
        provinceId = getIntent().getStringExtra("provinceId");
        // The name arrives URL-encoded and is decoded for display, so "a%20b" shows as "a b". The
        // views must already be bound when super.onCreate returns, because tv_name is used right
        // after it.
        name = getIntent().getStringExtra("name");
        websiteUrl = getIntent().getStringExtra("websiteUrl");
        resultUrl = getIntent().getStringExtra("resultUrl");

        //设置头像名字
        tv_name.setText(Uri.decode(name));
        // Falls back to the default avatar drawable when the head image fails to load.
        Glide.with(this).load(head).apply(new RequestOptions().error(R.drawable.touxiang)).into(iv_head);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_examscore;
    }

    @Override
    protected String getContent() {
        // Reads the name straight from the intent rather than the field, so the title does not
        // wait on onCreate's assignment.
        name = getIntent().getStringExtra("name");
        return Uri.decode(name);
    }

    @Override
    public void initData() {
        // gid is set here from the intent, and the ask-questions and course-list buttons forward
        // whatever this last read.
        gid = getIntent().getStringExtra("gid");
        Map<String,Object> map = new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("gid",gid);
        myPresenter.ExamScore(map);
    }

    @OnClick({R.id.click_pastexampaper,R.id.click_askquestions,R.id.click_scores,R.id.click_schoolcourselist,R.id.click_web,R.id.click_search})
    public void onViewClicked(View view){
        Intent intent = null;
        switch (view.getId()){
            case R.id.click_askquestions:
                intent = new Intent(this,GRAskQuestionActivity.class);
                intent.putExtra("gid",gid);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.click_pastexampaper:
                intent = new Intent(this,PastExamPaperActivity.class);
                // The past-paper screen gets an empty gid and is keyed by provinceId, name and
                // head instead.
                intent.putExtra("gid","");
                intent.putExtra("provinceId",provinceId);
                intent.putExtra("name",name);
                intent.putExtra("head",head);
                startActivity(intent);
                break;
            case R.id.click_schoolcourselist:
                intent = new Intent(this,SchoolCourseListActivity1.class);
                intent.putExtra("gid",gid);
                intent.putExtra("type","1");
                intent.putExtra("head",head);
                intent.putExtra("name",name);
                intent.putExtra("provinceId",provinceId);
                intent.putExtra("websiteUrl",websiteUrl);
                intent.putExtra("resultUrl",resultUrl);
                startActivity(intent);
                break;
            case R.id.click_scores:
                // Sends the score request again, and a successful reply replaces the list and the
                // adapter.
                initData();
                break;
            case R.id.click_web:
                // Both web buttons take their URL from the intent at click time before opening the
                // web view.
                websiteUrl = getIntent().getStringExtra("websiteUrl");
                intent = new Intent(this,MyWebViewActivity.class);
                intent.putExtra("title","官网");
                intent.putExtra("url", websiteUrl);
                startActivity(intent);
                break;
            case R.id.click_search:
                resultUrl = getIntent().getStringExtra("resultUrl");
                intent = new Intent(this,MyWebViewActivity.class);
                intent.putExtra("title","成绩查询");
                intent.putExtra("url", resultUrl);
                startActivity(intent);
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
        if (result instanceof ExamScoreBean){
            ExamScoreBean bean = (ExamScoreBean) result;
            if (bean.getCode().equals("200")){
                // Each successful response yields a freshly copied list, which replaces the rows
                // from earlier loads rather than adding to them.
                data = new ArrayList<>();
                data.addAll(bean.getData());
                examScoreAdapter  = new ExamScoreAdapter(data,this);
                lv1.setAdapter(examScoreAdapter);
                lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext,GeneralRegulationDetailsActivity.class);
                        intent.putExtra("title",data.get(position).title);
                        // The detail URL is the HTML base plus the row id, so id "42" gives
                        // Html_Url + "App/NewsIndex/1/42". The header extras travel along with it.
                        intent.putExtra("url", Constant.Html_Url+"App/NewsIndex/1/"+data.get(position).id);
                        intent.putExtra("gid",gid);
                        intent.putExtra("provinceId",provinceId);
                        intent.putExtra("name",name);
                        intent.putExtra("head",head);
                        mContext.startActivity(intent);
                    }
                });

            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String failStr) {

    }
}
