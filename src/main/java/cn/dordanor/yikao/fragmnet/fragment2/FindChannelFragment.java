/*
 * Shows a discovery screen with two ListViews, hot channels and channels grouped by classify, both
 * filled from one ClassmateCircleFound request. Each successful reply rebuilds both lists and
 * their adapters and installs follow-toggle listeners. A follow tap stores the target list, row
 * and action in fields, and http_state routes the BaseBean reply back to update that row's
 * isFollow. Pull-to-refresh and a posted "频道刷新" event both rerun initData, and click_more opens
 * the full hot channel list.
 */
package cn.dordanor.yikao.fragmnet.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ChannelListActivity;
import cn.dordanor.yikao.activity.ClassmateCircleListActivity;
import cn.dordanor.yikao.adapter.FindChannelAdapter1;
import cn.dordanor.yikao.adapter.FindHotAdapter;
import cn.dordanor.yikao.base.BaseFragment;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//发现==>频道
public class FindChannelFragment extends BaseFragment implements BaseView {
    private MyPresenter myPresenter = new MyPresenter(this);

    @BindView(R.id.lv_channel)
    ListView lv_channel;

    @BindView(R.id.lv_hot)
    ListView lv_hot;

    @BindView(R.id.click_more)
    TextView click_more;

    /**
     * Grouped channels; each element has a lists of channels, addressed by position and tag in
     * follow taps.
     */
    private List<ClassmateCircleFoundBean.ClassifyListBean> data;
    /**
     * Hot channels shown in lv_hot, indexed by ListView position.
     */
    private List<ClassmateCircleFoundBean.HotListBean> data1;
    private FindHotAdapter findHotAdapter;
    private FindChannelAdapter1 findChannelAdapter1;

