/*
 * Shows a paged list of posts for one channel, loaded through MyPresenter and drawn by
 * ClassmatesCircleAdapter1 inside the BaseRecyclerFragment paging setup. initData requests the
 * current page, keyed by cid or by releationId when cid is empty. onSuccess replaces or appends
 * the local data list according to refreshState, and advances currentPage while pages keep coming.
 * Like and collect taps store the target position and the intended action in fields before sending
 * a request; because both replies arrive as BaseBean, the http_stste flag routes the reply back to
 * update that row. A post-published event resets to page one and reloads.
 */
package cn.dordanor.yikao.fragmnet.channel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.PostDetailsActivity;
import cn.dordanor.yikao.adapter.ClassmatesCircleAdapter1;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//频道帖子列表
public class ChannelListFragment2 extends BaseRecyclerFragment implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Holds the rows shown by mAdapter, indexed by adapter position; click handling and reply
     * handling both read it by position, so it has to stay in step with the adapter's list.
     */
    private List<ChannelDetailsBean.Data> data;
    /**
     * Starts empty, so unless getInstance supplies an id, requests are keyed by releationId.
     */
    private String cid = "";
    private String releationId;
    private OperationDialog operationDialog;
    /**
     * Like count of the tapped row, parsed when the like is sent and moved by one when the reply
     * succeeds.
     */
    private int likenum = -1;
    /**
     * Action sent with the like request: 1 to like and 0 to unlike, chosen from the row's current
     * isLike.
     */
    private int like_state = -1;
    private int like_position = -1;
    /**
     * Action for the collect request: 1 to collect and 0 to uncollect; it is also handed to
     * OperationDialog.
     */
    private int collect_state = 0;
    private int collectclick_position = -1;

    /**
     * Tells onSuccess which request a BaseBean reply answers: 1 for collect, 2 for like.
     */
    private int http_stste = -1;

    /**
     * id is kept as cid and name as releationId, which is sent when cid is empty.
     */
    public static ChannelListFragment2 getInstance(String id, String name) {
        ChannelListFragment2 channelListFragment = new ChannelListFragment2();
        channelListFragment.cid = id;
        channelListFragment.releationId = name;
        return channelListFragment;
    }

    @Override
    protected void initData() {

        // The page number is the base class's currentPage, which onSuccess advances after each
        // non-empty page and the event handler resets to 1.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        // cid takes priority; releationId is sent only when EmptyUtil reports cid empty.
        if (!EmptyUtil.isEmpty(cid)) {
            map.put("cid", cid);
        } else {
            map.put("releationId", releationId);
        }
        map.put("sort", "1");
        map.put("page", currentPage);
        myPresenter.ChannelDetails(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so posted events reach this fragment
        // between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent sendEvent) {
        if (sendEvent != null) {
            if ("帖子发布成功".equals(sendEvent.getStringMsgData())) {
                // Setting STATE_REFRESH before initData makes onSuccess replace the list instead
                // of appending page 1 after the old rows.
                currentPage = 1;
                refreshState = Constant.RefreshState.STATE_REFRESH;
                initData();
            }
        }
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new ClassmatesCircleAdapter1();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        switch (view.getId()) {
            case R.id.click_item:
                intent = new Intent(getActivity(), PostDetailsActivity.class);
                intent.putExtra("pid", data.get(position).pid);
                getActivity().startActivity(intent);
                break;
            case R.id.click_like:
                like_position = position;
                // Captured now so the reply handler can write back the count plus or minus one;
                // likeNum must be a decimal integer string or parseInt throws. Example: likeNum
                // "5" with isLike "0" sends action 1 and shows 6 on success.
                likenum = Integer.parseInt(data.get(position).likeNum);
                if (data.get(position).isLike.equals("1")) {
                    like_state = 0;
                } else {
                    like_state = 1;
                }
                // Marks the pending BaseBean reply as a like reply.
                http_stste = 2;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("id", data.get(position).pid);
                map.put("action", like_state);
                myPresenter.PostLike(map);
                break;
            case R.id.iv_operation:
                collectclick_position = position;
                if (data.get(position).isCollect.equals("1")) {
                    collect_state = 0;
                } else {
                    collect_state = 1;
                }
                // The dialog gets the post id and the intended collect action; the request itself
                // is sent only from the collect listener set below.
                operationDialog = new OperationDialog(getActivity(), R.style.CustomDialog, data.get(position).pid, collect_state, 1);
                operationDialog.show();
                operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                    @Override
                    public void onClick() {
                        // Set inside the listener, so the flag matches the request that is
                        // actually sent at that moment.
                        http_stste = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        // position is captured from the enclosing click, so the request targets
                        // the row that opened the dialog.
                        map.put("id", data.get(position).pid);
                        map.put("action", collect_state);
                        myPresenter.PostCircleCollect(map);
                    }
                });
                break;
            default:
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
    public void onSuccess(Object obj) {

        if (obj instanceof ChannelDetailsBean) {

            ChannelDetailsBean channelDetailsBean = (ChannelDetailsBean) obj;

            // Only code "200" changes the list; any other code shows the server message and leaves
            // data and currentPage as they were.
            if (channelDetailsBean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    // A refresh starts a new list so the old rows are dropped; the adapter gets
                    // the response list, and data holds its own list of the same elements.
                    data = new ArrayList<>();
                    data.addAll(channelDetailsBean.getData());
                    mAdapter.setNewData(channelDetailsBean.getData());
                } else {
                    // Load-more appends to both data and the adapter so that their positions keep
                    // matching.
                    data.addAll(channelDetailsBean.getData());
                    mAdapter.addData(channelDetailsBean.getData());
                }
                // An empty page ends paging through loadMoreEnd; otherwise currentPage moves on,
                // e.g. after page 1 returns rows, the next load-more asks for page 2.
                if (channelDetailsBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(channelDetailsBean.getMessage());
            }
        } else if (obj instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) obj;
            if (baseBean.getCode().equals("200")) {
                if (http_stste == 1) {
                    // collect_state 1 means a collect was sent; the field is then flipped so it
                    // matches the new state for the next toggle.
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
                    // like_state 1 means a like was sent: the row becomes liked and its count goes
                    // from likenum to likenum + 1, e.g. 5 to 6; otherwise it becomes unliked and 5
                    // drops to 4.
                    if (like_state == 1) {
                        like_state = 0;
                        ToolUtil.showTip("点赞成功");
                        data.get(like_position).setIsLike("1");
                        likenum = likenum + 1;
                        data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        like_state = 1;
                        ToolUtil.showTip("取消点赞成功");
                        data.get(like_position).setIsLike("0");
                        likenum = likenum - 1;
                        data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String error) {

    }
}
