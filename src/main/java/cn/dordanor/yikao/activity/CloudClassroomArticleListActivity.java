/*
 * Shows the article types of one cloud classroom, named by the "cid" extra, and opens the article
 * catalog for a tapped type. initData sends the classroom id to the presenter. In the refresh
 * state, onSuccess stores the rows locally, hands them to the adapter and ends loading at once, so
 * the list is a single unpaged response. A row click passes that type's id and decoded name on to
 * CloudClassroomArticleCatalogActivity.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CloudClassroomArticleListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleTypeBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudClassroomArticleListActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    /**
     * Mirrors the adapter rows so click positions map to type ids; null until the first successful
     * refresh response fills it.
     */
    private List<CloudClassroomArticleTypeBean.Data> data;

    @Override
    protected String getContent() {
        return getIntent().getStringExtra("title");
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CloudClassroomArticleListAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloudclassroomarticle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        CloudClassroomArticleType();
    }

    public void CloudClassroomArticleType() {
        Map<String, Object> map = new HashMap<>();
        // The classroom id arrives as the "cid" extra and is sent as cloudClassroomId.
        map.put("cloudClassroomId", getIntent().getStringExtra("cid"));
        myPresenter.CloudClassroomArticleType(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                // The "cid" and "title" extras set here are the ones the catalog screen reads back
                // for its request and its title.
                Intent intent = new Intent(mContext, CloudClassroomArticleCatalogActivity.class);
                intent.putExtra("cid", data.get(position).id);
                intent.putExtra("title", Uri.decode(data.get(position).name));
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof CloudClassroomArticleTypeBean) {
            CloudClassroomArticleTypeBean bean = (CloudClassroomArticleTypeBean) object;
            if (bean.getCode().equals("200")) {
                // Responses in any other state or with a code other than "200" are ignored.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(String message) {

    }


}
