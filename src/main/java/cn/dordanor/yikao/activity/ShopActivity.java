/*
 * A paged list for the shop screen. initData asks SmallShop for page currentPage for the current
 * user. onSuccess either replaces or extends the adapter's items, depending on the base class's
 * refreshState, and then advances the page or ends load-more.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.adapter.ShopAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.SmallShopBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop ("商城", opened from the home tab): the paged list of shop items from SmallShop.
 */
public class ShopActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected String getContent() {
        return "商城";
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ShopAdapter();
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        // currentPage changes only in onSuccess, so a failed request leaves it as is and the next
        // load asks for that page again.
        map.put("page", currentPage);
        myPresenter.SmallShop(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof SmallShopBean) {
            SmallShopBean bean = (SmallShopBean) o;
            if (bean.getCode().equals("200")) {
                // A refresh replaces the list; a load-more appends the page.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    mAdapter.setNewData(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                }
                // A non-empty page completes this load and advances currentPage, for example from
                // 3 to 4. An empty page calls loadMoreEnd and keeps the page, so no further
                // load-more is offered.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // A non-200 reply only shows its message; the list and the page stay untouched.
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String s) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
