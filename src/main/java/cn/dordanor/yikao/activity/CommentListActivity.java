/*
 * Lists the comments on one item, filtered by a radio choice of all, good, medium or bad, with
 * paged loading through the BaseRecyclerActivity adapter. A header shows the item's avatar, name,
 * score and per-type counts. onCreate reads sourceType, hooks up the radio group, checks the first
 * button and then requests the counts. Each radio change resets to page 1 and asks MyPresenter for
 * comments of that type. onSuccess replaces or appends the page depending on refreshState and
 * advances currentPage, while the count result fills the header.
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
import cn.dordanor.yikao.adapter.CommentListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.TICommentBean;
import cn.dordanor.yikao.myretrofit.bean.TICommentCountBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListActivity extends BaseRecyclerActivity implements BaseView, RadioGroup.OnCheckedChangeListener {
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
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_score)
    TextView tv_score;

    private String id = "";
    private String sourceType = "";
    private String type = "0";//0全部 1->好评 2->中评 3->差评
    private String page ="";

    private RatingBar rb;

    /**
     * All comments loaded so far across pages, reset on each refresh.
     */
    private List<TICommentBean.Data> data;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_commentlist;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CommentListAdapter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceType = getIntent().getStringExtra("sourceType");
        // The listener is set before rb1 is checked, so checking it runs onCheckedChanged when
        // this changes the selection and loads the first page of type "0".
        rg_main.setOnCheckedChangeListener(this);
        rb1.setChecked(true);
        rb = findViewById(R.id.rb);

        // id is assigned only in getTIComment, so this request carries whatever that method last
        // stored, or "" if it has not run.
        TICommentCount();
    }

    @Override
    public void initData() {
        getTIComment(type);
    }

    public void getTIComment(String commentType) {
        type = commentType;
        // Reads id and sourceType from the intent on every call.
        sourceType = getIntent().getStringExtra("sourceType");
        id = getIntent().getStringExtra("id");
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", commentType);
        // currentPage comes from the base class; onSuccess advances it.
        params.put("page", currentPage);
        myPresenter.TIComment(params);
    }

    public void TICommentCount() {
        Map<String, Object> params0 = new HashMap<>();
        params0.put("id", id);
        params0.put("sourceType", sourceType);
        myPresenter.TICommentCount(params0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(String str) {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof TICommentBean) {
            TICommentBean bean = (TICommentBean) object;
            if (bean.getCode().equals("200")) {
                // A refresh starts a new list; any other state appends, which is the load-more
                // case.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    //上拉加载更多  请求成功，加入集合中，此时调用loadComplete
                    //上拉加载 此处集合中加入的是数据，因此调用addData
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // An empty page ends loading, and a non-empty one advances the page. For example,
                // page 1 with 10 comments sets currentPage to 2 for the next request.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    //加一页，为下一页请求做准备
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        } else if (object instanceof TICommentCountBean) {
            TICommentCountBean bean = (TICommentCountBean) object;
            if (bean.getCode().equals("200")) {
                Glide.with(this).load(bean.getData().header).into(iv_head);
                tv_name.setText(Uri.decode(bean.getData().name));
                tv_num.setText("共有" + Uri.decode(bean.getData().commentNum) + "人评价");

                // An empty score leaves the stars unchanged; a non-empty score that is not a
                // number makes parseFloat throw NumberFormatException.
                if(!EmptyUtil.isEmpty(bean.getData().score)){
                    rb.setStar(Float.parseFloat(bean.getData().score));
                }

                // The bar only displays the score and takes no taps.
                rb.setOnRatingChangeListener(null);
                rb.setClickable(false);
                tv_score.setText(bean.getData().score);

                rb1.setText("全部(" + bean.getData().commentNum + ")");
                rb2.setText("好评(" + bean.getData().height + ")");
                rb3.setText("中评(" + bean.getData().middle + ")");
                rb4.setText("差评(" + bean.getData().low + ")");


            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every choice resets to page 1 in refresh state, so onSuccess replaces the list instead
        // of appending to the previous filter's comments.
        switch (checkedId) {
            case R.id.rb1:
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                getTIComment("0");
                break;
            case R.id.rb2:
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                getTIComment("1");
                break;
            case R.id.rb3:
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                getTIComment("2");
                break;
            case R.id.rb4:
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                getTIComment("3");
                break;
        }
    }

    @Override
    protected String getContent() {
        return "评价";
    }
}
