/*
 * Shows the user's followed entries page by page and opens the matching detail screen when one is
 * tapped. initData runs only when the login check passes and requests page currentPage; onSuccess
 * replaces or extends both the list and a local data copy according to the inherited refreshState.
 * onItemChildClick reads the tapped item's type from that copy to choose which detail screen to
 * open and which extra key carries the id.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyAttentionAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.AttentionListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionActivity extends BaseRecyclerActivity implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Kept parallel to the adapter's rows, so a tap position indexes straight into it.
     */
    private List<AttentionListBean.Data> data;

    @Override
    protected String getContent() {
        return "关注";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycourseorder;
    }

    @Override
    public void initData() {
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            // onSuccess raises currentPage after each non-empty page, so the next call asks for
            // the following page.
            map.put("page", currentPage);
            myPresenter.AttentionList(map);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    @NonNull
    public BaseQuickAdapter getMineAdapter() {
        return new MyAttentionAdapter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.click_item) {
            // An item with an empty type opens nothing.
            if (!EmptyUtil.isEmpty(data.get(position).type)) {
                String type = data.get(position).type;
                // Type "0" opens the consumer details under "uid", type "3" opens the organization
                // details under "iId", and any other type, such as "1", opens the teacher details
                // under "tid".
                if (type.equals("0")) {
                    Intent intent = new Intent(this, DomesticConsumerDetailsActivity.class);
                    intent.putExtra("uid", data.get(position).id);
                    startActivity(intent);
                } else if (type.equals("3")) {
                    Intent intent = new Intent(this, OrganizationDetailsActivity.class);
                    intent.putExtra("iId", data.get(position).id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, TeacherDetailsActivity.class);
                    intent.putExtra("tid", data.get(position).id);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onSuccess(Object t) {
        if (t instanceof AttentionListBean) {
            AttentionListBean attentionListBean = (AttentionListBean) t;
            if (attentionListBean.getCode().equals("200")) {
                // Refresh starts data over from this reply; otherwise the reply is appended to
                // both data and the adapter.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(attentionListBean.getData());
                    mAdapter.setNewData(attentionListBean.getData());
                } else {
                    data.addAll(attentionListBean.getData());
                    mAdapter.addData(attentionListBean.getData());
                }
                // For example, page 1 with 10 items sets currentPage to 2, while an empty page
                // ends load-more and leaves currentPage as it is.
                if (attentionListBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // Replies with a code other than "200" only show the message.
                ToolUtil.showTip(attentionListBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String t) {

    }
}
