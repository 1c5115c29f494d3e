/*
 * A simpler form of the same screen. It shows the header image and the raw name from the Intent
 * and has only the official-site and score-lookup buttons, which open MyWebViewActivity with URLs
 * stored in onCreate. initData sends a single fixed type "3" request with the Intent's gid and
 * currentPage through MyPresenter. onSuccess accepts only a GRProfessionalListBean: it copies the
 * rows into data and builds a GRProfessionalListAdapter over them, and any other code shows the
 * server message.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.GRProfessionalListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.GRProfessionalListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralRegulationsInfoActivity1 extends BaseRecyclerActivity implements BaseView {

    /**
     * Created in the constructor with this activity as its view, so results arrive through
     * onSuccess.
     */
    private MyPresenter myPresenter;
    private String gid = "";
    private String page = "1";
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String name = "";
    private String img = "";
    @BindView(R.id.iv_head)
    ImageView iv_head;
    private List<GRProfessionalListBean.Data> data;
    private String websiteUrl = "";//官网
    private String resultUrl = "";//成绩查询

    private GRProfessionalListAdapter grProfessionalListAdapter;

    public GeneralRegulationsInfoActivity1() {
        myPresenter = new MyPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_generalregulationsinfo;
    }

    /**
     * Reads the header extras and the two web URLs; the button handlers use the URL fields as
     * stored here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        img = getIntent().getStringExtra("img");
        Glide.with(this).load(img).into(iv_head);
        name = getIntent().getStringExtra("name");
        tv_name.setText(name);
        websiteUrl = getIntent().getStringExtra("websiteUrl");
        resultUrl = getIntent().getStringExtra("resultUrl");
    }

    /**
     * This overload repeats the header setup but does not read websiteUrl or resultUrl.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        img = getIntent().getStringExtra("img");
        Glide.with(this).load(img).into(iv_head);
        name = getIntent().getStringExtra("name");
        tv_name.setText(name);
    }

    /**
     * Returns the name exactly as given in the Intent, without the Uri.decode that the tabbed
     * screen applies.
     */
    @Override
    protected String getContent() {
        name = getIntent().getStringExtra("name");
        return name;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return null;
    }


    /**
     * The type is fixed at "3" because there are no tabs here; the page number comes from
     * currentPage.
     */
    @Override
    public void initData() {
        gid = getIntent().getStringExtra("gid");
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("userId", Constant.UserId);
        objectHashMap.put("gid", gid);
        objectHashMap.put("page", currentPage);
        objectHashMap.put("type", "3");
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

    }


    /**
     * Both buttons open the same web view screen and differ only in the title and in which stored
     * URL they pass.
     */
    @OnClick({R.id.click_web, R.id.click_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_web:
                Intent webIntent = new Intent(this, MyWebViewActivity.class);
                webIntent.putExtra("title", "官网");
                webIntent.putExtra("url", websiteUrl);
                startActivity(webIntent);
                break;
            case R.id.click_search:
                Intent resultIntent = new Intent(this, MyWebViewActivity.class);
                resultIntent.putExtra("title", "成绩查询");
                resultIntent.putExtra("url", resultUrl);
                startActivity(resultIntent);
                break;
            default:

        }

    }


    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(Object o) {
        // Every success with code "200" rebuilds data from scratch and creates a new adapter over
        // it, so rows from earlier responses are not kept.
        if (o instanceof GRProfessionalListBean) {
            GRProfessionalListBean favoritesColumnBean = (GRProfessionalListBean) o;
            if (favoritesColumnBean.getCode().equals("200")) {
                data = new ArrayList<>();
                data.addAll(favoritesColumnBean.getData());
                grProfessionalListAdapter = new GRProfessionalListAdapter(data, this);
            } else {
                ToolUtil.showTip(favoritesColumnBean.getMessage());
            }
        }

    }
}
