/*
 * Shows one article: every onResume sends the user and article ids to the presenter, and onSuccess
 * fills the page from the ArticleDetailsBean reply. That reply sets the web content, the sign-up
 * bar, the related-article and comment lists, and the collect and like state. Collect and like
 * clicks send the stored action and set state, so the later BaseBean reply knows which toggle to
 * flip. Any successful BaseBean reply also re-requests the details. Comments open a
 * CommentPopwindow, as a new comment from et_message or as a reply from a tapped comment through
 * commentId. Sharing runs from SharePopwindow through mHandler into wechatshare, and an
 * "artcomment" EventBus message reloads the page.
 */
package cn.dordanor.yikao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.AllCommentAdapter;
import cn.dordanor.yikao.adapter.RelatedArticlesAdapter;
import cn.dordanor.yikao.base.BaseRefreshActivty;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.ArticleDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.CommentPopwindow;
import cn.dordanor.yikao.popwindow.SharePopwindow;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailsActivity extends BaseRefreshActivty implements BaseView {
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.et_message)
    EditText et_message;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_dataurl)
    WebView web_dataurl;
    @BindView(R.id.b1)
    LinearLayout b1;
    @BindView(R.id.b2)
    LinearLayout b2;
    @BindView(R.id.lv_relatedarticles)
    ListView lv_relatedarticles;
    @BindView(R.id.lv_allcomment)
    ListView lv_allcomment;
    @BindView(R.id.tv_commentnum)
    TextView tv_commentnum;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.right)
    ImageView right;
    private List<String> data;
    private RelatedArticlesAdapter relatedArticlesAdapter;
    private AllCommentAdapter allCommentAdapter;
    @BindView(R.id.click_report)
    TextView click_report;
    @BindView(R.id.tv_count)
    TextView tv_count;
    private String titles;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.click_collection)
    LinearLayout click_collection;
    @BindView(R.id.click_like)
    LinearLayout click_like;
    @BindView(R.id.click_comment)
    LinearLayout click_comment;
    /**
     * Set from the "articleId" intent extra in onCreate and sent with the collect, like,
     * comment-popup, sign-up and comment-list requests.
     */
    private String articleId = "";
    private CommentPopwindow commentPopwindow;
    /**
     * Empty for a new comment and the tapped comment's id for a reply; each popup is built with
     * the value it has at that moment.
     */
    private String commentId = "";
    private String content = "";
    /**
     * Tags the next BaseBean reply: 1 is a collect toggle and 2 is a like toggle, and any other
     * value takes the branch that clears et_message. Only the collect and like clicks set it, so
     * it keeps the last of those two.
     */
    private int state = 0;
    /**
     * The shown like count as text. It must parse as a decimal integer, because a like or unlike
     * reply adds or subtracts one with Integer.parseInt.
     */
    private String likecont = "";
    /**
     * collectaction and likeaction hold what the next click sends. "0" means the article is
     * already collected or liked, and success then removes it; "1" means it is not, and success
     * adds it.
     */
    private String collectaction = "";
    private String likeaction = "";
    private String name = "";
    private IWXAPI api;
    private String urls;

    @Override
    protected boolean getRefreshLayout() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so onEventMainThread receives MainSendEvent only
        // while the activity exists.
        EventBus.getDefault().register(this);
        // mHandler is handed to the popup; handleMessage turns what values 110 and 111 into
        // wechatshare calls.
        sharePopwindow = new SharePopwindow(this, mHandler);
        web_dataurl.getSettings().setJavaScriptEnabled(true);
        web_dataurl.getSettings().setDefaultTextEncodingName("UTF-8");
        web_dataurl.setWebViewClient(new MyWebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        // Fixed at 100 percent so page text keeps its own size.
        web_dataurl.getSettings().setTextZoom(100);
        articleId = getIntent().getStringExtra("articleId");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Details are requested on every resume, so counts and comments refresh after coming back
        // from the comment, sign-up or other screens.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {
        // Reads the extra again instead of the field. onSuccess fills the screen from the
        // ArticleDetailsBean reply.
        String articleId = getIntent().getStringExtra("articleId");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("articleId", articleId);
        myPresenter.ArticleDetails(map);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load followed links itself instead of handing them
            // to another app.
            return false;
        }
    }

    @Override
    protected String getContent() {
        // Decodes the "name" extra for the base class; related-article clicks pass their raw title
        // under this key.
        name = getIntent().getStringExtra("name");
        return Uri.decode(name);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_newsdetails;
    }

    @OnClick({R.id.right, R.id.click_collection, R.id.et_message, R.id.click_like, R.id.b2, R.id.click_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_message:
                // The bottom box starts a new comment, not a reply to the last tapped one.
                commentId = "";
                // A new popup is built on each tap so it carries the current commentId.
                commentPopwindow = new CommentPopwindow(this, articleId, commentId);
                commentPopwindow.showAtLocation((View) findViewById(R.id.fl_content), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                break;
            case R.id.b2:
                // The form opens only while the button does not read "已报名", which is the text
                // onSuccess sets when alreadySignup is not "0".
                if (!click_report.getText().equals("已报名")) {
                    Intent intent = new Intent(this, ReportWebViewActivity.class);
                    intent.putExtra("title", "在线报名表");
                    // For example, with UserId 7 and articleId 42 this gives Img_Url followed by
                    // "/App/SignUp/7/42".
                    intent.putExtra("url", Constant.Img_Url + "/App/SignUp/"+Constant.UserId+"/"+articleId);
                    startActivity(intent);
                }
                break;
            case R.id.click_collection:
                // Marks the coming BaseBean reply as a collect toggle; the action sent is the one
                // onSuccess stored last.
                state = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("articleId", articleId);
                map.put("action", collectaction);
                myPresenter.Collect(map);
                break;
            case R.id.click_like:
                // Works the same as collect, with state 2 and likeaction.
                state = 2;
                Map<String, Object> map1 = new HashMap<>();
                map1.put("userId", Constant.UserId);
                map1.put("articleId", articleId);
                map1.put("action", likeaction);
                myPresenter.Like(map1);
                break;
            case R.id.right:
                // Shows the share popup, or hides it if it is already showing.
                sharePopwindow();
                break;
            case R.id.click_comment:
                Intent intent = new Intent(this, ArticleCommentActivity.class);
                intent.putExtra("articleId", articleId);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onSuccess(Object model) {
        // Replies are told apart by type: ArticleDetailsBean fills the screen and BaseBean answers
        // the other requests. Details change nothing unless the code is "200"; a BaseBean with
        // another code just shows its message.
        if (model instanceof ArticleDetailsBean) {
            ArticleDetailsBean data = (ArticleDetailsBean) model;
            if (data.getCode().equals("200")) {
                // isSignup "0" shows b1 and hides the sign-up bar b2. Any other value shows b2,
                // and alreadySignup picks the active "立即报名" look or the inactive "已报名" look.
                if (data.getData().isSignup.equals("0")) {
                    b1.setVisibility(View.VISIBLE);
                    b2.setVisibility(View.GONE);
                } else {
                    b1.setVisibility(View.GONE);
                    b2.setVisibility(View.VISIBLE);
                    if (data.getData().alreadySignup.equals("0")) {
                        click_report.setText("立即报名");
                        click_report.setBackground(getResources().getDrawable(R.color.tab_home_sel));
                    } else {
                        click_report.setText("已报名");
                        click_report.setBackground(getResources().getDrawable(R.color.tab_home_nor));
                    }
                }
                // Kept for wechatshare; titles is decoded the same way as the page title.
                this.urls = data.getData().detailUrl;
                this.titles = Uri.decode(data.getData().title);
                tv_title.setText(Uri.decode(data.getData().title));
                web_dataurl.loadUrl(data.getData().detailUrl);
                // Both adapters are rebuilt on each reload from the fresh comment and article
                // lists.
                allCommentAdapter = new AllCommentAdapter(data.getData().comment,this);
                relatedArticlesAdapter = new RelatedArticlesAdapter(data.getData().article,this);
                lv_relatedarticles.setAdapter(relatedArticlesAdapter);
                lv_relatedarticles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens another instance of this screen with the two extras it reads, so
                        // the new page gets the related article's id and its title through
                        // getContent.
                        Intent intent = new Intent(NewsDetailsActivity.this, NewsDetailsActivity.class);
                        intent.putExtra("articleId", data.getData().article.get(position).id);
                        intent.putExtra("name", data.getData().article.get(position).title);
                        startActivity(intent);
                    }
                });
                tv_commentnum.setText(data.getData().commentNum);
                lv_allcomment.setAdapter(allCommentAdapter);
                tv_count.setText("全部评论  " + data.getData().commentNum);
                lv_allcomment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tapped comment is replied to; et_message clears this again.
                        commentId = data.getData().comment.get(position).commentId;
                        commentPopwindow = new CommentPopwindow(NewsDetailsActivity.this, articleId, commentId);
                        commentPopwindow.setName(data.getData().comment.get(position).name);
                        commentPopwindow.showAtLocation((View) findViewById(R.id.fl_content), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                    }
                });
                tv_like.setText(data.getData().likeCount);
                // keep the like counter in sync so it can be adjusted after a like/unlike
                likecont = String.valueOf(data.getData().likeCount);
                // Set from the server: isCollect "1" shows the collected icon and makes the next
                // click send "0", and any other value does the reverse. isLike works the same way
                // and also colors tv_like.
                if(data.getData().isCollect.equals("1")){
                    Glide.with(this).load(R.drawable.yishoucang).into(iv_collection);
                    collectaction = "0";
                }else {
                    collectaction = "1";
                    Glide.with(this).load(R.drawable.shoucang).into(iv_collection);
                }
                if(data.getData().isLike.equals("1")){
                    Glide.with(this).load(R.drawable.yidianzan).into(iv_like);
                    tv_like.setTextColor(getResources().getColor(R.color.tab_home_sel));
                    likeaction = "0";
                }else {
                    Glide.with(this).load(R.drawable.dianzan).into(iv_like);
                    tv_like.setTextColor(getResources().getColor(R.color.text2));
                    likeaction = "1";
                }
            }
        } else if(model instanceof BaseBean){
            BaseBean data = (BaseBean) model;
            if(data.getCode().equals("200")){
                // Any successful BaseBean reply re-requests details, and that details reply resets
                // icons, actions and counts from the server. The branches below flip the same
                // fields locally.
                initData();
                if(state==1){
                    // "0" means the article was collected, so success means it is now removed: the
                    // action flips to "1" and the plain icon returns.
                    if(collectaction.equals("0")){
                        collectaction = "1";
                        Glide.with(this).load(R.drawable.shoucang).into(iv_collection);
                        ToolUtil.showTip("取消收藏成功");
                    }else {
                        collectaction = "0";
                        Glide.with(this).load(R.drawable.yishoucang).into(iv_collection);
                        ToolUtil.showTip("收藏成功");
                    }
                }else if(state==2){
                    // For example, with likecont "12" and likeaction "1", a successful like sets
                    // likeaction to "0" and shows "13". An unlike from there shows "12" again.
                    if(likeaction.equals("0")){
                        likeaction = "1";
                        Glide.with(this).load(R.drawable.dianzan).into(iv_like);
                        tv_like.setTextColor(getResources().getColor(R.color.text2));
                        likecont = String.valueOf(( Integer.parseInt(likecont) - 1));
                        tv_like.setText(likecont);
                        ToolUtil.showTip("取消点赞成功");
                    }else {
                        likeaction = "0";
                        Glide.with(this).load(R.drawable.yidianzan).into(iv_like);
                        tv_like.setTextColor(getResources().getColor(R.color.tab_home_sel));
                        likecont = String.valueOf(( Integer.parseInt(likecont) + 1));
                        tv_like.setText(likecont);
                        ToolUtil.showTip("点赞成功");
                    }
                }else {
                    // Reached only while state is still 0, before any collect or like click.
                    et_message.setText("");
                    ToolUtil.showTip(data.getMessage());
                }
            }else {
                ToolUtil.showTip(data.getMessage());
            }
        }
    }

    private  SharePopwindow sharePopwindow;
    public void sharePopwindow() {
        // Does nothing if the popup is null; onCreate builds it.
        if (sharePopwindow != null) {
            if (!sharePopwindow.isShowing()) {
                sharePopwindow.showAtLocation((View) findViewById(R.id.fl_content), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            } else {
                sharePopwindow.dismiss();
            }
        }
    }
    @Override
    public void onFailed(String msg) {

    }

    /**
     * Message 110 calls wechatshare(0) and 111 calls wechatshare(1); other what values are
     * ignored. The no-argument Handler uses the looper of the thread that creates the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            switch (msg1.what) {
                case 110:
                    wechatshare(0);
                    break;
                case 111:
                    wechatshare(1);
                    break;
            }
        }
    };
    public void wechatshare(int flag) {
        // A new API object is created and registered with Constant.Share_APP_ID on every share.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(Constant.Share_APP_ID);
        // 检查手机或者模拟器是否安装了微信
        if (!api.isWXAppInstalled() && !isWeixinAvilible(this)) {
            ToolUtil.showTip("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // Both values come from the last details reply and stay null until one arrives.
        webpage.webpageUrl = urls;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = titles;
        msg.description = "专业、正规、便捷";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 sends to a chat session; any other value posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }
    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Returns true at the first package named com.tencent.mm, and false when none matches
            // or the list is null.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent event) {
        // Only the "artcomment" message reloads the details; null events and other messages are
        // ignored.
        if (event != null) {
            if ("artcomment".equals(event.getStringMsgData())) {
                initData();
            }
        }
    }
}
