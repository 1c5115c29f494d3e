/*
 * Shows a paged list of circle posts and articles for the logged-in user, and lets the user like,
 * collect or open each row. initData requests one page through the presenter. onSuccess replaces
 * or appends the list depending on the refresh state inherited from the base class, and moves
 * currentPage on only when a page came back non-empty. Like and collect clicks store the row
 * position and the requested action in fields before calling the presenter. onSuccess reads those
 * fields back to flip the row's flags, so each reply is matched against whichever click came last.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ClassmatesCircleAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassmatesCircleListActivity extends BaseRecyclerActivity implements BaseView {

    /**
     * Presenter bound to this activity as its view; every request result comes back through
     * onSuccess or onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    /**
     * Local copy of the rows shown by the adapter, indexed by the same positions the click
     * callbacks receive; it stays null until a response handled in the refresh state creates it.
     */
    private List<ClassmateCircleDetailsBean.Data> data;

    @Override
    protected String getContent() {
        return "同学圈";
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ClassmatesCircleAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_classmatescirclelist;
    }

    @Override
    public void initData() {
        // When CheckLogin reports no login, no request is sent and the list stays empty.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            // currentPage comes from the base class and is advanced in onSuccess after each
            // non-empty page.
            map.put("page", currentPage);
            myPresenter.ClassmateCircleDetails(map);
        }
    }

    /**
     * Like count captured at click time; onSuccess adds or subtracts one from this value, e.g. a
     * row showing 7 becomes 8 after a like succeeds.
     */
    private int likenum = -1;
    /**
     * Action sent to the like endpoint: 1 to like, 0 to unlike, chosen as the opposite of the
     * row's current isLike flag.
     */
    private int like_state = -1;
    private int like_position = -1;

    /**
     * Action sent to the collect endpoint: 1 to collect, 0 to uncollect, chosen as the opposite of
     * the row's isCollect flag.
     */
    private int collect_state = 0;
    private OperationDialog operationDialog;
    private int collectclick_position = -1;

    /**
     * Both endpoints reply with a plain BaseBean, so this value, set just before each request, is
     * the only way onSuccess can tell which reply it is handling.
     */
    private int http_stste = -1;  //1代表收藏接口，2代表点赞接口

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.click_like:
                like_position = position;
                // likeNum is held as a string; parseInt throws NumberFormatException if it is not
                // a plain integer.
                likenum = Integer.parseInt(data.get(position).likeNum);
                // An isLike of "1" means already liked, so the request unlikes (0); any other
                // value requests a like (1).
                if (data.get(position).isLike.equals("1")) {
                    like_state = 0;
                } else {
                    like_state = 1;
                }
                http_stste = 2;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("id", data.get(position).id);
                map.put("action", like_state);
                myPresenter.PostLike(map);
                break;
            case R.id.click_item:
                // viewType "2" opens the post detail screen keyed by pid; every other type opens
                // the news detail screen with the article id and name.
                if (data.get(position).viewType.equals("2")) {
                    Intent intent = new Intent(this, PostDetailsActivity.class);
                    intent.putExtra("pid", data.get(position).id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, NewsDetailsActivity.class);
                    intent.putExtra("articleId", data.get(position).id);
                    intent.putExtra("name", data.get(position).name);
                    startActivity(intent);
                }
                break;
            case R.id.iv_operation:
                collectclick_position = position;
                if (data.get(position).isCollect.equals("1")) {
                    collect_state = 0;
                } else {
                    collect_state = 1;
                }
                // The dialog gets the pending collect action; its listener sends the request for
                // the position captured by this click.
                operationDialog = new OperationDialog(this, R.style.CustomDialog, data.get(position).id, collect_state, 1);
                operationDialog.show();
                operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                    @Override
                    public void onClick() {
                        // The flag and request are set only when the user confirms in the dialog,
                        // not when it opens.
                        http_stste = 1;
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("userId", Constant.UserId);
                        map1.put("id", data.get(position).id);
                        map1.put("action", collect_state);
                        myPresenter.PostCircleCollect(map1);
                    }
                });
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof ClassmateCircleDetailsBean) {
            ClassmateCircleDetailsBean bean = (ClassmateCircleDetailsBean) object;
            // Any code other than "200" shows the server message and leaves the list and page
            // unchanged.
            if (bean.getCode().equals("200")) {
                // A refresh rebuilds the local list and replaces the adapter data; a load-more
                // appends to both, keeping positions aligned.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // An empty page marks loading as ended; a non-empty one moves currentPage on by
                // one so the next load-more asks for the following page.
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
            if (((BaseBean) object).getCode().equals("200")) {
                if (http_stste == 1) {
                    // collect_state still holds the action just sent: 1 means collecting
                    // succeeded, so the row is marked collected and the state flipped for the next
                    // toggle.
                    if (collect_state == 1) {
                        collect_state = 0;
                        data.get(collectclick_position).setIsCollect("1");
                        ToolUtil.showTip("收藏成功");
                        mAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    } else {
                        collect_state = 1;
                        ToolUtil.showTip("取消收藏成功");
                        data.get(collectclick_position).setIsCollect("0");
                        mAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    }
                } else if (http_stste == 2) {
                    // Same pattern for likes: the sent action decides whether the row gains or
                    // loses one like and how isLike is set.
                    if (like_state == 1) {
                        like_state = 0;
                        ToolUtil.showTip("点赞成功");
                        data.get(like_position).setIsLike("1");
                        likenum += 1;
                        data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        like_state = 1;
                        ToolUtil.showTip("取消点赞成功");
                        data.get(like_position).setIsLike("0");
                        likenum -= 1;
                        data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToolUtil.showTip(((BaseBean) object).getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        ToolUtil.showTip(message);
        // During a load-more the adapter footer switches to its failed state; a refresh failure
        // only shows the message.
        if (refreshState != Constant.RefreshState.STATE_REFRESH) {
            mAdapter.loadMoreFail();
        }
    }
}
