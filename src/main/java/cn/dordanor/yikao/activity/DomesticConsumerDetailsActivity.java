/*
 * Shows another user's profile and lets the viewer follow them, chat with them, open their
 * following or fans lists, and collect posts from their channel. initData requests the details for
 * the uid from the intent, and onSuccess fills the header, the counts, the follow button and the
 * post list, giving each post an operation dialog for collecting. The same onSuccess also receives
 * BaseBean replies to both follow and collect requests and tells them apart through http_stste. A
 * value of 2 marks a collect reply, after which the whole profile is reloaded. Any other reply
 * toggles follow_state.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ChannelAdapter;
import cn.dordanor.yikao.adapter.UserDetailsAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dialog.AlertDialogUtil;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.dialog.ShieldingAndReportDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.UserDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.HXCheckLogin;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyScrollView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DomesticConsumerDetailsActivity extends BaseActivty implements BaseView {

    /**
     * Replies to the UserDetails, UserFollow and PostCircleCollect requests all return to this
     * activity's onSuccess or onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.lv_channel)
    ListView lv_channel;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_artdirection)
    TextView tv_artdirection;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.tv_attentionnum)
    TextView tv_attentionnum;
    @BindView(R.id.tv_fansnum)
    TextView tv_fansnum;
    /**
     * The profile's user id from the launching intent; it is sent as uid for details and as
     * forUserId for follow, and passed as id to the report dialog and the channel and fans
     * screens.
     */
    private String uid = "";
    /**
     * Set to 2 just before a collect request, so that its reply is not taken for a follow reply.
     */
    private int http_stste = -1;//-1初始化 2收藏

    @Override
    protected int setLayoutId() {
        return R.layout.activity_domesticconsumerdetails;
    }

    /**
     * Holds the action the follow button sends next, not the current state: 1 means not yet
     * followed, so a tap follows; 0 means followed, so a tap unfollows. It is set from isCollect
     * and flipped after each successful follow reply.
     */
    private int follow_state = 0;
    private ChannelAdapter channelAdapter;
    private UserDetailsAdapter userDetailsAdapter;
    @BindView(R.id.iv_attention)
    ImageView iv_attention;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.click_gambit)
    LinearLayout click_gambit;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.titbar)
    RelativeLayout titbar;
    @BindView(R.id.titbar1)
    RelativeLayout titbar1;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_titleContent)
    TextView tv_titleContent;
    /**
     * Numeric copies of the counts from the last details reply; attentionnum and fansnum decide
     * whether the following and fans lists open.
     */
    private int postnum;
    private int attentionnum;
    private int fansnum;
    private List<String> data;

    @Override
    public void initData() {
        if (CheckLogin.checkLogin(this)) {
            uid = getIntent().getStringExtra("uid");
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("uid", uid);
            myPresenter.UserDetails(map);
            // The dialog is hidden when a UserDetailsBean arrives in onSuccess or a request fails.
            alertDialogUtil.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The shown user's phone number, used as the chat account; it stays null until details arrive.
     */
    private String mobile;
    /**
     * Kept as received, still encoded, and passed as such to the channel article screen.
     */
    private String name;

    @Override
    public void onSuccess(Object model) {
        if (model instanceof UserDetailsBean) {
            // Hidden for every UserDetailsBean, including ones with a non-200 code, so the loading
            // dialog does not stay up.
            alertDialogUtil.hide();
            UserDetailsBean bean = (UserDetailsBean) model;
            if (bean.getCode().equals("200")) {
                //头像
                Glide.with(mContext).load(bean.getData().header).into(iv_head);
                //昵称
                name = bean.getData().name;
                // Only the label is decoded; name keeps the raw value.
                tv_name.setText(Uri.decode(bean.getData().name));
                //省份年级
                tv_province.setText(Uri.decode(bean.getData().province) + "/" + Uri.decode(bean.getData().grade));
                //艺考方向
                tv_artdirection.setText(Uri.decode(bean.getData().artDirection));
                //帖子数
                tv_postnum.setText(Uri.decode(bean.getData().postNum));
                //关注数
                tv_attentionnum.setText(Uri.decode(bean.getData().attentionNum));
                //粉丝数
                tv_fansnum.setText(Uri.decode(bean.getData().fansNum));
                //获取手机号
                mobile = bean.getData().mobile;
                // The decoded count strings must be plain integers such as "12", which gives 12;
                // anything else, including an empty string, makes parseInt throw.
                postnum = Integer.parseInt(Uri.decode(bean.getData().postNum));
                attentionnum = Integer.parseInt(Uri.decode(bean.getData().attentionNum));
                fansnum = Integer.parseInt(Uri.decode(bean.getData().fansNum));
                //关注状态
                if (!EmptyUtil.isEmpty(bean.getData().isCollect)) {
                    if (bean.getData().isCollect.equals("1")) {//1关注 0没关注
                        follow_state = 0;//取消关注
                        Glide.with(this).load(R.drawable.yiguanzhu).into(iv_attention);
                        tv_attention.setText("已关注");
                        tv_attention.setTextColor(getResources().getColor(R.color.tab_home_sel));
                    } else {
                        follow_state = 1;//关注
                        Glide.with(this).load(R.drawable.guanzhu).into(iv_attention);
                        tv_attention.setText("关注");
                        tv_attention.setTextColor(getResources().getColor(R.color.gary_black2));
                    }
                }
                // The adapter and its listener are rebuilt on every details reply, so after a
                // collect the reload shows the new collect states.
                if (bean.getData().channel.size() > 0) {
                    userDetailsAdapter = new UserDetailsAdapter(bean.getData().channel, mContext);
                    lv_channel.setAdapter(userDetailsAdapter);
                    userDetailsAdapter.setOperationListener(new UserDetailsAdapter.OnOperationListener() {
                        @Override
                        public void onItemClick(int position) {
                            collectclick_position = position;//记录点击的位置
                            // Turns the post's current state into the action offered: "1"
                            // (collected) gives 0 to uncollect, and any other value gives 1 to
                            // collect.
                            if (bean.getData().channel.get(position).isCollect.equals("1")) {
                                collect_state = 0;
                            } else {
                                collect_state = 1;
                            }
                            operationDialog = new OperationDialog(DomesticConsumerDetailsActivity.this, R.style.CustomDialog, bean.getData().channel.get(position).pid,collect_state,1);
                            operationDialog.show();
                            operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                                @Override
                                public void onClick() {
                                    // Set before the request so that its BaseBean reply is handled
                                    // in the collect branch instead of toggling follow_state.
                                    http_stste = 2;//收藏
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("userId", Constant.UserId);
                                    map.put("id", bean.getData().channel.get(position).pid);
                                    // Reads the field at send time, so the value comes from the
                                    // most recently tapped post.
                                    map.put("action", collect_state);//0取消 1收藏
                                    myPresenter.PostCircleCollect(map);
                                }
                            });
                        }
                    });
                } else {
                    // When there are no posts, both the list and the topic entry are hidden.
                    lv_channel.setVisibility(View.GONE);
                    click_gambit.setVisibility(View.GONE);
                }
            }
        } else if (model instanceof BaseBean) {
            BaseBean bean = (BaseBean) model;
            if (bean.getCode().equals("200")) {
                if (http_stste == 2) {//收藏: reload the posts with their new state
                    // Reset before reloading so that the next BaseBean reply is read as a follow
                    // reply again; initData also shows the loading dialog again.
                    http_stste = -1;
                    operationDialog.dismiss();
                    ToolUtil.showTip(bean.getMessage());
                    initData();
                } else if (follow_state == 1) {
                    follow_state = 0;//已关注
                    Glide.with(this).load(R.drawable.yiguanzhu).into(iv_attention);
                    tv_attention.setText("已关注");
                    tv_attention.setTextColor(getResources().getColor(R.color.tab_home_sel));
                    ToolUtil.showTip("关注成功");
                } else {
                    follow_state = 1;//未关注
                    Glide.with(this).load(R.drawable.guanzhu).into(iv_attention);
                    tv_attention.setText("关注");
                    tv_attention.setTextColor(getResources().getColor(R.color.gary_black2));
                    ToolUtil.showTip("取消关注成功");
                }
            } else {
                // On failure follow_state is not flipped, so a retry sends the same action.
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        alertDialogUtil.hide();
        // Cleared so that a later follow reply is not taken for a collect reply after a failed
        // collect.
        http_stste = -1;
        ToolUtil.showTip(message);
    }


    private OperationDialog operationDialog;
    private int likenum = 0;
    private int like_state = 0;
    private int likeclick_position = -1;
    private int collectclick_position = -1;
    private int collect_state = 0;
    /**
     * The loading dialog that initData shows and that onSuccess or onFailed hides.
     */
    private AlertDialogUtil alertDialogUtil=new AlertDialogUtil(this);

    @OnClick({R.id.click_fans, R.id.click_attention1, R.id.click_post, R.id.back, R.id.right, R.id.titleRight, R.id.click_courseregistration, R.id.click_attention, R.id.click_gambit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // The right icon and titleRight open the same shielding and report dialog for this
                // uid.
                shieldingAndReportDialog = new ShieldingAndReportDialog(DomesticConsumerDetailsActivity.this, R.style.CustomDialog, uid,1);
                shieldingAndReportDialog.show();
                break;
            case R.id.titleRight:
                shieldingAndReportDialog = new ShieldingAndReportDialog(DomesticConsumerDetailsActivity.this, R.style.CustomDialog, uid,1);
                shieldingAndReportDialog.show();
                break;
            case R.id.click_courseregistration://联系对方
                // Does nothing before the details load (mobile is still null) and blocks chatting
                // with oneself.
                if (EmptyUtil.isEmpty(mobile)) {
                    return;
                }
                if (Constant.UserPhone.equals(mobile)) {
                    ToolUtil.showTip("不能和自己聊天");
                    return;
                }
                // signUp is used when the chat client reports no earlier login, and signIn
                // otherwise; both receive the other user's mobile.
                if (!EMClient.getInstance().isLoggedInBefore()) {
                    new HXCheckLogin().signUp(this, mobile);
                } else {
                    new HXCheckLogin().signIn(this, mobile);
                }
                break;
            case R.id.click_gambit://话题
                Intent intent = new Intent(DomesticConsumerDetailsActivity.this, UserChannelArticleActivity.class);
                intent.putExtra("id", uid);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.click_post://帖子
                // Posting the scroll lets it run after the pending layout pass, so lv_channel's
                // offset is measured from laid-out positions.
                scrollView.post(new Runnable() {
                    public void run() {
                        scrollView.scrollTo(0, getRootHeight(lv_channel));
                    }
                });
                break;
            case R.id.click_attention1://关注
                // With a count of 0 from the last reply, a tip is shown instead of opening an
                // empty list.
                if (attentionnum > 0) {
                    Intent intent1 = new Intent(DomesticConsumerDetailsActivity.this, FansActivity.class);
                    intent1.putExtra("id", uid);
                    // Both lists open FansActivity with the same id: type "3" for the user's
                    // following and "2" for their fans.
                    intent1.putExtra("type", "3");
                    startActivity(intent1);
                } else {
                    ToolUtil.showTip("暂无关注");
                }
                break;
            case R.id.click_fans://粉丝
                if (fansnum > 0) {
                    Intent intent1 = new Intent(DomesticConsumerDetailsActivity.this, FansActivity.class);
                    intent1.putExtra("id", uid);
                    intent1.putExtra("type", "2");
                    startActivity(intent1);
                } else {
                    ToolUtil.showTip("暂无粉丝");
                }
                break;
            case R.id.click_attention://关注接口
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("forUserId", uid);
                // Sends the stored next action; the reply is handled by the follow branch of
                // onSuccess as long as http_stste is not 2.
                map.put("action", follow_state);//0取消 1关注
                myPresenter.UserFollow(map);
                break;
        }
    }

    // 获得相对于scrollView的纵坐标
    public int getRootHeight(View view) {
        // Adds the view's top to each ancestor's top minus that ancestor's vertical scroll,
        // climbing until it reaches scrollView or a parent that is not a View, which gives the
        // view's y inside the scroll content. For example, a list at top 40 inside an unscrolled
        // layout at top 300 gives 340. The x sum is built the same way but is not returned.
        int[] coord = new int[2];
        float cards[] = {0, 0};
        cards[0] += coord[0];
        cards[1] += coord[1];
        cards[0] += view.getLeft();
        cards[1] += view.getTop();
        ViewParent viewParent = view.getParent();
        View pView;
        while (viewParent instanceof View
                && viewParent != scrollView) {
            pView = (View) viewParent;
            cards[0] += pView.getLeft() - pView.getScrollX();
            cards[1] += pView.getTop() - pView.getScrollY();
            viewParent = pView.getParent();
        }
        coord[0] = Math.round(cards[0]);
        coord[1] = Math.round(cards[1]);
        System.out.println("coord[0]:" + coord[0]);
        System.out.println("coord[1]:" + coord[1]);
        return coord[1];
    }

    @Override
    protected String getContent() {
        return "购买课程";
    }

    private ShieldingAndReportDialog shieldingAndReportDialog;
}
