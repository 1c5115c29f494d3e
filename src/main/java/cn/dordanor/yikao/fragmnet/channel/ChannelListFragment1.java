/*
 * Shows a list of channel posts, loaded page by page, and lets the user like, collect or open each
 * post. initData asks MyPresenter for the current page, and onSuccess either replaces or appends
 * rows in both the local data list and the adapter. Like and collect taps send a request and
 * record in fields which row and which action are pending. Both replies arrive as a plain
 * BaseBean, so http_stste tells onSuccess which one it is handling. A matching MainSendEvent
 * triggers a reload from page one.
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
import cn.dordanor.yikao.util.CheckLogin;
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

public class ChannelListFragment1 extends BaseRecyclerFragment implements BaseView {

    private MyPresenter myPresenter =new MyPresenter(this);
    /**
     * Mirrors the adapter rows and is indexed by the same positions onItemChildClick receives. It
     * is replaced on refresh and appended to on load-more.
     */
    private List<ChannelDetailsBean.Data> data;
    private String cid="";
    private String releationId="";
    /**
     * State of the pending like request. likenum is the row's count parsed at tap time, like_state
     * is 1 when asking to like and 0 when asking to unlike, and like_position is the row.
     */
    private int likenum=-1;
    private int like_state=-1;
    private int like_position=-1;
    /**
     * collect_state is 1 when the pending request collects the row and 0 when it removes the
     * collect; collectclick_position is that row.
     */
    private int collect_state=0;
    private int collectclick_position=-1;
    /**
     * Says which request the next BaseBean success belongs to: 1 for collect, 2 for like. The most
     * recent tap sets it.
     */
    private int http_stste=-1;
    private OperationDialog operationDialog;


    /**
     * Pass either a cid or a releationId; initData sends cid if it is non-empty, otherwise
     * releationId.
     */
    public static ChannelListFragment1 getInstance(String cid,String releationId){
        ChannelListFragment1 fragment = new ChannelListFragment1();
        fragment.cid=cid;
        fragment.releationId=releationId;
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_recycler;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy, so the bus stops delivering to this fragment and
        // drops its reference once the fragment is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent event){
        if (event != null) {
            if ("帖子发布成功".equals(event.getStringMsgData())){
                // Going back to page 1 in refresh mode makes onSuccess replace the list instead of
                // appending to it.
                currentPage = 1; //重置页面
                refreshState = Constant.RefreshState.STATE_REFRESH;
                initData();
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
    public void onSuccess(Object data) {
        if (data instanceof ChannelDetailsBean){
            ChannelDetailsBean bean= (ChannelDetailsBean) data;
            if (bean.getCode().equals("200")){
                // Refresh replaces both data and the adapter contents, while load-more appends to
                // both, so row indices in data keep matching adapter positions.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {

                    this.data=new ArrayList<>();
                    this.data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {

                    this.data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // A non-empty page advances currentPage for the next load; for example, once page
                // 1 returns rows, the next request asks for page 2. An empty page ends load-more.
                if (bean.getData().size() > 0) {

                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {

                    mAdapter.loadMoreEnd();
                }
            }else {
               ToolUtil.showTip(bean.getMessage());
            }

        }else if (data instanceof BaseBean){
            BaseBean bean= (BaseBean) data;
            if (bean.getCode().equals("200")){
                // Collect reply: collect_state 1 meant a collect request, so the row is marked
                // collected and the state flips to match the row's new status. The dialog opened
                // for this row is closed in both branches.
                if (http_stste==1){
                    if (collect_state==1){
                        collect_state=0;
                        this.data.get(collectclick_position).setIsCollect("1");
                        ToolUtil.showTip("\u6536\u85cf\u6210\u529f");
                        mAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    }else {
                        collect_state=1;
                        ToolUtil.showTip("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                        this.data.get(collectclick_position).setIsCollect("0");
                        mAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    }
                }else if (http_stste==2){
                    // Like reply, for example on a liked row with likeNum "12". The tap set
                    // like_state to 0 and likenum to 12, so this goes to the else branch, which
                    // sets isLike to "0" and likeNum to "11".
                    if (like_state==1){
                        like_state=0;
                        ToolUtil.showTip("\u70b9\u8d5e\u6210\u529f");
                        this.data.get(like_position).setIsLike("1");
                        likenum++;
                        this.data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    }else {
                        like_state=1;
                        ToolUtil.showTip("\u53d6\u6d88\u70b9\u8d5e\u6210\u529f");
                        this.data.get(like_position).setIsLike("0");
                        likenum--;
                        this.data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    }


                }
            }
        }else {
            ToolUtil.showTip(((BaseBean) data).getMessage());
        }
    }

    @Override
    public void onFailed(String msg) {
        // Any failed request, including a like or collect, shows the message and marks the
        // load-more footer as failed.
        ToolUtil.showTip(msg);
        mAdapter.loadMoreFail();
    }

    @Override
    protected void initData() {
        // Nothing is requested unless CheckLogin.checkLogin returns true.
        if (CheckLogin.checkLogin(getActivity())) {

            Map<String,Object> map=new HashMap<>();
            map.put("userId", Constant.UserId);
            if (!EmptyUtil.isEmpty(cid)){
                map.put("cid",cid);
            }else {
                map.put("releationId",releationId);
            }
            map.put("sort","0");
            // currentPage comes from the base class and is advanced in onSuccess after each
            // non-empty page.
            map.put("page",currentPage);
            myPresenter.ChannelDetails(map);

        }
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return  new ClassmatesCircleAdapter1();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.click_item:

                Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
                intent.putExtra("pid", data.get(position).pid);
                getActivity().startActivity(intent);
                break;
            case R.id.click_like:
                like_position=position;
                // likeNum must hold a decimal integer, or parseInt throws NumberFormatException;
                // onSuccess then moves the parsed value up or down by one.
                likenum= Integer.parseInt(data.get(position).likeNum);
                // The action sent is the opposite of the current state: a liked row sends 0, and
                // an unliked row sends 1.
                if (data.get(position).isLike.equals("1")){
                    like_state=0;
                }else {
                    like_state=1;
                }
                http_stste=2;
                Map<String,Object> map=new HashMap<String, Object>();
                map.put("userId",Constant.UserId);
                map.put("id",data.get(position).pid);
                map.put("action",like_state);
                myPresenter.PostLike(map);
                break;
            case R.id.iv_operation:
                collectclick_position=position;
                // Works the same way as likes: a collected row sends action 0, otherwise 1, and
                // the same value is passed to OperationDialog.
                if (data.get(position).isCollect.equals("1")){
                    collect_state=0;
                }else {
                    collect_state=1;
                }
                operationDialog = new OperationDialog(getActivity(), R.style.CustomDialog,data.get(position).pid,collect_state,1);
                operationDialog.show();
                // When the dialog reports a collect tap, the listener reads collect_state and
                // position and marks the next BaseBean reply as a collect reply.
                operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                    @Override
                    public void onClick() {
                        http_stste=1;
                        Map<String,Object> map=new HashMap<String, Object>();
                        map.put("userId", Constant.UserId);
                        map.put("id",data.get(position).pid);
                        map.put("action",collect_state);
                        myPresenter.PostCircleCollect(map);
                    }
                });
                break;
        }
    }

}
