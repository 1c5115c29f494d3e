/*
 * Lists one user's channel posts page by page and lets the viewer like or collect them. initData
 * fetches page currentPage only when CheckLogin passes. onSuccess rebuilds or extends both the
 * adapter and the parallel data list, which the click handlers index by row position. Like and
 * collect each remember the row and the requested action before calling the presenter. A
 * successful BaseBean reply applies that action to the stored row.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.UserChannelArticleAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.UserChannelArticleBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged channel posts of one user ("id" extra; "name" in the title), opened from the user's,
 * teacher's or institution's page. A row opens the post; like and collect (through the
 * operation dialog) toggle on the row. http_stste tells which request a BaseBean reply answers:
 * 1 is collect, 2 is like.
 */
public class UserChannelArticleActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Holds the same rows as the adapter, in the same order; null until the first successful
     * refresh reply.
     */
    private List<UserChannelArticleBean.Data> data;
    /**
     * likenum, like_state and like_position describe the pending like: the row's count, the action
     * sent (1 like, 0 unlike) and the row.
     */
    private int likenum = -1;
    private int like_state = -1;
    private int like_position = -1;
    /**
     * The collect action sent for collectclick_position: 1 collects, 0 uncollects.
     */
    private int collect_state = 0;
    private int collectclick_position = -1;
    private int http_stste = -1;
    private OperationDialog operationDialog;

    @Override
    protected String getContent() {
        return Uri.decode(getIntent().getStringExtra("name"));
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new UserChannelArticleAdapter();
    }

    @Override
    public void initData() {
        // Without a login no request is sent, so the list stays empty.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("id", getIntent().getStringExtra("id"));
            map.put("page", currentPage);
            myPresenter.UserChannelArticle(map);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent = new Intent(this, PostDetailsActivity.class);
                intent.putExtra("pid", data.get(position).pid);
                startActivity(intent);
                break;
            case R.id.click_like:
                like_position = position;
                // likeNum must be an integer string; parseInt throws otherwise.
                likenum = Integer.parseInt(data.get(position).likeNum);
                // The action is the opposite of the row's state. isLike is compared through a call
                // on it, so it must be non-null. isCollect below is null-safe, and a null there
                // counts as not collected.
                if (data.get(position).isLike.equals("1")) {
                    like_state = 0;
                } else {
                    like_state = 1;
                }
                // Set before the request so the BaseBean reply is read as a like.
                http_stste = 2;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("id", data.get(position).pid);
                map.put("action", like_state);
                myPresenter.PostLike(map);
                break;
            case R.id.iv_operation:
                collectclick_position = position;
                if ("1".equals(data.get(position).isCollect)) {
                    collect_state = 0;
                } else {
                    collect_state = 1;
                }
                operationDialog = new OperationDialog(this, R.style.CustomDialog, data.get(position).pid, collect_state, 1);
                operationDialog.show();
                operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                    @Override
                    public void onClick() {
                        // Only a tap on collect inside the dialog marks the next BaseBean reply as
                        // a collect.
                        http_stste = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("id", data.get(position).pid);
                        map.put("action", collect_state);
                        myPresenter.ChannelArticleCollect(map);
                    }
                });
                break;
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof UserChannelArticleBean) {
            UserChannelArticleBean bean = (UserChannelArticleBean) object;
            if (bean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    // A refresh starts a new list so that data and the adapter hold the same rows;
                    // a load-more appends to both.
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (object instanceof BaseBean) {
            BaseBean bean = (BaseBean) object;
            if (!bean.getCode().equals("200")) {
                ToolUtil.showTip(bean.getMessage());
            } else if (http_stste == 1) {
                // The branch is picked by the action that was sent, and then collect_state is
                // flipped to the opposite action.
                if (collect_state == 1) {
                    collect_state = 0;
                    data.get(collectclick_position).setIsCollect("1");
                    ToolUtil.showTip("收藏成功");
                } else {
                    collect_state = 1;
                    data.get(collectclick_position).setIsCollect("0");
                    ToolUtil.showTip("取消收藏成功");
                }
                // The dialog closes only after a successful collect reply.
                operationDialog.dismiss();
            } else if (http_stste == 2) {
                // Example: likeNum "5" and isLike "0" send action 1. On success the row becomes
                // isLike "1" with likeNum "6", and like_state turns 0.
                if (like_state == 1) {
                    like_state = 0;
                    data.get(like_position).setIsLike("1");
                    likenum++;
                    ToolUtil.showTip("点赞成功");
                } else {
                    like_state = 1;
                    data.get(like_position).setIsLike("0");
                    likenum--;
                    ToolUtil.showTip("取消点赞成功");
                }
                data.get(like_position).setLikeNum(String.valueOf(likenum));
                // Redraws the list so the row shows its new like state and count.
                mAdapter.notifyDataSetChanged();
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
