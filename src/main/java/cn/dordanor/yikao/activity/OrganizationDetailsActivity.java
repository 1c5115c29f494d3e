/*
 * Shows an institution's profile screen. initData asks MyPresenter for the details of the
 * institution whose iId came in the intent, and onSuccess fills the counts, text fields, follow
 * button and the optional photo, course, comment, article, topic and teacher sections from the
 * InstitutionDetailsBean reply. Follow, topic like and topic collect taps each send a request
 * through the same presenter and record in http_stste which one is in flight; the plain BaseBean
 * reply that follows is routed by that value to flip the matching state and view. toggle_pending
 * lets only one of these toggle requests run at a time and is cleared by any BaseBean reply or by
 * onFailed. Other taps open related screens with the institution ids, and a scroll listener fades
 * between two title bars.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import cn.dordanor.yikao.adapter.CourseAdapter;
import cn.dordanor.yikao.adapter.ImgAdapter;
import cn.dordanor.yikao.adapter.InstitutionArticleAdapter;
import cn.dordanor.yikao.adapter.InstitutionChannelAdapter;
import cn.dordanor.yikao.adapter.InstitutionCommentAdapter;
import cn.dordanor.yikao.adapter.TeacherShowAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.dialog.ShieldingAndReportDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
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

/**
 * @Description 机构详情
 */