    /**
     * Tells which follow request the next BaseBean reply answers: 1 for a hot channel, 2 for a
     * grouped channel; onSuccess treats any value other than 1 as grouped.
     */
    private int http_state = -1;
    /**
     * Action sent for a hot channel follow: 1 follows and 0 unfollows, picked from the row's
     * isFollow.
     */
    private int hotfollow_state = -1;
    private int hotfollow_position = -1;
    private int norfollow_state = -1;
    private int norfollow_position = -1;
    /**
     * Index, inside data.get(norfollow_position).lists, of the tapped grouped channel.
     */
    private int norfollow_tag = -1;
    /**
     * Looked up in initRefreshLayout, so it stays null until onViewCreated has run.
     */
    public SmartRefreshLayout refreshLayout;
    private ClassicsHeader header;
    public LinearLayoutManager layoutManager;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_findchannel;
    }

    @Override
    protected void initData() {
        // Only the user id is sent; the reply carries the hot and classify lists together, with no
        // paging.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        myPresenter.ClassmateCircleFound(map);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            if ("频道刷新".equals(sendEvent.getStringMsgData())) {
                // Reloads both lists and replaces their adapters.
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
    public void onSuccess(Object obj) {
        if (obj instanceof ClassmateCircleFoundBean) {
            ClassmateCircleFoundBean classmateCircleFoundBean = (ClassmateCircleFoundBean) obj;

            if (classmateCircleFoundBean.getCode().equals("200")) {
                // New lists and new adapters on every success, so a reload replaces any follow
                // state changed locally with the server's values.
                data1 = new ArrayList<>();
                data = new ArrayList<>();
                data1.addAll(classmateCircleFoundBean.getData().hotList);
                findHotAdapter = new FindHotAdapter(data1, getActivity());
                lv_hot.setAdapter(findHotAdapter);
                findHotAdapter.setMonFollowClick(new FindHotAdapter.onFollowClick() {
                    @Override
                    public void onClick(int position) {
                        http_state = 1;
                        hotfollow_position = position;
                        // E.g. a row with isFollow "1" sends action 0 to unfollow; any other value
                        // sends 1.
                        if (data1.get(position).isFollow.equals("1")) {
                            hotfollow_state = 0;
                        } else {
                            hotfollow_state = 1;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("id", data1.get(position).id);
                        map.put("action", hotfollow_state);
                        myPresenter.ChannelCircleFollow(map);
                    }
                });
                data.addAll(classmateCircleFoundBean.getData().classifyList);
                findChannelAdapter1 = new FindChannelAdapter1(data, getActivity());
                lv_channel.setAdapter(findChannelAdapter1);
                findChannelAdapter1.setmOnTagFollowClick(new FindChannelAdapter1.OnTagFollowClick() {
                    @Override
                    public void OnClick(int position, int tag) {
                        // Set before sending so that the reply goes to the grouped-channel branch.
                        http_state = 2;
                        norfollow_position = position;
                        norfollow_tag = tag;
                        if (data.get(position).lists.get(tag).isFollow.equals("1")) {
                            norfollow_state = 0;
                        } else {
                            norfollow_state = 1;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("id", data.get(position).lists.get(tag).id);
                        map.put("action", norfollow_state);
                        myPresenter.ChannelCircleFollow(map);
                    }
                });
                // Clicking a hot row opens ChannelListActivity with that channel's id and name;
                // the listener is set again on each reload.
                lv_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getActivity(), ChannelListActivity.class);
                        intent.putExtra("cid", data1.get(i).id);
                        intent.putExtra("name", data1.get(i).name);
                        getActivity().startActivity(intent);
                    }
                });

            } else {
                ToolUtil.showTip(classmateCircleFoundBean.getMessage());
            }
        } else if (obj instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) obj;
            // Replies with a code other than "200" only show the server message and leave isFollow
            // unchanged.
            if (baseBean.getCode().equals("200")) {
                if (http_state == 1) {
                    // hotfollow_state 1 means a follow was sent, so the hot row is marked followed
                    // and its adapter redrawn.
                    if (hotfollow_state == 1) {
                        hotfollow_state = 0;
                        ToolUtil.showTip("关注成功");
                        data1.get(hotfollow_position).setIsFollow("1");
                        findHotAdapter.notifyDataSetChanged();
                    } else {
                        http_state = 1;
                        ToolUtil.showTip("取消关注成功");
                        data1.get(hotfollow_position).setIsFollow("0");
                        findHotAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Grouped reply: the channel at norfollow_position and norfollow_tag gets
                    // isFollow "1" after a follow or "0" after an unfollow, and norfollow_state is
                    // flipped to match the new state.
                    if (norfollow_state == 1) {
                        norfollow_state = 0;
                        ToolUtil.showTip("关注成功");
                        data.get(norfollow_position).lists.get(norfollow_tag).setIsFollow("1");
                        findChannelAdapter1.notifyDataSetChanged();
                    } else {
                        norfollow_state = 1;
                        ToolUtil.showTip("取消关注成功");
                        data.get(norfollow_position).lists.get(norfollow_tag).setIsFollow("0");
                        findChannelAdapter1.notifyDataSetChanged();
                    }

                }

            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String error) {
        // Request errors are shown as a tip and change no list.
        ToolUtil.showTip(error);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has set up the view, since initRefreshLayout looks views up
        // from the inherited view; initRefresh needs the refreshLayout that it sets, so the order
        // matters.
        initRefreshLayout();
        initRefresh();
    }

    public void initRefreshLayout() {

        refreshLayout = view.findViewById(R.id.refreshLayout);
        header = view.findViewById(R.id.header);
        //创建布局管理

        layoutManager = new LinearLayoutManager(getActivity());


        // Hides the header whenever the pull offset is zero and shows it while pulled, so it is
        // not visible at rest.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int height, int maxDragHeight) {
                if (offset == 0) {
                    FindChannelFragment.this.header.setVisibility(View.GONE);
                } else {
                    FindChannelFragment.this.header.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int height, int maxDragHeight) {
                // While releasing, the header is hidden once the offset reaches zero; it is never
                // shown again here.
                if (offset == 0) {
                    FindChannelFragment.this.header.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.click_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_more:
                Intent intent = new Intent(getActivity(), ClassmateCircleListActivity.class);
                intent.putExtra("name", "热门频道");
                intent.putExtra("classifyId", "-1");
                startActivity(intent);
                break;
        }
    }

    public void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh is called right after the request starts, so the indicator closes
                // before the reply arrives.
                initData();
                refreshLayout.finishRefresh();
            }
        });
    }
}
