/*
 * Shows the articles of one article type, named by the "cid" extra, in a single unpaged list
 * titled by the "title" extra. initData sends the type id to the presenter. onSuccess fills the
 * list in the refresh state and at once marks loading as finished. A row click opens the article
 * in a web view, using the local data list, which mirrors the adapter rows, to map the position
 * back to an article id.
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
import cn.dordanor.yikao.adapter.CloudClassroomArticleCatalogAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomArticleCatalogBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudClassroomArticleCatalogActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    private List<CloudClassroomArticleCatalogBean.Data> data;

    @Override
    protected String getContent() {
        // Title set by the launching screen; getStringExtra yields null if the extra was not
        // supplied.
        return getIntent().getStringExtra("title");
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CloudClassroomArticleCatalogAdapter();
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

    /**
     * Sends the "cid" extra as articleTypeId; the response arrives later in onSuccess.
     */
    public void CloudClassroomArticleType() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleTypeId", getIntent().getStringExtra("cid"));
        myPresenter.CloudClassroomArticleCatalog(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent = new Intent(this, MyWebViewActivity.class);
                // The article name is URL-decoded before being shown as the web view title.
                intent.putExtra("title", Uri.decode(data.get(position).name));
                // The page address is built as the image base URL, then /App/Article/, the current
                // user id, a slash and the article id.
                intent.putExtra("url", Constant.Img_Url + "/App/Article/" + Constant.UserId + "/" + data.get(position).id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof CloudClassroomArticleCatalogBean) {
            CloudClassroomArticleCatalogBean bean = (CloudClassroomArticleCatalogBean) object;
            if (bean.getCode().equals("200")) {
                // Only the refresh state is handled; because loadMoreEnd follows immediately, the
                // adapter treats the one response as the whole catalog. Other codes and states are
                // ignored.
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
