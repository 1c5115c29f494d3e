/*
 * Shows a list of comments in a recycler that does not pull to refresh. initData sends the current
 * user id and a type of 0 to the presenter's PostComment request. The presenter calls back
 * onSuccess, which replaces the adapter's contents with the returned comments when the code is
 * "200" and otherwise shows the server message. The loading and failure callbacks do nothing.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CommentsAdapter;
import cn.dordanor.yikao.base.NoRefreshRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.PostCommentBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子详情评论
 */
public class PostCommentActivity extends NoRefreshRecyclerActivity implements BaseView {

    @BindView(R.id.click_right)
    TextView click_right;

    /**
     * Copy of the last loaded comments, rebuilt on each successful reply; null until the first one
     * arrives.
     */
    private List<PostCommentBean.Data> data;
    private String title = "";
    /**
     * Sent as "type" with every request; nothing here changes it, so each request uses 0.
     */
    private int type = 0;
    /**
     * Built with this activity as its view, so results come back through onSuccess and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private List<String> chooselist = new ArrayList<>();
    private String id = "";
    private String artDirectionIds = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choosellist;
    }

    @Override
    protected String getContent() {
        return "帖子详情评论";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new CommentsAdapter();
    }

    @Override
    public void initData() {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("type", type);
        myPresenter.PostComment(map);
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Results of any other type are ignored, and a non-"200" code leaves the list as it was
        // and only shows the message.
        if (result instanceof PostCommentBean) {
            PostCommentBean postCommentBean = (PostCommentBean) result;
            if (postCommentBean.getCode().equals("200")) {
                // Each success replaces the whole list. No page number is sent, so there is
                // nothing to append to.
                data = new ArrayList<>();
                data.addAll(postCommentBean.getData());
                mAdapter.setNewData(data);

            } else {
                ToolUtil.showTip(postCommentBean.getMessage());
            }
        }

    }

    @OnClick(R.id.click_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }


}
