/*
 * Lists channel classifications in a grid and leads to other screens. onCreate requests the
 * classification list; when it returns with code "200", onSuccess fills the grid and makes each
 * cell open ClassmateCircleListActivity for that classification. Tapping the search field opens
 * ChannelSearchActivity instead of allowing typing here, and the cancel button closes the screen.
 * Presenter results arrive through the BaseView callbacks, and onSuccess also accepts a
 * ChannelSearchBean and keeps its data in the data field.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ArticleListAdapter;
import cn.dordanor.yikao.adapter.ChannelListAdapter;
import cn.dordanor.yikao.adapter.ClassificationSearchAdapter;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.myretrofit.bean.ChannelClassificationListBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelSearchBean;
import cn.dordanor.yikao.myretrofit.bean.SearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

public class ChannelClassificationListActivity extends NoTitleBaseActivty implements BaseView {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.lv_classification)
    GridView lv_classification;

    private ChannelSearchBean.Data data;
    private ChannelListAdapter channelListAdapter;
    private ArticleListAdapter articleListAdapter;
    private ClassificationSearchAdapter classificationSearchAdapter;
    private String search = "";
    private MyPresenter myPresenter = new MyPresenter(this);

    public LinearLayoutManager layoutManager;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_classificationsearch;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which must already have set the layout and bound et_search
        // for this call to work.
        et_search.setHint("搜索帖子、频道");
        // The reply comes back as a ChannelClassificationListBean in onSuccess.
        myPresenter.ChannelClassificationList();
    }

    @Override
    protected void initData() {
        super.initData();
        // The search field acts as a button: a tap opens ChannelSearchActivity, where the actual
        // search takes place.
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenUtil.openActivity(ChannelClassificationListActivity.this, ChannelSearchActivity.class);
            }
        });
    }

    @OnClick(R.id.click_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_cancel:
                finish(); //退出当前
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object model) {
        if (model instanceof ChannelSearchBean) {
            ChannelSearchBean bean = (ChannelSearchBean) model;
            // On "200" the returned search data replaces the data field.
            if (bean.getCode().equals("200")) {
                data = new ChannelSearchBean.Data();
                data = bean.getData();
            } else {
                SearchBean searchBean = (SearchBean) model;
                ToolUtil.showTip(searchBean.getMessage());
            }
        } else if (model instanceof ChannelClassificationListBean) {
            ChannelClassificationListBean bean = (ChannelClassificationListBean) model;
            // Only a "200" result fills the grid; any other code leaves it empty and shows no
            // message.
            if (bean.getCode().equals("200")) {
                classificationSearchAdapter = new ClassificationSearchAdapter(bean.getData(), ChannelClassificationListActivity.this);
                lv_classification.setAdapter(classificationSearchAdapter);
                // The listener reads from the same list the adapter shows, so a position maps
                // straight to a cell; tapping the third cell passes the entry at index 2.
                lv_classification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(ChannelClassificationListActivity.this, ClassmateCircleListActivity.class);
                        // The name and id are passed under the keys name and classifyId.
                        intent.putExtra("name", ((ChannelClassificationListBean) model).getData().get(position).name);
                        intent.putExtra("classifyId", ((ChannelClassificationListBean) model).getData().get(position).id);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

}
