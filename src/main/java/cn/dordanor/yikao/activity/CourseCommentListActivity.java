/*
 * Shows a paged list of comments on one course, filtered by rating through four radio buttons,
 * under a header with the course's image, name, score and review counts. onCreate asks for the
 * header counts through getData, then checks the first button. That change event resets paging and
 * calls initData, which sends the filtered page request through CourseComment. MyPresenter answers
 * both requests through onSuccess, which tells them apart by bean type. Paging uses currentPage,
 * refreshState and mAdapter from BaseRecyclerActivity: each filter change resets them, and each
 * non-empty page moves currentPage on.
 */
package cn.dordanor.yikao.activity;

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

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CourseCommentAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.CourseCommentBean;
import cn.dordanor.yikao.myretrofit.bean.CourseCommentCountBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCommentListActivity extends BaseRecyclerActivity implements BaseView, RadioGroup.OnCheckedChangeListener {
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rb)
    RatingBar rb;
    /**
     * Copy of the rows in the adapter; a refresh starts a new list and later pages are appended.
     */
    private List<CourseCommentBean.Data> data;
    /**
     * Rating filter sent as the "type" parameter: "0" for all comments, "1" to "3" chosen by rb2
     * to rb4 in onCheckedChanged.
     */
    private String type="0";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before rb1 is checked, so that check can reach
        // onCheckedChanged and load the first unfiltered page.
        rg_main.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
        // Header counts come from a separate request and are not reloaded when the filter changes.
        getData();
    }

    /**
     * Course id from the launching intent's "id" extra; CourseComment and getData both reread it
     * before each request.
     */
    private String id="";
    @Override
    public void initData() {
        CourseComment(type);
    }

    /**
     * Sends one list request with the course id, rating type and currentPage. onSuccess merges the
     * reply according to refreshState, so callers set that and the page first.
     */
    public void CourseComment(String type) {
        id = getIntent().getStringExtra("id");
        Map<String, Object> map=new HashMap<>();
        map.put("id",id);
        map.put("type",type);
        map.put("page",currentPage);
        myPresenter.CourseComment(map);
    }

    public void getData() {
        id = getIntent().getStringExtra("id");
        Map<String, Object> map=new HashMap<>();
        map.put("id",id);
        myPresenter.CourseCommentCount(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){

        }
    }

    @Override
    public void onSuccess(Object bean) {
        // Comment pages: under STATE_REFRESH the adapter's rows are replaced, otherwise the page
        // is appended. A non-empty page ends the load-more and advances currentPage, so after page
        // 1 returns ten rows the next load asks for page 2; an empty page marks the end.
        if (bean instanceof CourseCommentBean) {
            CourseCommentBean bean1 = (CourseCommentBean) bean;
            if (bean1.getCode().equals("200")) {
                if (refreshState==Constant.RefreshState.STATE_REFRESH){
                    data = new ArrayList<>();
                    data.addAll(bean1.getData());
                    mAdapter.setNewData(bean1.getData());
                }else {
                    data.addAll(bean1.getData());
                    mAdapter.addData(bean1.getData());
                }
                if (bean1.getData().size()>0){
                    mAdapter.loadMoreComplete();
                    currentPage++;
                }else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(bean1.getMessage());
            }
        } else if (bean instanceof CourseCommentCountBean) {
            // Header data: the three counts go into the filter labels, the score string is parsed
            // to a float for the stars and also shown as text, and the name is percent-decoded
            // with Uri.decode.
            CourseCommentCountBean bean1 = (CourseCommentCountBean) bean;
            if (bean1.getCode().equals("200")) {
                rb1.setText("全部");
                rb2.setText("好评(" + bean1.getData().height + ")");
                rb3.setText("中评(" + bean1.getData().middle + ")");
                rb4.setText("差评(" + bean1.getData().low + ")");
                rb.setStar(Float.parseFloat(bean1.getData().score));
                // The stars only display the score: the change listener is cleared and clicks are
                // turned off.
                rb.setOnRatingChangeListener(null);
                rb.setClickable(false);
                Glide.with(this).load(bean1.getData().headerUrl).into(iv_head);
                tv_name.setText(Uri.decode(bean1.getData().name));
                tv_score.setText(bean1.getData().score);
                tv_num.setText(bean1.getData().commentNum + "人已评价");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each button sets refresh mode, so the reply replaces the list, then page 1 and its own type
     * code before loading. Example: checking rb3 sends type "2" for page 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb1:
                refreshState=Constant.RefreshState.STATE_REFRESH;
                currentPage=1;
                type="0";
                initData();
                break;
            case R.id.rb2:
                refreshState=Constant.RefreshState.STATE_REFRESH;
                currentPage=1;
                type="1";
                initData();
                break;
            case R.id.rb3:
                refreshState=Constant.RefreshState.STATE_REFRESH;
                currentPage=1;
                type="2";
                initData();
                break;
            case R.id.rb4:
                refreshState=Constant.RefreshState.STATE_REFRESH;
                currentPage=1;
                type="3";
                initData();
                break;
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_commentlist;
    }

    @Override
    protected String getContent() {
        return "课程评价";
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CourseCommentAdapter();
    }
}