public class OrganizationDetailsActivity extends BaseActivty implements BaseView{

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.ll_baseinfo)
    LinearLayout ll_baseinfo;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_baseimg)
    ImageView iv_baseimg;
    @BindView(R.id.tv_helpnum)
    TextView tv_helpnum;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.iv_attention)
    ImageView iv_attention;
    @BindView(R.id.tv_titleContent)
    TextView tv_titleContent;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_fansnum)
    TextView tv_fansnum;
    @BindView(R.id.tv_praisenum)
    TextView tv_praisenum;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_teach)
    TextView tv_teach;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.lv_channel)
    ListView lv_channel;
    @BindView(R.id.lv_comment)
    ListView lv_comment;
    @BindView(R.id.lv_excellentcourse)
    ListView lv_course;
    @BindView(R.id.lv_article)
    ListView lv_article;
    @BindView(R.id.gv_photoalbum)
    NineGridView gv_photoalbum;
    @BindView(R.id.ll_photoalbum)
    LinearLayout ll_photoalbum;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.ll_articlenumum)
    LinearLayout ll_articlenumum;
    @BindView(R.id.click_articlenumum)
    TextView click_articlenumum;
    @BindView(R.id.click_gambit)
    LinearLayout click_gambit;
    @BindView(R.id.click_fans)
    LinearLayout click_fans;
    @BindView(R.id.titbar)
    RelativeLayout titbar;
    @BindView(R.id.titbar1)
    RelativeLayout titbar1;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.click_morecomment)
    TextView click_morecomment;  //更多评论
    @BindView(R.id.rv_teachershow)
    RecyclerView rv_teachershow;
    @BindView(R.id.ll_teachershow)
    LinearLayout ll_teachershow;


    /**
     * Kept as a field because the collect reply, handled later in onSuccess, dismisses this
     * dialog.
     */
    private OperationDialog operationDialog;
    private ShieldingAndReportDialog shieldingAndReportDialog;

    private TeacherShowAdapter teacherShowAdapter;
    private CourseAdapter courseAdapter;
    private InstitutionCommentAdapter institutionCommentAdapter;
    private InstitutionChannelAdapter institutionChannelAdapter;
    private InstitutionArticleAdapter institutionArticleAdapter;
    private ImgAdapter imgAdapter;
    /**
     * Built with this activity as its BaseView, so every request's reply comes back through
     * onSuccess or onFailed here.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Institution id from the launch intent; used for the details request, the follow request, the
     * report dialog, the topic screen and the album, while the other screens get id from the
     * reply.
     */
    private String iId = "";
    /**
     * Set only by a successful details reply and passed to the comment, course, fans, helped and
     * article screens.
     */
    private String id;
    /**
     * Filled from the details reply and handed to the chat login and to the course details screen.
     */
    private String mobile;  //对方的手机账号
    public LinearLayoutManager layoutManager;

    /**
     * Read only in the BaseBean branch of onSuccess; the code tells which request a reply answers
     * solely by this value, so it is set just before each toggle request.
     */
    private int http_stste = -1;  //1 关注 2 收藏 3 点赞
    /**
     * Holds the action to send next rather than the current look: 0 means currently followed, so
     * the next tap sends 0; a successful reply flips it.
     */
    private int follow_state = 0;//关注状态 0 已关注 1 关注
    /**
     * Same meaning for the collect and like actions: set from the tapped topic's isCollect or
     * isLike before the request and flipped by a successful reply.
     */
    private int collect_state = 0;//收藏状态 0 已收藏 1 收藏
    private int like_state = 0;//点赞状态 0 已点赞 1 点赞
    /**
     * Index in data of the topic whose like or collect request is in flight; the reply writes the
     * new flags back at this index.
     */
    private int likeclick_position = -1;
    private int collectclick_position = -1;
    /**
     * Like count of the tapped topic as an int, moved up or down by one on a successful like or
     * unlike reply.
     */
    private int likenum = 0;
    /**
     * True while a follow, like or collect request awaits its reply; cleared on any BaseBean
     * reply, success or not, and in onFailed.
     */
    private boolean toggle_pending = false;
    /**
     * Kept as the raw string from the reply; the praise tap treats null, empty or "0" as having no
     * comments.
     */
    private String commentNum;  //评论数量

    /**
     * Starts as the intent's name and is replaced by the decoded name from the reply; passed to
     * the topic and certification screens.
     */
    private String name = "";

    /**
     * This, content and auditTime are only copied from the reply and handed on to the
     * certification screen.
     */
    private String header = "";
    private String content = "";
    private String auditTime = "";

    /**
     * Copy of the reply's channel list backing the topic adapter; ArrayList.addAll copies
     * references, so flags written here also show through bean.getData().channel, which the tap
     * handlers read.
     */
    private List<InstitutionDetailsBean.ChannelList> data;

    @Override
    protected String getContent() {
        return "机构详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_organizationdetails;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The name extra is percent-decoded with Uri.decode only for display; the field keeps the
        // raw value until the reply replaces it.
        name = getIntent().getStringExtra("name");

        tv_titleContent.setText(Uri.decode(name));


        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

                // Near the top the second title bar is shown and titbar is hidden.
                if (scrollY <= 10) {   //设置标题的背景颜色
                    titbar1.setVisibility(View.VISIBLE);
                    titbar.setVisibility(View.GONE);

                } else if (scrollY > 10 && scrollY < 70) {
                    // Between 10 and 70 the full bar fades in with opacity scrollY / 70, e.g.
                    // scrollY 35 gives alpha 0.5; at 70 and beyond it is fully opaque.
                    float alpha = (float) scrollY / 70;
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
    public void initData() {
        // The reply to this request arrives in onSuccess as an InstitutionDetailsBean and fills
        // the whole screen.
        iId = getIntent().getStringExtra("iId");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("iId", iId);
        myPresenter.InstitutionDetails(map);
    }

    /**
     * One handler for all listed views; each case branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.titleRight, R.id.click_attention, R.id.click_helped, R.id.click_post, R.id.click_praise, R.id.click_fans, R.id.click_consult, R.id.click_courseregistration, R.id.right,R.id.click_gambit,R.id.click_morecomment,R.id.click_articlenumum,R.id.click_authentication})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.click_consult:
                // Compares the logged-in phone with the institution mobile from the reply to stop
                // a user chatting with themselves.
                if (Constant.UserPhone.equals(mobile)) {
                    ToolUtil.showTip("不能和自己聊天");
                    return;
                }
                // With no earlier chat login HXCheckLogin.signUp is used, otherwise signIn, each
                // given the peer mobile.
                if (!EMClient.getInstance().isLoggedInBefore()) {
                    new HXCheckLogin().signUp(OrganizationDetailsActivity.this, mobile);

                } else {
                    new HXCheckLogin().signIn(OrganizationDetailsActivity.this, mobile);
                }
                break;
            case R.id.click_attention:  //关注
                // Ignored while another follow, like or collect request is pending, so a double
                // tap cannot send two opposite actions.
                if (toggle_pending) {
                    break;
                }
                toggle_pending = true;
                http_stste = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("forUserId", iId);
                // Sends follow_state as the action: 1 to follow, 0 to unfollow, matching the
                // field's meaning.
                map.put("action", follow_state);
                myPresenter.UserFollow(map);

                break;
            case R.id.click_morecomment:  //更多评论
                Intent intent4 = new Intent(this, CommentListActivity.class);
                intent4.putExtra("id", id);  //id (string, optional): 机构id,
                intent4.putExtra("sourceType", "2");   //2机构
                startActivity(intent4);
                break;
            case R.id.click_courseregistration:  //系列课程报名
                Intent intent = new Intent(this, CourseSelectionActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.click_fans:
                Intent intent1 = new Intent(this, FansActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.click_helped:
                Intent intent2 = new Intent(this, FansActivity.class);
                intent2.putExtra("id", id);
                intent2.putExtra("type", "1");
                startActivity(intent2);
                break;
            case R.id.titleRight:
                // The title-bar button and the right icon open the same shield and report dialog
                // for iId with type 1.
                shieldingAndReportDialog = new ShieldingAndReportDialog(OrganizationDetailsActivity.this, R.style.CustomDialog, iId, 1);
                shieldingAndReportDialog.show();
                break;
            case R.id.right:
                shieldingAndReportDialog = new ShieldingAndReportDialog(OrganizationDetailsActivity.this, R.style.CustomDialog, iId, 1);
                shieldingAndReportDialog.show();
                break;
            case R.id.click_gambit:  //话题
                Intent intent3 = new Intent(this, UserChannelArticleActivity.class);
                // The topic screen gets iId rather than the reply's id, together with the current
                // name.
                intent3.putExtra("id", iId);
                intent3.putExtra("name", name);
                startActivity(intent3);
                break;
            case R.id.click_post:   //定位
               // Posting defers the scroll until after the pending layout pass, so getRootHeight
               // reads settled positions.
               scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls so the topic list sits at the top, using its offset inside the
                        // scroll content.
                        scrollView.scrollTo(0,getRootHeight(lv_channel));
                    }
                });
                break;
            case R.id.click_praise:  //评价

                // Opens the comment list only when the reply reported a count other than empty or
                // "0"; otherwise a tip is shown.
                if (!EmptyUtil.isEmpty(commentNum) && !commentNum.equals("0")) {
                    Intent intent5 = new Intent(this, CommentListActivity.class);
                    intent5.putExtra("id", id);
                    intent5.putExtra("sourceType", "2");
                    startActivity(intent5);
                } else {
                    ToolUtil.showTip("暂无评价");
                }
                break;
            case R.id.click_authentication:  //认证
                // Hands over the values saved from the last successful details reply.
                Intent intent6 = new Intent(this, OrganizationAuthenticationActivity.class);
                intent6.putExtra("name", name);
                intent6.putExtra("header", header);
                intent6.putExtra("content", content);
                intent6.putExtra("auditTime", auditTime);
                startActivity(intent6);
                break;
            case R.id.click_articlenumum:   //最新文章
                Intent intent7 = new Intent(this, HeadlineListActivity.class);
                intent7.putExtra("id", id);
                startActivity(intent7);
                break;

        }
    }


    @Override
    public void onSuccess(Object model) {
        if (model instanceof InstitutionDetailsBean) {
            InstitutionDetailsBean bean = (InstitutionDetailsBean) model;
            // Any code other than "200" only shows the server message and leaves the screen
            // unfilled.
            if (bean.getCode().equals("200")) {
                id = bean.getData().id;
                mobile = bean.getData().mobile;
                tv_helpnum.setText(bean.getData().helpNum);   //帮助问题数量
                tv_postnum.setText(bean.getData().postNum);   //帖子数量
                tv_fansnum.setText(bean.getData().fansNum);   //粉丝
                tv_praisenum.setText(bean.getData().praiseNum);   //点赞数量


                // Glide loads the avatar and cover image asynchronously into their views.
                Glide.with(this).load(bean.getData().header).into(iv_head);
                Glide.with(this).load(bean.getData().baseImgUrl).into(iv_baseimg);
                // The counts are inserted as received into fixed summary texts.
                click_morecomment.setText("共有" + bean.getData().commentNum + "条评价");
                click_articlenumum.setText("共有" + bean.getData().articleNum + "条文章");

                tv_name.setText(Uri.decode(bean.getData().name));
                tv_content.setText(Uri.decode(bean.getData().content));
                tv_teach.setText(Uri.decode(bean.getData().teach));
                tv_address.setText(Uri.decode(bean.getData().address));
                tv_phone.setText(bean.getData().phone);
                tv_intro.setText(Uri.decode(bean.getData().intro));


                // The raw count is kept for the praise tap's check.
                commentNum = bean.getData().commentNum;

                name = Uri.decode(bean.getData().name);

                header = Uri.decode(bean.getData().header);
                content = Uri.decode(bean.getData().content);
                auditTime = Uri.decode(bean.getData().auditTime);


                // isFollow "1" means followed, so the next action becomes 0 (unfollow) with the
                // followed icon and colour; any other value prepares a follow.
                if (bean.getData().isFollow.equals("1")) {  //0未关注 1关注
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

                //朋友圈相册
                if (bean.getData().photoImgUrls.size() > 0) {
                    ll_photoalbum.setVisibility(View.VISIBLE);
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < bean.getData().photoImgUrls.size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(bean.getData().photoImgUrls.get(i));
                        info.setBigImageUrl(bean.getData().photoImgUrls.get(i));
                        imageInfo.add(info);
                    }

                    // The grid shows at most 8 images in 4 columns, with the more-images entry at
                    // position 8 opening the full album.
                    gv_photoalbum.setMaxSize(8);
                    gv_photoalbum.setColumnCount(4);
                    gv_photoalbum.setMoreimage_position(8);
                    gv_photoalbum.setShowMore(1);
                    gv_photoalbum.setSingleImageSize(100);
                    gv_photoalbum.setMoreImageClick(new NineGridView.MoreImageClick() {

                        @Override
                        public void onClick() {
                            // Reads iId from the intent again instead of the field; the album
                            // opens with type 1.
                            String id = getIntent().getStringExtra("iId");
                            Intent intent = new Intent(OrganizationDetailsActivity.this, PhotoAlbumActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("type", "1"); //朋友圈相册 type 1 朋友圈相册 2 个人影集
                            mContext.startActivity(intent);
                        }
                    });
                    gv_photoalbum.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
                } else {
                    gv_photoalbum.setVisibility(View.GONE);
                    ll_photoalbum.setVisibility(View.GONE);
                }

                // Each optional section appears only when its list is non-empty; otherwise both
                // the list and its container are hidden.
                if (bean.getData().course.size() > 0) {
                    ll_course.setVisibility(View.VISIBLE);
                    //系列课程
                    courseAdapter = new CourseAdapter(bean.getData().course, this);
                    lv_course.setAdapter(courseAdapter);
                    lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Course details get the tapped course's id and title plus the
                            // institution mobile.
                            Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                            intent.putExtra("id", bean.getData().course.get(position).id);
                            intent.putExtra("title", bean.getData().course.get(position).title);
                            intent.putExtra("mobile", mobile);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    lv_course.setVisibility(View.GONE);
                    ll_course.setVisibility(View.GONE);
                }

                if (bean.getData().comment.size() > 0) {
                    ll_comment.setVisibility(View.VISIBLE);
                    //评论
                    institutionCommentAdapter = new InstitutionCommentAdapter(bean.getData().comment, this);
                    lv_comment.setAdapter(institutionCommentAdapter);
                } else {
                    ll_comment.setVisibility(View.GONE);
                    lv_comment.setVisibility(View.GONE);
                }

                if (bean.getData().article.size() > 0) {
                    ll_articlenumum.setVisibility(View.VISIBLE);
                    // 最新文章
                    institutionArticleAdapter = new InstitutionArticleAdapter(bean.getData().article, this);
                    lv_article.setAdapter(institutionArticleAdapter);
                    lv_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The tapped row's position indexes straight into the reply's article
                            // list for the id and title.
                            Intent intent = new Intent(OrganizationDetailsActivity.this, NewsDetailsActivity.class);
                            intent.putExtra("articleId", bean.getData().article.get(position).id);
                            intent.putExtra("name", bean.getData().article.get(position).title);
                            startActivity(intent);
                        }
                    });
                } else {
                    lv_article.setVisibility(View.GONE);
                    ll_articlenumum.setVisibility(View.GONE);
                }

                // Rebuilt on each details reply, so flags from an earlier reply are not carried
                // over.
                data = new ArrayList<>();
                data.addAll(bean.getData().channel);

                if (bean.getData().channel.size() > 0) {
                    // 最新话题
                    institutionChannelAdapter = new InstitutionChannelAdapter(data, this);
                    lv_channel.setAdapter(institutionChannelAdapter);
                    institutionChannelAdapter.setmOnLikeListener(new InstitutionChannelAdapter.OnLikeListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Kept in a field because the reply is handled later in onSuccess. A
                            // second tap before then is ignored.
                            if (toggle_pending) {
                                return;
                            }
                            toggle_pending = true;
                            likeclick_position = position;
                            // likeNum must be a decimal integer string; Integer.parseInt throws on
                            // anything else.
                            likenum = Integer.parseInt(data.get(position).likeNum);

                            // Picks the action from the current flag: "1" gives 0 to unlike, any
                            // other value gives 1 to like. E.g. likeNum "5" and isLike "0" send
                            // action 1, and a successful reply sets isLike "1" and likeNum "6".
                            if (bean.getData().channel.get(position).isLike.equals("1")) {  //0 未点赞 1已点赞
                                like_state = 0;
                            } else {
                                like_state = 1;
                            }

                            http_stste = 3;
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", Constant.UserId);
                            map.put("id", data.get(position).pid);  //文章id
                            map.put("action", like_state);  //点赞状态 0 已点赞 1 点赞 (integer, optional),
                            myPresenter.PostLike(map);
                        }
                    });

                    institutionChannelAdapter.setOperationListener(new InstitutionChannelAdapter.OnOperationListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only checks the gate; toggle_pending is set later, when the dialog's
                            // collect button sends the request, so opening the dialog locks
                            // nothing.
                            if (toggle_pending) {
                                return;
                            }
                            collectclick_position = position;
                            if (bean.getData().channel.get(position).isCollect.equals("1")) {  //0 未收藏 1已收藏
                                collect_state = 0;
                            } else {
                                collect_state = 1;
                            }
                            // The dialog gets the topic pid and the action fixed at this moment,
                            // collect_state.
                            operationDialog = new OperationDialog(OrganizationDetailsActivity.this, R.style.CustomDialog, data.get(position).pid, collect_state, 1);
                            operationDialog.show();
                            operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                                @Override
                                public void onClick() {
                                    // Checked again because another toggle may have started while
                                    // the dialog was open.
                                    if (toggle_pending) {
                                        return;
                                    }
                                    toggle_pending = true;
                                    http_stste = 2;
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("userId", Constant.UserId);
                                    // pid, not the list position, identifies the topic to the
                                    // server.
                                    map.put("id", data.get(position).pid);  //文章话题列表中的话题Id
                                    map.put("action", collect_state);//状态  0 已收藏 1 收藏(integer, optional) action,：
                                    myPresenter.PostCircleCollect(map);
                                }
                            });
                        }
                    });

                } else {
                    lv_channel.setVisibility(View.GONE);
                    click_gambit.setVisibility(View.GONE);
                }

                if(bean.getData().teachers.size()>0){
                    ll_teachershow.setVisibility(View.VISIBLE);
                    //机构老师展示
                    layoutManager = new LinearLayoutManager(this);
                    rv_teachershow.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                    teacherShowAdapter = new TeacherShowAdapter(bean.getData().teachers, this);
                    rv_teachershow.setAdapter(teacherShowAdapter);
                } else{
                    ll_teachershow.setVisibility(View.GONE);
                }


            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (model instanceof BaseBean) {
            // Cleared before the code check, so a refused request also frees the next tap.
            toggle_pending = false;
            BaseBean bean = (BaseBean) model;
            if (bean.getCode().equals("200")) {

                // follow_state 1 means the sent action was follow, so success flips it to 0 and
                // shows the followed look; otherwise it was unfollow and the reverse happens.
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
                } else if (http_stste == 2) {  //收藏
                    // Writes the new isCollect onto the stored topic, redraws the list and closes
                    // the dialog that sent the request.
                    if (collect_state == 1) { //未收藏
                        collect_state = 0;
                        data.get(collectclick_position).setIsCollect("1");
                        ToolUtil.showTip("收藏成功");
                        institutionChannelAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    } else {  //已收藏
                        collect_state = 1;
                        ToolUtil.showTip("取消收藏成功");
                        data.get(collectclick_position).setIsCollect("0");
                        institutionChannelAdapter.notifyDataSetChanged();
                        operationDialog.dismiss();
                    }
                } else if (http_stste == 3) {  //点赞
                    // like_state 1 means a like was sent, so the count read at tap time goes up by
                    // one; otherwise it goes down by one and isLike becomes "0".
                    if (like_state == 1) {
                        like_state = 0;
                        ToolUtil.showTip("点赞成功");
                        data.get(likeclick_position).setIsLike("1");
                        likenum = likenum + 1;
                        data.get(likeclick_position).setLikeNum(String.valueOf(likenum));
                        institutionChannelAdapter.notifyDataSetChanged();

                    } else {
                        like_state = 1;
                        ToolUtil.showTip("取消点赞成功");
                        data.get(likeclick_position).setIsLike("0");
                        likenum = likenum - 1;
                        data.get(likeclick_position).setLikeNum(String.valueOf(likenum));
                        institutionChannelAdapter.notifyDataSetChanged();
                    }
                }


            } else {
                // A refused toggle leaves every flag and view as it was.
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String e) {
        // Frees the gate so a failed request can be retried; flags and views stay unchanged.
        toggle_pending = false;
    }

    /**
     * No loading indicator is shown for presenter requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //计算控件相对于ScrollView的纵向偏移，逐级累加父控件的位置
    public int getRootHeight(View view) {
        // coord starts at zeros, so both sums start from 0.
        int[] coord = new int[2];
        float f[] = new float[] {coord[0], coord[1]};
        f[0] += view.getLeft();
        // Begins with the view's own offset inside its direct parent.
        f[1] += view.getTop();

        ViewParent v = view.getParent();
        // Climbs parents up to the ScrollView, adding each parent's offset and subtracting its
        // scroll; the ScrollView's own scroll is not subtracted, so the result is a content
        // position for scrollTo. E.g. a list at top 40 in a layout at top 300 with no scroll gives
        // 340. Without scrollView as an ancestor, the loop stops at the first parent that is not a
        // View.
        while (v instanceof View && v != scrollView) {
            final View viewParent = (View) v;

            f[0] += viewParent.getLeft() - viewParent.getScrollX();
            f[1] += viewParent.getTop() - viewParent.getScrollY();

            v = viewParent.getParent();
        }

        coord[0] = Math.round(f[0]);
        coord[1] = Math.round(f[1]);
        System.out.println("coord[0]:"+coord[0]);
        System.out.println("coord[1]:"+coord[1]);
        // Returns the vertical offset, rounded to whole pixels.
        return coord[1];
    }

}
