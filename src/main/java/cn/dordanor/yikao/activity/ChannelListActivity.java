/*
 * Shows a channel's posts in two pages, newest and hottest, and lets the user follow the channel
 * or start a post in it. The channel is identified either by cid or, when cid is empty, by
 * releationId from the intent. onCreate asks for the channel description with whichever is
 * present, and initFragmentList passes both ids to the two fragments, the unused one blank. When
 * the description returns, onSuccess stores the channel id, builds the description popup, and
 * shows it at once if the user does not follow the channel. state holds the action sent by the
 * popup's follow button and flips after each successful follow request.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.fragmnet.channel.ChannelListFragment1;
import cn.dordanor.yikao.fragmnet.channel.ChannelListFragment2;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ChannelInstructionBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.ChannelsIndicationPopwindow;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChannelListActivity extends CommonBasePagerActivity implements BaseView {
    private String name = "";
    private String cid;
    private String releationId;
    private List<Fragment> list;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.titleRight)
    ImageView titleRight;

    private MyPresenter myPresenter = new MyPresenter(this);
    private ChannelsIndicationPopwindow channelsIndicationPopwindow;
    /**
     * Action value for the next follow request: 1 when not following and 0 when following, set
     * from the isFollow flag in the description.
     */
    private int state = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_channellist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).load(R.drawable.shuoming).into(titleRight);
        cid = getIntent().getStringExtra("cid");
        // releationId is read only when there is no cid, so the request below carries exactly one
        // of the two keys.
        if(EmptyUtil.isEmpty(cid)){
            releationId = getIntent().getStringExtra("releationId");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        if (!EmptyUtil.isEmpty(cid)) {
            map.put("cid", cid);
        } else {
            map.put("releationId", releationId);
        }
        // The reply arrives in onSuccess as a ChannelInstructionBean.
        myPresenter.ChannelInstruction(map);
    }

    public void initData() {
    }

    @Override
    protected void initFragmentList() {
        // Reads the extras again rather than reusing the values from onCreate. When a cid is
        // given, releationId becomes ""; otherwise cid becomes "", so a channel without a cid goes
        // out as ("", releationId).
        cid = getIntent().getStringExtra("cid");
        if (EmptyUtil.isEmpty(cid)) {
            cid = "";
            releationId = getIntent().getStringExtra("releationId");
        }else{
            releationId = "";
        }
        list = new ArrayList<>();
        // Index 0 is the first titled page and index 1 the second, matching getPagetitle and
        // getmTitles.
        list.add(ChannelListFragment1.getInstance(cid, releationId));
        list.add(ChannelListFragment2.getInstance(cid, releationId));
    }

    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(), this, list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                // Any position other than 0 gets the second title.
                switch (position) {
                    case 0:
                        return "最新";
                    default:
                        return "最热";
                }
            }
        };
    }

    @Override
    protected String getContent() {
        name = getIntent().getStringExtra("name");
        // The name extra is passed through Uri.decode before it becomes the title.
        return Uri.decode(name);
    }

    @Override
    protected String[] getmTitles() {
        return new String[]{"最新", "最热"};
    }

    @OnClick({R.id.titleRight, R.id.iv_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                Intent intent = new Intent(ChannelListActivity.this, ReleasePostActivity.class);
                // Once the description has arrived, cid holds the id stored by onSuccess; before
                // that it is the intent value, which may be empty.
                intent.putExtra("cid", cid);
                startActivity(intent);
                break;
            case R.id.titleRight:
                // There is no popup until the description has loaded, so until then the button
                // does nothing.
                if (channelsIndicationPopwindow == null) {
                    return;
                }
                // The button toggles the popup; the follow handler is set each time it opens and
                // sends the current state as the action.
                if (!channelsIndicationPopwindow.isShowing()) {
                    channelsIndicationPopwindow.showAsDropDown(findViewById(R.id.titbar));
                    channelsIndicationPopwindow.setmOnCollectClick(new ChannelsIndicationPopwindow.OnCollectClick() {
                        @Override
                        public void OnClick() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", Constant.UserId);
                            map.put("id", cid);
                            map.put("action", state);
                            myPresenter.ChannelCircleFollow(map);
                        }
                    });

                } else {
                    channelsIndicationPopwindow.dismiss();
                }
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
    public void onSuccess(Object model) {
        if (model instanceof ChannelInstructionBean) {
            ChannelInstructionBean channelInstructionBean = (ChannelInstructionBean) model;
            if (channelInstructionBean.getCode().equals("200")) {
                // A channel opened by releationId follows and gets posts by the id given here.
                cid = channelInstructionBean.getData().id;
                // isFollow is parsed with Integer.parseInt, so a non-numeric value throws here.
                channelsIndicationPopwindow = new ChannelsIndicationPopwindow(this, "频道说明", Uri.decode(channelInstructionBean.getData().content), Integer.parseInt(channelInstructionBean.getData().isFollow));
                // A followed channel sets state to 0 so the next press unfollows. An unfollowed
                // one sets state to 1 and opens the popup straight away so the user can follow.
                if (channelInstructionBean.getData().isFollow.equals("1")) {
                    state = 0;
                } else {
                    state = 1;
                    if (channelsIndicationPopwindow == null) {
                        return;
                    }
                    if (!channelsIndicationPopwindow.isShowing()) {
                        channelsIndicationPopwindow.showAsDropDown(findViewById(R.id.titbar));
                        channelsIndicationPopwindow.setmOnCollectClick(new ChannelsIndicationPopwindow.OnCollectClick() {
                            @Override
                            public void OnClick() {
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId", Constant.UserId);
                                map.put("id", cid);
                                map.put("action", state);
                                myPresenter.ChannelCircleFollow(map);
                            }
                        });

                    } else {
                        channelsIndicationPopwindow.dismiss();
                    }
                }
            }
        } else if (model instanceof BaseBean) {
            // A BaseBean with code "200" is taken as the follow reply. It posts a MainSendEvent on
            // the default EventBus, then flips state and updates the popup. With state 1, success
            // means the channel is now followed, so state becomes 0 and the follow tip is shown.
            if (((BaseBean) model).getCode().equals("200")) {
                EventBus.getDefault().post(new MainSendEvent("频道刷新"));
                if (state == 1) {
                    state = 0;
                    channelsIndicationPopwindow.setState(state);
                    ToolUtil.showTip("关注成功");
                } else {
                    state = 1;
                    channelsIndicationPopwindow.setState(state);
                    ToolUtil.showTip("取消关注成功");
                }
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }
}
