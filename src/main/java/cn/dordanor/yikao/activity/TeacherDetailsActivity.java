/*
 * Shows a teacher's profile page. initData sends the logged-in user id and the teacher id from the
 * intent to MyPresenter.AskTeacherDetails. onSuccess then fills the counts, images, optional text
 * sections, courses, comments, posts and photo grid from the AskTeacherDetailsBean. Follow, like
 * and collect requests use the same presenter and all come back to onSuccess as a plain BaseBean,
 * so http_stste records which action was sent last and decides how that reply changes the screen.
 * Click handlers open related screens using tid from the intent or id from the loaded details, and
 * a scroll listener switches and fades between two title bars.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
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
import cn.dordanor.yikao.adapter.ChannelAdapter;
import cn.dordanor.yikao.adapter.CommentAdapter;
import cn.dordanor.yikao.adapter.ExcellentCourseAdapter;
import cn.dordanor.yikao.adapter.InstitutionChannelAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.dialog.ShieldingAndReportDialog;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.HXCheckLogin;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyScrollView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherDetailsActivity extends BaseActivty implements BaseView {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.titbar)
    RelativeLayout titbar;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.titbar1)
    RelativeLayout titbar1;

    /**
     * The presenter is built with this activity as its BaseView, so each request it sends reports
     * back through onSuccess or onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.iv_attention)
    ImageView iv_attention;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.lv_excellentcourse)
    ListView lv_excellentcourse;
    @BindView(R.id.lv_comment)
    ListView lv_comment;
    @BindView(R.id.lv_channel)
    ListView lv_channel;
    @BindView(R.id.click_morecomment)
    TextView click_morecomment;
    @BindView(R.id.tv_titleContent)
    TextView tv_titleContent;
    /**
     * The three adapters are created in onSuccess only when their lists are non-empty.
     * channelAdapter is also used later to refresh like and collect changes.
     */
    private ExcellentCourseAdapter excellentCourseAdapter;
    private CommentAdapter commentAdapter;
    private ChannelAdapter channelAdapter;

    @BindView(R.id.click_fans)
    LinearLayout click_fans;
    @BindView(R.id.tv_fansnum)
    TextView tv_fansnum;
    @BindView(R.id.tv_helpnum)
    TextView tv_helpnum;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.tv_praisenum)
    TextView tv_praisenum;
    @BindView(R.id.click_gambit)
    LinearLayout click_gambit;
    @BindView(R.id.gv_photoalbum)
    NineGridView gv_photoalbum;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_teach)
    TextView tv_teach;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.iv_baseimg)
    ImageView iv_baseimg;
    @BindView(R.id.tv_personalachievement)
    TextView tv_personalachievement;
    @BindView(R.id.tv_educationresult)
    TextView tv_educationresult;
    @BindView(R.id.tv_workexperience)
    TextView tv_workexperience;
    /**
     * Copy of the response's channel list that backs channelAdapter. Like and collect replies edit
     * its items and then call notifyDataSetChanged.
     */
    private List<AskTeacherDetailsBean.ChannelList> data;
    @BindView(R.id.ll_baseinfo)
    LinearLayout ll_baseinfo;
    @BindView(R.id.ll_photoalbum)
    LinearLayout ll_photoalbum;
    @BindView(R.id.ll_personalachievement)
    LinearLayout ll_personalachievement;
    @BindView(R.id.ll_educationresult)
    LinearLayout ll_educationresult;
    @BindView(R.id.ll_workexperience)
    LinearLayout ll_workexperience;
    /**
     * id is the detail id taken from the response and is used for helped, comment and course
     * screens. tid comes from the intent and is used for fans, topics, follow, report and photo
     * album.
     */
    private String id;
    private String tid;
    /**
     * Records which kind of request went out last: 1 for follow, 2 for collect, 3 for like. The
     * BaseBean branch of onSuccess reads it to know which reply has arrived, so it must be set
     * before each request is sent.
     */
    private int http_stste = -1;
    /**
     * Holds the action value to send on the next follow tap, not the current state. After loading
     * it is 0 when already followed and 1 when not followed. It flips on each successful reply.
     */
    private int follow_state = 0;
    /**
     * Same pattern as follow_state: 1 asks to collect and 0 asks to remove, chosen from the tapped
     * post's isCollection.
     */
    private int collect_state = 0;
    /**
     * 1 asks to like and 0 asks to unlike, chosen from the tapped post's isLike in the like
     * listener.
     */
    private int like_state = 0;
    /**
     * Positions in data of the post whose like or collect was tapped last, so the reply updates
     * the right row.
     */
    private int likeclick_position = -1;
    private int collectclick_position = -1;
    /**
     * The tapped post's like count parsed at tap time. A successful reply adds or subtracts one
     * and writes it back as a string.
     */
    private int likenum = 0;
    private String name = "";
    private String header = "";
    private String content = "";
    private String auditTime = "";
    /**
     * Raw commentNum string from the response. It stays null until details load, and the praise
     * click treats null, empty or "0" as no comments.
     */
    private String commentNum;
    private ShieldingAndReportDialog shieldingAndReportDialog;
    private OperationDialog operationDialog;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title text is set right after super.onCreate, which relies on the views already
        // being bound once the base class returns.
        super.onCreate(savedInstanceState);
        name = getIntent().getStringExtra("name");
        // The name extra arrives URL-encoded, so Uri.decode turns it into display text.
        tv_titleContent.setText(Uri.decode(name));
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Three scroll bands. At 10 or less the plain bar titbar1 shows. Between 10 and 70
                // titbar fades in with alpha scrollY/70, so 35 gives 0.5. From 70 up titbar is
                // fully opaque.
                if (scrollY <= 10) {   //切换标题栏
                    titbar1.setVisibility(View.VISIBLE);
                    titbar.setVisibility(View.GONE);
                } else if (scrollY > 10 && scrollY < 70) { //滑动距离小于70的时候，实现渐变
                    float scale = scrollY / (70 * 1.0f);
                    float alpha = scale;
                    titbar1.setVisibility(View.GONE);
                    titbar.setVisibility(View.VISIBLE);
                    titbar.setAlpha(alpha);
                } else {
                    titbar1.setVisibility(View.GONE);
                    titbar.setVisibility(View.VISIBLE);
                    titbar.setAlpha(1);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    @Override
    public void initData() {
        // The details request is sent only when CheckLogin.checkLogin returns true, so the page
        // stays unfilled otherwise.
        if (CheckLogin.checkLogin(this)) {
            tid = getIntent().getStringExtra("tid");
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            // The server key is "tId" while the intent extra is "tid"; the same value is passed
            // under each name.
            map.put("tId", tid);
            myPresenter.AskTeacherDetails(map);
        }
    }

    @Override
    protected String getContent() {
        // Title string handed to the base activity.
        return "问老师详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_teacherdetails;
    }


    @OnClick({R.id.click_post, R.id.click_authentication, R.id.click_courseregistration, R.id.click_helped, R.id.click_praise, R.id.click_fans, R.id.click_attention, R.id.click_gambit, R.id.click_morecomment, R.id.click_consult, R.id.right, R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_fans://粉丝
                // Fans list is opened with the teacher's tid and type "2", while the helped list
                // below uses the detail id and type "1".
                Intent intent9 = new Intent(this, FansActivity.class);
                intent9.putExtra("id", tid);
                intent9.putExtra("type", "2");
                startActivity(intent9);
                break;
            case R.id.click_helped://获助
                Intent intent7 = new Intent(this, FansActivity.class);
                // id is set only after the details reply arrives in onSuccess, so this extra is
                // null if the user taps before the page loads.
                intent7.putExtra("id", id);
                intent7.putExtra("type", "1");
                startActivity(intent7);
                break;
            case R.id.click_post://发帖
                // The scroll runs as a posted Runnable, so it happens on a later pass of the UI
                // message queue rather than inside the click callback. It scrolls to lv_channel's
                // offset as measured by getRootHeight.
                scrollView.post(new Runnable() {
                    public void run() {
                        scrollView.scrollTo(0, getRootHeight(lv_channel));
                    }
                });

                break;
            case R.id.click_praise://评价
                // Zero or missing comments only show a tip; otherwise the full comment list opens
                // with sourceType "1", the same as the more-comments link.
                if (EmptyUtil.isEmpty(commentNum) || commentNum.equals("0")) {
                    ToolUtil.showTip("暂无评价");
                } else {
                    Intent intent8 = new Intent(this, CommentListActivity.class);
                    intent8.putExtra("id", id);
                    intent8.putExtra("sourceType", "1");
                    startActivity(intent8);
                }

                break;
            case R.id.click_attention://关注
                // Marks the coming BaseBean reply as a follow result. follow_state is sent as the
                // action, so a user already followed sends 0.
                http_stste = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("forUserId", tid);
                map.put("action", follow_state);
                myPresenter.UserFollow(map);
                break;
            case R.id.click_authentication://老师认证
                Intent intent = new Intent(this, TeacherAuthenticationActivity.class);
                // The name, header, content and auditTime fields hold decoded values copied in
                // onSuccess. Before the reply arrives, name holds the raw intent extra and the
                // others are empty strings.
                intent.putExtra("name", name);
                intent.putExtra("header", header);
                intent.putExtra("content", content);
                intent.putExtra("auditTime", auditTime);
                startActivity(intent);
                break;
            case R.id.click_gambit://TA的话题
                Intent intent3 = new Intent(this, UserChannelArticleActivity.class);
                intent3.putExtra("id", tid);
                intent3.putExtra("name",name);
                startActivity(intent3);
                break;
            case R.id.click_morecomment://更多评价
                Intent intent4 = new Intent(this, CommentListActivity.class);
                intent4.putExtra("id", id);
                intent4.putExtra("sourceType", "1");
                startActivity(intent4);
                break;
            case R.id.click_courseregistration://选课报名
                Intent intent5 = new Intent(this, CourseSelectionActivity.class);
                intent5.putExtra("id", id);
                startActivity(intent5);
                break;
            case R.id.click_consult://咨询
                // mobile comes from the details reply, so consulting does nothing until the page
                // has loaded.
                if (EmptyUtil.isEmpty(mobile)) {
                    break;
                }
                // Chatting with one's own number is blocked. Otherwise HXCheckLogin signs up when
                // EMClient reports no earlier login on this device, and signs in when it does.
                if (Constant.UserPhone.equals(mobile)) {
                    ToolUtil.showTip("不能和自己聊天");
                } else {
                    if (!EMClient.getInstance().isLoggedInBefore()) {
                        new HXCheckLogin().signUp(this, mobile);
                    } else {
                        new HXCheckLogin().signIn(this, mobile);
                    }
                }
                break;
            case R.id.right://屏蔽和举报
            // The header icon and the titleRight view open the same dialog, with the teacher tid
            // and type 1.
            case R.id.titleRight://屏蔽和举报
                shieldingAndReportDialog = new ShieldingAndReportDialog(this, R.style.CustomDialog, tid, 1);
                shieldingAndReportDialog.show();
                break;
            case R.id.back://返回
                finish();
                break;
        }
    }

    /**
     * Teacher's phone number from the details reply. It is used for consulting and passed on to
     * course details.
     */
    private String mobile;

    @Override
    public void onSuccess(Object o) {
        if (o instanceof AskTeacherDetailsBean) {
            final AskTeacherDetailsBean mBean = (AskTeacherDetailsBean) o;
            // Only code "200" fills the page; any other code just shows the server message.
            if (mBean.getCode().equals("200")) {
                id = mBean.getData().id;
                tv_helpnum.setText(mBean.getData().helpNum);
                tv_postnum.setText(mBean.getData().postNum);
                tv_fansnum.setText(mBean.getData().fansNum);
                tv_praisenum.setText(mBean.getData().praiseNum);
                Glide.with(this).load(mBean.getData().header).into(iv_head);
                Glide.with(this).load(mBean.getData().baseImgUrl).into(iv_baseimg);
                // Sex "1" and "2" pick one of two icons. Any other value, including an empty one,
                // hides the icon. A null sex would throw here.
                if (mBean.getData().sex.equals("1")) {
                    Glide.with(this).load(R.drawable.nan).into(iv_sex);
                } else if (mBean.getData().sex.equals("2")) {
                    Glide.with(this).load(R.drawable.nv).into(iv_sex);
                } else {
                    iv_sex.setVisibility(View.GONE);
                }
                mobile = mBean.getData().mobile;
                tv_name.setText(Uri.decode(mBean.getData().name));
                tv_content.setText(Uri.decode(mBean.getData().content));
                tv_teach.setText(Uri.decode(mBean.getData().teach));
                tv_signature.setText(Uri.decode(mBean.getData().signature));
                // Each optional section is decoded first and hidden when the decoded text is
                // empty, so a missing achievement, education or work entry leaves no blank block.
                if (EmptyUtil.isEmpty(Uri.decode(mBean.getData().personalAchievement))) {
                    ll_personalachievement.setVisibility(View.GONE);
                } else {
                    ll_personalachievement.setVisibility(View.VISIBLE);
                    tv_personalachievement.setText(Uri.decode(mBean.getData().personalAchievement));
                }
                if (EmptyUtil.isEmpty(Uri.decode(mBean.getData().educationResult))) {
                    ll_educationresult.setVisibility(View.GONE);
                } else {
                    ll_educationresult.setVisibility(View.VISIBLE);
                    tv_educationresult.setText(Uri.decode(mBean.getData().educationResult));
                }
                if (EmptyUtil.isEmpty(Uri.decode(mBean.getData().workExperience))) {
                    ll_workexperience.setVisibility(View.GONE);
                } else {
                    ll_workexperience.setVisibility(View.VISIBLE);
                    tv_workexperience.setText(Uri.decode(mBean.getData().workExperience));
                }
                click_morecomment.setText("共有" + mBean.getData().commentNum + "条评价");
                commentNum = mBean.getData().commentNum;

                // Decoded copies are kept for the authentication screen opened by
                // click_authentication.
                name = Uri.decode(mBean.getData().name);
                header = Uri.decode(mBean.getData().header);
                content = Uri.decode(mBean.getData().content);
                auditTime = Uri.decode(mBean.getData().auditTime);
                // isFollow "1" means already followed, so the next tap must unfollow and
                // follow_state becomes 0. Any other value makes follow_state 1.
                if (mBean.getData().isFollow.equals("1")) {
                    follow_state = 0;
                    Glide.with(this).load(R.drawable.yiguanzhu).into(iv_attention);
                    tv_attention.setText("已关注");
                    tv_attention.setTextColor(getResources().getColor(R.color.tab_home_sel));
                } else {
                    follow_state = 1;
                    Glide.with(this).load(R.drawable.guanzhu).into(iv_attention);
                    tv_attention.setText("关注");
                    tv_attention.setTextColor(getResources().getColor(R.color.gary_black2));
                }
                if (mBean.getData().course.size() > 0) {
                    ll_course.setVisibility(View.VISIBLE);
                    excellentCourseAdapter = new ExcellentCourseAdapter(mBean.getData().course, this);
                    lv_excellentcourse.setAdapter(excellentCourseAdapter);
                    // Each course row opens its detail with the course id, title and the teacher's
                    // mobile, read from the response list by the clicked position.
                    lv_excellentcourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent6 = new Intent(mContext, CourseDetailsActivity.class);
                            intent6.putExtra("id", mBean.getData().course.get(position).id);
                            intent6.putExtra("title", mBean.getData().course.get(position).title);
                            intent6.putExtra("mobile", mobile);
                            mContext.startActivity(intent6);
                        }
                    });
                } else {
                    ll_course.setVisibility(View.GONE);
                }
                if (mBean.getData().comment.size() > 0) {
                    ll_comment.setVisibility(View.VISIBLE);
                    commentAdapter = new CommentAdapter(mBean.getData().comment, this);
                    lv_comment.setAdapter(commentAdapter);
                } else {
                    ll_comment.setVisibility(View.GONE);
                }
                // addAll copies the element references into a new list. data and the response's
                // channel list therefore hold the same post objects.
                data = new ArrayList<>();
                data.addAll(mBean.getData().channel);
                if (mBean.getData().channel.size() > 0) {
                    channelAdapter = new ChannelAdapter(data, this);
                    lv_channel.setAdapter(channelAdapter);
                    lv_channel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent8 = new Intent(TeacherDetailsActivity.this, PostDetailsActivity.class);
                            // Row taps open the post by its pid from data.
                            intent8.putExtra("pid", data.get(position).pid);
                            startActivity(intent8);
                        }
                    });
                    channelAdapter.setmOnLikeListener(new InstitutionChannelAdapter.OnLikeListener() {
                        @Override
                        public void onItemClick(int position) {
                            likeclick_position = position;
                            // likeNum must be a numeric string, or parseInt throws and no request
                            // is sent. For example likeNum "5" with isLike "0" sets like_state 1,
                            // and a successful reply makes it "6" with isLike "1".
                            likenum = Integer.parseInt(data.get(position).likeNum);
                            http_stste = 3;
                            // The current like flag is read from the response's channel list,
                            // which holds the same objects as data, so a flag written into data by
                            // an earlier reply is seen here.
                            if (mBean.getData().channel.get(position).isLike.equals("1")) {
                                like_state = 0;
                            } else {
                                like_state = 1;
                            }
                            Map<String, Object> map5 = new HashMap<>();
                            map5.put("userId", Constant.UserId);
                            map5.put("id", data.get(position).pid);
                            map5.put("action", like_state);
                            myPresenter.PostLike(map5);
                        }
                    });
                    channelAdapter.setOperationListener(new InstitutionChannelAdapter.OnOperationListener() {
                        @Override
                        public void onItemClick(int position) {
                            collectclick_position = position;
                            http_stste = 2;
                            // isCollection "1" means the post is already collected, so the dialog
                            // is opened in remove mode with collect_state 0.
                            if (mBean.getData().channel.get(position).isCollection.equals("1")) {
                                collect_state = 0;
                            } else {
                                collect_state = 1;
                            }
                            operationDialog = new OperationDialog(TeacherDetailsActivity.this, R.style.CustomDialog, data.get(position).pid, collect_state, 1);
                            operationDialog.show();
                            // The collect request is sent only when the dialog reports a click. It
                            // reads collectclick_position and collect_state at that moment, so a
                            // second tap elsewhere before confirming changes which post is sent.
                            operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                                @Override
                                public void onClick() {
                                    Map<String, Object> map6 = new HashMap<>();
                                    map6.put("userId", Constant.UserId);
                                    map6.put("id", data.get(collectclick_position).pid);
                                    map6.put("action", collect_state);
                                    myPresenter.PostCircleCollect(map6);
                                }
                            });

                        }
                    });
                } else {
                    // With no posts, both the post list and the topics entry are hidden.
                    lv_channel.setVisibility(View.GONE);
                    click_gambit.setVisibility(View.GONE);
                }
                if (mBean.getData().photoImgUrls.size() > 0) {
                    ll_photoalbum.setVisibility(View.VISIBLE);
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    // Each album URL serves as both the thumbnail and the full-size image for the
                    // preview.
                    for (int i = 0; i < mBean.getData().photoImgUrls.size(); i++) {
                        ImageInfo imageInf = new ImageInfo();
                        imageInf.setThumbnailUrl(mBean.getData().photoImgUrls.get(i));
                        imageInf.setBigImageUrl(mBean.getData().photoImgUrls.get(i));
                        imageInfo.add(imageInf);
                    }
                    // The grid holds up to 8 images in 4 columns, with a more entry at position 8
                    // and a single-image size of 100.
                    gv_photoalbum.setMaxSize(8);
                    gv_photoalbum.setColumnCount(4);
                    gv_photoalbum.setMoreimage_position(8);
                    gv_photoalbum.setShowMore(1);
                    gv_photoalbum.setSingleImageSize(100);
                    gv_photoalbum.setMoreImageClick(new NineGridView.MoreImageClick() {
                        @Override
                        public void onClick() {
                            // The album screen is opened with tid read again from the launching
                            // intent, with type "1".
                            Intent intent = getIntent();
                            String tid = intent.getStringExtra("tid");
                            Intent intent2 = new Intent(TeacherDetailsActivity.this, PhotoAlbumActivity.class);
                            intent2.putExtra("id", tid);
                            intent2.putExtra("type", "1");
                            mContext.startActivity(intent2);
                        }
                    });
                    gv_photoalbum.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
                } else {
                    ll_photoalbum.setVisibility(View.GONE);
                    gv_photoalbum.setVisibility(View.GONE);
                }
            } else {
                ToolUtil.showTip(mBean.getMessage());
            }
        } else if (o instanceof BaseBean) {
            BaseBean mBean = (BaseBean) o;
            if (mBean.getCode().equals("200")) {
                // A follow reply flips follow_state and the button. If the sent action was 1 the
                // user is now followed and the next action becomes 0; otherwise the reverse.
                if (http_stste == 1) {
                    if (follow_state == 1) {
                        follow_state = 0;
                        Glide.with(this).load(R.drawable.yiguanzhu).into(iv_attention);
                        tv_attention.setText("已关注");
                        tv_attention.setTextColor(getResources().getColor(R.color.tab_home_sel));
                        ToolUtil.showTip("关注成功");
                    } else {
                        follow_state = 1;
                        Glide.with(this).load(R.drawable.guanzhu).into(iv_attention);
                        tv_attention.setText("关注");
                        tv_attention.setTextColor(getResources().getColor(R.color.gary_black2));
                        ToolUtil.showTip("取消关注成功");
                    }
                } else if (http_stste == 2) {
                    // A collect reply writes the new isCollection into the tapped post in data,
                    // flips collect_state, refreshes the list and closes the dialog that sent the
                    // request.
                    if (collect_state == 1) {
                        collect_state = 0;
                        data.get(collectclick_position).setIsCollection("1");
                        ToolUtil.showTip("收藏成功");
                        channelAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    } else {
                        collect_state = 1;
                        ToolUtil.showTip("取消收藏成功");
                        data.get(collectclick_position).setIsCollection("0");
                        channelAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    }
                } else if (http_stste == 3) {
                    // A like reply writes the new isLike, shifts likenum by one and stores it as
                    // the post's likeNum string, then refreshes the list.
                    if (like_state == 1) {
                        like_state = 0;
                        ToolUtil.showTip("点赞成功");
                        data.get(likeclick_position).setIsLike("1");
                        likenum++;
                        data.get(likeclick_position).setLikeNum(String.valueOf(likenum));
                        channelAdapter.notifyDataSetChanged();
                    } else {
                        like_state = 1;
                        ToolUtil.showTip("取消点赞成功");
                        data.get(likeclick_position).setIsLike("0");
                        likenum--;
                        data.get(likeclick_position).setLikeNum(String.valueOf(likenum));
                        channelAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                ToolUtil.showTip(mBean.getMessage());
            }
        }
    }

    // Offset of the view's top relative to the scroll view content
    public int getRootHeight(View view) {
        // Coordinates start at zero from the new int array. The view's own left and top are then
        // added, and each ancestor's offset minus its scroll is added until the scroll view or a
        // non-View parent is reached.
        int[] coord = new int[2];
        float x = coord[0];
        float y = coord[1];
        x += view.getLeft();
        y += view.getTop();
        ViewParent viewParent = view.getParent();
        // Stopping at scrollView makes the result relative to its content, not the window. For
        // example a list at top 400 inside a container at top 200 that is not scrolled gives 600.
        while (viewParent instanceof View && viewParent != scrollView) {
            final View vp = (View) viewParent;
            x += vp.getLeft() - vp.getScrollX();
            y += vp.getTop() - vp.getScrollY();
            viewParent = vp.getParent();
        }
        // Sums are rounded to whole pixels, and only the vertical value is returned, since that is
        // what the scroll to the post list needs.
        coord[0] = Math.round(x);
        coord[1] = Math.round(y);
        System.out.println("coord[0]:" + Math.round(x));
        System.out.println("coord[1]:" + Math.round(y));
        return coord[1];
    }

    @Override
    public void onFailed(String failed) {

    }


}
