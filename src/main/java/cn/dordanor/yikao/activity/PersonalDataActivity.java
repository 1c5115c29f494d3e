/*
 * Shows the signed-in user's profile: post, attention and fan counts, avatar, name, province and
 * grade, art direction, school, and a list of the user's posts with like and collect actions.
 * initData asks MyPresenter for the profile of Constant.UserId, and runs on every onResume and
 * after a "帖子删除成功" event arrives on the EventBus. Replies come back through onSuccess: a
 * MyInfoBean rebuilds the list and its listeners, and a BaseBean answers a like or collect toggle.
 * http_stste ties each BaseBean to its request and blocks new toggles while one is pending. A
 * scroll listener swaps and fades the two title bars.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyInfoChannelAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.MyInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivty implements BaseView {
    /**
     * Bound by PersonalDataActivity_ViewBinding; each field must exist in activity_personaldata
     * with the matching type, or binding fails.
     */
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.tv_attentionnum)
    TextView tv_attentionnum;
    @BindView(R.id.tv_fansnum)
    TextView tv_fansnum;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_artdirection)
    TextView tv_artdirection;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.lv_channel)
    ListView lv_channel;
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
    @BindView(R.id.titleRight)
    ImageView titleRight;
    /**
     * Title from the launching intent's "title" extra; it is shown in the title bar and passed on
     * as "name" when the channel articles screen opens.
     */
    private String title;
    @BindView(R.id.click_gambit)
    LinearLayout click_gambit;
    /**
     * Counts parsed from the profile reply; fansnum decides whether tapping the fans entry opens
     * the list or only shows a tip.
     */
    private int postnum;
    private int attentionnum;
    private int fansnum;
    private String name;
    /**
     * Built with this activity as its BaseView, so its results reach onSuccess and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Copy of the reply's channel list; the item click, like and collect handlers all index into
     * it by list position, and it is replaced as a whole on each profile reply.
     */
    private List<MyInfoBean.ChannelBean> data;
    private MyInfoChannelAdapter myInfoChannelAdapter;
    private OperationDialog operationDialog;
    /**
     * Tags the request awaiting its reply, so the shared BaseBean reply in onSuccess can be routed:
     * 1 is collect, 2 is like. At -1 no request is pending, and a successful BaseBean changes no state.
     */
    private int http_stste = -1;//1代表收藏 2代表点赞
    private int follow_state = 0;
    private int collect_state = 0;//要提交的收藏操作 1代表收藏 0代表取消收藏
    /**
     * Like action to submit: 1 likes and 0 unlikes, chosen as the opposite of the post's isLike.
     */
    private int like_state = 0;
    /**
     * Rows whose like or collect request is pending; onSuccess uses them to update that row only.
     */
    private int likeclick_position = -1;
    private int collectclick_position = -1;
    /**
     * Like count read when the like is tapped; on success it moves by one and is written back,
     * e.g. "5" becomes "6" after a like or "4" after an unlike.
     */
    private int likenum = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_personaldata;
    }

    @Override
    protected String getContent() {
        return "个人资料";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        tv_titleContent.setText(title);
        titleRight.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        // Registered here so onEventMainThread can reload after a post is deleted; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Offsets of 10 px or less show only titbar1; from 11 to 69 titbar shows with
                // alpha scrollY/70, e.g. 35 gives 0.5; from 70 on, titbar is fully opaque.
                if (scrollY <= 10) {
                    titbar1.setVisibility(View.VISIBLE);
                    titbar.setVisibility(View.GONE);
                } else if (scrollY < 70) {
                    float m = (float) scrollY / (70 * 1.0f);
                    titbar1.setVisibility(View.GONE);
                    titbar.setVisibility(View.VISIBLE);
                    titbar.setAlpha(m);
                } else {
                    float m = 1;
                    titbar1.setVisibility(View.GONE);
                    titbar.setVisibility(View.VISIBLE);
                    titbar.setAlpha(m);
                }
            }
        });

    }

    /**
     * Reloads the profile each time the activity returns to the front, including after coming back
     * from the screens it opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile of the signed-in user is requested; the reply is handled by the MyInfoBean
        // branch of onSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        myPresenter.MyInfo(map);
    }

    /**
     * Single handler for all six bound click targets; the binding class attaches a listener to
     * each of these ids.
     */
    @OnClick({R.id.click_modifyingdata, R.id.back, R.id.click_fans, R.id.click_post, R.id.click_attention1, R.id.click_gambit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.click_modifyingdata:

                // Constant.CurrentIden picks the edit screen: "0" the user data form, "3" the
                // institution form, and any other value the teacher form.
                if (Constant.CurrentIden.equals("0")) {
                    OpenUtil.openActivity(this, ModifyDataActivity.class);
                } else if (Constant.CurrentIden.equals("3")) {
                    OpenUtil.openActivity(this, ModifyInstitutionsDataActivity.class);
                } else {
                    OpenUtil.openActivity(this, ModifyTeacherDataActivity.class);
                }

                break;
            case R.id.click_fans:
                // With zero fans a tip replaces the list; FansActivity gets type "2" here and type
                // "3" from the attention entry below.
                if (fansnum > 0) {
                    Intent intent2 = new Intent(this, FansActivity.class);
                    intent2.putExtra("id", Constant.UserId);
                    intent2.putExtra("type", "2");
                    startActivity(intent2);
                } else {
                    ToolUtil.showTip("暂无粉丝");
                }
                break;
            case R.id.click_post:
                // Posted to the scroll view's message queue, so the scroll runs after the work
                // already queued there; getRootHeight gives the list's offset inside the scroll
                // content.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        //将ScrollView滚动到帖子列表的位置
                        scrollView.scrollTo(0, getRootHeight(lv_channel));
                    }
                });
                break;
            case R.id.click_attention1:
                Intent intent1 = new Intent(this, FansActivity.class);
                intent1.putExtra("id", Constant.UserId);
                intent1.putExtra("type", "3");
                startActivity(intent1);
                break;
            case R.id.click_gambit:
                Intent intent = new Intent(this, UserChannelArticleActivity.class);
                intent.putExtra("id", Constant.UserId);
                intent.putExtra("name", title);
                startActivity(intent);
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
    public void onSuccess(Object o) {
        // A reply code other than "200" changes nothing on screen.
        if (o instanceof MyInfoBean) {
            MyInfoBean myInfoBean = (MyInfoBean) o;
            if (myInfoBean.getCode().equals("200")) {
                // Counts are shown as sent, then URL-decoded and parsed to int; a count that is
                // not a whole number makes parseInt throw.
                tv_postnum.setText(myInfoBean.getData().postNum);
                tv_attentionnum.setText(myInfoBean.getData().attentionNum);
                tv_fansnum.setText(myInfoBean.getData().fansNum);
                postnum = Integer.parseInt(Uri.decode(myInfoBean.getData().postNum));
                attentionnum = Integer.parseInt(Uri.decode(myInfoBean.getData().attentionNum));
                fansnum = Integer.parseInt(Uri.decode(myInfoBean.getData().fansNum));
                name = Uri.decode(myInfoBean.getData().name);
                Glide.with(this).load(myInfoBean.getData().header).into(iv_head);
                tv_name.setText(Uri.decode(myInfoBean.getData().name));
                tv_province.setText(Uri.decode(myInfoBean.getData().province) + "/" + Uri.decode(myInfoBean.getData().grade));
                tv_artdirection.setText(Uri.decode(myInfoBean.getData().artDirection));
                tv_school.setText(Uri.decode(myInfoBean.getData().school));
                // A new list and a new adapter are built on every profile reply, and the listeners
                // below read the data field, so they see the latest list.
                data = new ArrayList<>();
                data.addAll(myInfoBean.getData().channel);
                myInfoChannelAdapter = new MyInfoChannelAdapter(data, mContext);
                lv_channel.setAdapter(myInfoChannelAdapter);
                lv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(PersonalDataActivity.this, PostDetailsActivity.class);
                        intent.putExtra("pid", data.get(position).pid);
                        startActivity(intent);
                    }
                });
                myInfoChannelAdapter.setmOnLikeListener(new MyInfoChannelAdapter.OnLikeListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Taps are ignored while any like or collect request is pending.
                        if (http_stste != -1) return;
                        likeclick_position = position;
                        likenum = Integer.parseInt(data.get(position).likeNum);
                        // Any isLike other than "1" counts as not liked, so the request likes the
                        // post.
                        if (data.get(position).isLike.equals("1")) {
                            like_state = 0;
                        } else {
                            like_state = 1;
                        }
                        // Marks a like request as pending; the BaseBean branch of onSuccess or
                        // onFailed clears it.
                        http_stste = 2;
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", Constant.UserId);
                        map.put("id", data.get(position).pid);
                        map.put("action", like_state);
                        myPresenter.PostLike(map);
                    }
                });
                myInfoChannelAdapter.setOperationListener(new MyInfoChannelAdapter.OnOperationListener() {
                    @Override
                    public void onItemClick(final int position) {
                        // Taps are ignored while any like or collect request is pending.
                        if (http_stste != -1) return;
                        collectclick_position = position;
                        if (data.get(position).isCollect.equals("1")) {
                            collect_state = 0;
                        } else {
                            collect_state = 1;
                        }
                        // The dialog gets the post id and the collect action that would be sent;
                        // its collect button reports back through the listener set below.
                        operationDialog = new OperationDialog(PersonalDataActivity.this,
                                R.style.CustomDialog, data.get(position).pid,
                                collect_state, 0);
                        operationDialog.show();
                        operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                            @Override
                            public void onClick() {
                                // Checked again on press, because a request may have started after
                                // the dialog opened.
                                if (http_stste != -1) return;
                                http_stste = 1;
                                Map<String, Object> map = new HashMap<>();
                                map.put("userId", Constant.UserId);
                                map.put("id", data.get(position).pid);
                                map.put("action", collect_state);
                                myPresenter.PostCircleCollect(map);
                            }
                        });
                    }
                });
            }
        } else if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            if (baseBean.getCode().equals("200")) {

                // http_stste tells which toggle this reply answers, and the saved click position
                // picks the row to update.
                if (http_stste == 1) {
                    // On success collect_state is flipped to the opposite action, the row's
                    // isCollect is updated, and the dialog is closed.
                    if (collect_state == 1) {
                        collect_state = 0;
                        data.get(collectclick_position).setIsCollect("1");
                        ToolUtil.showTip("收藏成功");
                        myInfoChannelAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    } else {
                        collect_state = 1;
                        ToolUtil.showTip("取消收藏成功");
                        data.get(collectclick_position).setIsCollect("0");
                        myInfoChannelAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    }
                } else if (http_stste == 2) {
                    // The same pattern for likes: isLike and likeNum of the clicked row change,
                    // then the list redraws.
                    if (like_state == 1) {
                        like_state = 0;
                        ToolUtil.showTip("点赞成功");
                        data.get(likeclick_position).setIsLike("1");
                        likenum = likenum + 1;
                        data.get(likeclick_position).setLikeNum(String.valueOf(likenum));
                        myInfoChannelAdapter.notifyDataSetChanged();
                    } else {
                        like_state = 1;
                        ToolUtil.showTip("取消点赞成功");
                        data.get(likeclick_position).setIsLike("0");
                        likenum = likenum - 1;
                        data.get(likeclick_position).setLikeNum(String.valueOf(likenum));
                        myInfoChannelAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
            // Cleared after every BaseBean reply, success or not, so the next like or collect can
            // be sent.
            http_stste = -1;

        }
    }

    @Override
    public void onFailed(String s) {
        // A failure only clears the pending flag; no message is shown.
        http_stste = -1;
    }

    /**
     * 获取view相对于scrollView的纵坐标
     */
    public int getRootHeight(View v) {
        // Adds the top of the view and of each ancestor, less each ancestor's scrollY, until
        // scrollView is reached, giving the view's y inside the scroll content; e.g. a list at top
        // 40 in a container at top 300 yields 340.
        int[] coord = new int[2];
        coord[1] = 0;
        float x = coord[0], y = coord[1];
        float a[] = new float[2];
        a[0] = x;
        a[1] = y;
        a[0] += v.getLeft();
        a[1] += v.getTop();
        ViewParent viewParent = v.getParent();
        // If scrollView is not an ancestor, the walk goes on to the view root.
        while (viewParent instanceof View && (viewParent != scrollView)) {
            final View view = (View) viewParent;
            a[0] += (view.getLeft() - view.getScrollX());
            a[1] += (view.getTop() - view.getScrollY());
            viewParent = view.getParent();
        }
        coord[0] = Math.round(a[0]);
        coord[1] = Math.round(a[1]);
        System.out.println("coord[0]:" + coord[0]);
        System.out.println("coord[1]:" + coord[1]);
        return coord[1];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent event) {
        // Only a message equal to "帖子删除成功" reloads the profile, so the counts and the post list
        // reflect the deletion.
        if (event == null) return;
        if ("帖子删除成功".equals(event.getStringMsgData())) {
            initData();
        }
    }
}
