/*
 * Shows one course's detail page and routes the user to buy, redeem, watch or review it. Each
 * `onResume` sends two presenter requests, course details and the user profile, and both replies
 * arrive in `onSuccess`, which picks a branch by the reply's bean type. The course-details branch
 * fills the video player, four WebViews, the texts, the comment list and the service tags, and
 * picks which purchase button shows from `isBuy`, `price`, `memberPrice` and the static
 * `Constant.IsVip`. The click handler reads fields that only that branch sets (`md4url`, `title`,
 * `servicePhone`, the service popup). It also needs the intent extras "type" and "cid".
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CourseDetailsCommentAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dialog.ContactTelDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.CourseDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.MainBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.ServiceDescriptionPopwindow;
import cn.dordanor.yikao.util.CallPhonUtil;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;

import fj.dropdownmenu.lib.ion.ViewInject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolCourseDetailsActivity extends BaseActivty implements BaseView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.lv_comment)
    ListView lv_comment;
    @BindView(R.id.tv_allcomment)
    TextView tv_allcomment;
    @BindView(R.id.click_allcomment)
    LinearLayout click_allcomment;
    @BindView(R.id.click_free)
    TextView click_free;
    @BindView(R.id.click_isbuy)
    TextView click_isbuy;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_memberprice)
    TextView tv_memberprice;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.click_buy)
    TextView click_buy;
    @BindView(R.id.click_vipbuy)
    TextView click_vipbuy;
    @ViewInject(R.id.jz_video)
    @BindView(R.id.jz_video)
    JzvdStd jz_video;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.web_dataurl)
    WebView web_dataurl;
    @BindView(R.id.web_dataurl1)
    WebView web_dataurl1;
    @BindView(R.id.web_dataurl2)
    WebView web_dataurl2;
    @BindView(R.id.web_dataurl3)
    WebView web_dataurl3;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.click_more)
    TextView click_more;
    @BindView(R.id.ll_evaluation)
    LinearLayout ll_evaluation;


    /**
     * The presenter gets this activity as its view, so every request result comes back through
     * `onSuccess` or `onFailed` below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private CourseDetailsCommentAdapter courseDetailsCommentAdapter;
    private List<String> data;
    /**
     * Built in `onSuccess` from the course's service list; until the first course-details reply it
     * is null, and the service-description click does nothing.
     */
    private ServiceDescriptionPopwindow serviceDescriptionPopwindow;
    /**
     * Set from the course-details reply and read when the consult dialog is shown and confirmed,
     * so it holds whatever the latest reply carried.
     */
    private String servicePhone;
    /**
     * URL-decoded course title from the server, stored as `Constant.cloudname` before opening a
     * purchased type "1" course.
     */
    private String title;
    private String cid = "";
    /**
     * Trial video URL from the latest course-details reply; the player click refuses playback
     * while it is empty.
     */
    private String md4url;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The membership banner shows only when `Constant.IsVip` is exactly "0"; any other value
        // hides it. The profile reply applies the same rule again with fresh data.
        if (Constant.IsVip.equals("0")) {
            ll_vip.setVisibility(View.VISIBLE);
        } else {
            ll_vip.setVisibility(View.GONE);
        }
        // JavaScript, the encoding and the custom client are set on the first WebView only; the
        // directory, welfare and problem WebViews keep default settings.
        web_dataurl.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = web_dataurl.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        // With this client, links tapped in the intro page load inside the same WebView.
        web_dataurl.setWebViewClient(new MyWebViewClient());
        web_dataurl.setWebChromeClient(new WebChromeClient());
        webSettings.setBlockNetworkImage(false);
        // Type "2" courses show a static cover image instead of the player. The same type also
        // blocks trial viewing and changes where a purchased course opens.
        if (getIntent().getStringExtra("type").equals("2")) {
            jz_video.setVisibility(View.GONE);
            iv_bg.setVisibility(View.VISIBLE);
        } else {
            jz_video.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests go out on every resume, not just once, so coming back from a purchase or
        // membership page reloads `isBuy`, the prices, VIP status and the buttons.
        cid = getIntent().getStringExtra("cid");
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("userId", Constant.UserId);
        parameter.put("cid", cid);
        myPresenter.CourseDetails(parameter);
        Map<String, Object> parameter1 = new HashMap<>();
        parameter1.put("userId", Constant.UserId);
        myPresenter.Main(parameter1);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_schoolcoursedetails;
    }

    @OnClick({R.id.click_isbuy, R.id.click_allcomment, R.id.click_free, R.id.click_vipbuy, R.id.click_buy, R.id.click_servicedescription, R.id.click_consult, R.id.click_more, R.id.click_player, R.id.ll_vip})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Opens a course the user already owns. Type "1" passes the id and decoded title
            // through static `Constant` fields to `MyCourseDetailsActivity`. Other types pass cid
            // and the intent's own "title" extra to the article list.
            case R.id.click_isbuy:
                if (getIntent().getStringExtra("type").equals("1")) {
                    Constant.cloudclassid = getIntent().getStringExtra("cid");
                    Constant.cloudname = title;
                    OpenUtil.openActivity(SchoolCourseDetailsActivity.this, MyCourseDetailsActivity.class);
                } else {
                    Intent intent = new Intent(SchoolCourseDetailsActivity.this, CloudClassroomArticleListActivity.class);
                    intent.putExtra("cid", getIntent().getStringExtra("cid"));
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    mContext.startActivity(intent);
                }
                break;
            case R.id.click_player:
                // Trial viewing is refused for type "2" courses and for courses whose reply had no
                // video URL; only otherwise does the player start.
                if (getIntent().getStringExtra("type").equals("2")) {
                    ToolUtil.showTip("课程不支持试看");
                    return;
                }
                if (EmptyUtil.isEmpty(md4url)) {
                    ToolUtil.showTip("课程不支持试看");
                    return;
                }
                jz_video.startVideo();
                break;
            // The "more" label and the "all comments" row both open the same comment list, passing
            // cid under the key "id".
            case R.id.click_more:
                cid = getIntent().getStringExtra("cid");
                Intent intent3 = new Intent(SchoolCourseDetailsActivity.this, CourseCommentListActivity.class);
                intent3.putExtra("id", cid);
                startActivity(intent3);
                break;
            case R.id.click_allcomment:
                cid = getIntent().getStringExtra("cid");
                Intent intent1 = new Intent(SchoolCourseDetailsActivity.this, CourseCommentListActivity.class);
                intent1.putExtra("id", cid);
                startActivity(intent1);
                break;
            case R.id.click_free:
                // The label reads "会员免费" only when a VIP saw a zero member price. A non-VIP with
                // that label is sent to the membership page. Every other case, including free
                // courses, asks the presenter to confirm a free order, and its `BaseBean` reply is
                // handled at the end of `onSuccess`.
                if (click_free.getText().equals("会员免费")) {
                    if (Constant.IsVip.equals("0")) {
                        Intent intent2 = new Intent(SchoolCourseDetailsActivity.this, AlipayWebViewActivity.class);
                        intent2.putExtra("title", "开通超级会员");
                        // Membership page URL: base + "App/VipIndex/" + user id + "/1"; for user
                        // id "42" this is base + "App/VipIndex/42/1".
                        intent2.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
                        startActivity(intent2);
                    } else {
                        Map<String, Object> parameter = new HashMap<>();
                        parameter.put("userId", Constant.UserId);
                        parameter.put("cid", getIntent().getStringExtra("cid"));
                        myPresenter.BuyCourseConfirmOrder(parameter);
                    }
                } else {
                    Map<String, Object> parameter = new HashMap<>();
                    parameter.put("userId", Constant.UserId);
                    parameter.put("cid", getIntent().getStringExtra("cid"));
                    myPresenter.BuyCourseConfirmOrder(parameter);
                }
                break;
            case R.id.click_vipbuy:
                // Member-price purchase: a non-VIP first goes to the membership page, and a VIP
                // goes straight to the purchase page.
                if (Constant.IsVip.equals("0")) {
                    Intent intent2 = new Intent(SchoolCourseDetailsActivity.this, AlipayWebViewActivity.class);
                    intent2.putExtra("title", "开通超级会员");
                    intent2.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
                    startActivity(intent2);
                } else {
                    cid = getIntent().getStringExtra("cid");
                    Intent intent4 = new Intent(SchoolCourseDetailsActivity.this, AlipayWebViewActivity.class);
                    intent4.putExtra("title", "课程购买");
                    // Purchase URL: base + "App/BuyCourse/" + user id + "/1/" + cid + "/2"; with
                    // user "42" and cid "7" it ends in "App/BuyCourse/42/1/7/2".
                    intent4.putExtra("url", Constant.Html_Url + "App/BuyCourse/" + Constant.UserId + "/1/" + cid + "/2");
                    startActivity(intent4);
                }
                break;
            case R.id.click_buy:
                // Full-price purchase opens the same purchase URL as the VIP path, whatever the
                // user's VIP status.
                cid = getIntent().getStringExtra("cid");
                Intent intent5 = new Intent(SchoolCourseDetailsActivity.this, AlipayWebViewActivity.class);
                intent5.putExtra("title", "课程购买");
                intent5.putExtra("url", Constant.Html_Url + "App/BuyCourse/" + Constant.UserId + "/1/" + cid + "/2");
                startActivity(intent5);
                break;
            case R.id.click_servicedescription:
                // Toggles the service popup at the bottom centre of the `R.id.content` view: a
                // second tap dismisses it.
                if (serviceDescriptionPopwindow != null) {
                    if (!serviceDescriptionPopwindow.isShowing()) {
                        serviceDescriptionPopwindow.showAtLocation((View) findViewById(R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        serviceDescriptionPopwindow.dismiss();
                    }
                }
                break;
            case R.id.click_consult:
                // A new dialog is built on each tap, showing the current `servicePhone`;
                // confirming hands the number to `CallPhonUtil` to place the call.
                ContactTelDialog contactTelDialog = new ContactTelDialog(SchoolCourseDetailsActivity.this, R.style.CustomDialog);
                contactTelDialog.setContent(servicePhone);
                contactTelDialog.setmOnConfirmListener(new ContactTelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View view) {
                        CallPhonUtil.CallPhone(SchoolCourseDetailsActivity.this, servicePhone);
                    }
                });
                contactTelDialog.show();
                break;
            case R.id.ll_vip:
                // The banner always leads to the membership page, with no VIP check, since it is
                // only visible to non-VIP users.
                Intent intent2 = new Intent(SchoolCourseDetailsActivity.this, AlipayWebViewActivity.class);
                intent2.putExtra("title", "开通超级会员");
                intent2.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected String getContent() {
        return "课程详情";
    }

    /**
     * Both loading hooks are empty, so no progress indicator shows while requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object data) {
        // Branches by concrete reply type. `BaseBean` is tested last, so course-details and
        // profile replies reach their own branches before the generic one.
        if (data instanceof CourseDetailsBean) {
            CourseDetailsBean courseDetailsBean = (CourseDetailsBean) data;
            // Only a "200" code updates the screen; any other code leaves the previous content as
            // it was, with no message.
            if (courseDetailsBean.getCode().equals("200")) {
                servicePhone = courseDetailsBean.getData().servicePhone;
                // The player is set up even when the URL is empty; in that case the next check
                // hides it behind the cover image.
                jz_video.setUp(courseDetailsBean.getData().md4Url, Uri.decode(courseDetailsBean.getData().title));
                if (EmptyUtil.isEmpty(courseDetailsBean.getData().md4Url)) {
                    jz_video.setVisibility(View.GONE);
                    iv_bg.setVisibility(View.VISIBLE);
                }
                md4url = courseDetailsBean.getData().md4Url;
                // The same cover image goes into both the player thumbnail and the static
                // background, so either view shows it.
                Glide.with(SchoolCourseDetailsActivity.this).load(courseDetailsBean.getData().imgUrl).into(jz_video.thumbImageView);
                Glide.with(SchoolCourseDetailsActivity.this).load(courseDetailsBean.getData().imgUrl).into(iv_bg);
                tv_allcomment.setText("查看全部" + courseDetailsBean.getData().commentNum + "条评论");
                click_more.setText("共" + courseDetailsBean.getData().commentNum + "条评价");
                // Each HTML field is URL-decoded and wrapped in a page whose viewport meta and CSS
                // cap images and body at the screen width. `Constant.Img_Url` is the base URL, so
                // relative image paths in the content resolve against it.
                web_dataurl.loadDataWithBaseURL(Constant.Img_Url, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style>"
                        + "<style>body{max-width:100% !important;}</style></head><body>" + Uri.decode(
                        courseDetailsBean.getData().courseIntro), "text/html", "utf-8", null);
                web_dataurl1.loadDataWithBaseURL(Constant.Img_Url,
                        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>" +
                                Uri.decode(courseDetailsBean.getData().courseDirectory), "text/html", "utf-8", null);
                web_dataurl2.loadDataWithBaseURL(Constant.Img_Url,
                        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>" +
                                Uri.decode(courseDetailsBean.getData().courseWelfare), "text/html", "utf-8", null);
                web_dataurl3.loadDataWithBaseURL(Constant.Img_Url,
                        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style><style>body{max-width:100% !important;}</style></head><body>" +
                                Uri.decode(courseDetailsBean.getData().problem), "text/html", "utf-8", null);
                title = Uri.decode(courseDetailsBean.getData().title);
                tv_title.setText(Uri.decode(courseDetailsBean.getData().title));
                tv_content.setText(Uri.decode(courseDetailsBean.getData().content));
                tv_number.setText("已购买" + courseDetailsBean.getData().number + "人");
                // The evaluation section shows only when the reply has at least one comment, and a
                // new adapter replaces the old one on each reply.
                if (courseDetailsBean.getData().comment.size() > 0) {
                    ll_evaluation.setVisibility(View.VISIBLE);
                    courseDetailsCommentAdapter = new CourseDetailsCommentAdapter(courseDetailsBean.getData().comment, this);
                    lv_comment.setAdapter(courseDetailsCommentAdapter);
                } else {
                    ll_evaluation.setVisibility(View.GONE);
                }
                // An owned course ("1") shows only the "already bought" button, and both prices
                // stay visible for information.
                if (courseDetailsBean.getData().isBuy.equals("1")) {
                    tv_memberprice.setText("会员价 ¥" + courseDetailsBean.getData().memberPrice);
                    tv_price.setText("¥" + courseDetailsBean.getData().price);
                    click_free.setVisibility(View.GONE);
                    click_buy.setVisibility(View.GONE);
                    click_vipbuy.setVisibility(View.GONE);
                    click_isbuy.setVisibility(View.VISIBLE);
                } else {
                    // Button choice for unowned courses. Example: price "99", memberPrice "79",
                    // IsVip "0" shows buy and VIP-buy. The same prices with IsVip "1" show only
                    // VIP-buy. memberPrice "0" with IsVip "1" shows only click_free, labelled
                    // "会员免费". A non-empty price must parse as a double.
                    if (!EmptyUtil.isEmpty(courseDetailsBean.getData().price)) {
                        if (Double.parseDouble(courseDetailsBean.getData().price) > 0) {
                            tv_price.setText("¥" + courseDetailsBean.getData().price);
                            if (!EmptyUtil.isEmpty(courseDetailsBean.getData().memberPrice)) {
                                tv_memberprice.setVisibility(View.VISIBLE);
                                // The VIP flag read here is whatever the profile reply had stored
                                // when this reply arrives. It may come from an earlier visit if
                                // the profile reply comes second.
                                if (Constant.IsVip.equals("1")) {
                                    if (Double.parseDouble(courseDetailsBean.getData().memberPrice) > 0) {
                                        tv_memberprice.setText("会员价 ¥" + courseDetailsBean.getData().memberPrice);
                                        click_free.setVisibility(View.GONE);
                                        click_buy.setVisibility(View.GONE);
                                        click_vipbuy.setVisibility(View.VISIBLE);
                                        click_isbuy.setVisibility(View.GONE);
                                    } else {
                                        tv_memberprice.setText("会员免费");
                                        click_free.setText("会员免费");
                                        click_free.setVisibility(View.VISIBLE);
                                        click_buy.setVisibility(View.GONE);
                                        click_vipbuy.setVisibility(View.GONE);
                                        click_isbuy.setVisibility(View.GONE);
                                    }
                                } else {
                                    tv_memberprice.setText("会员价 ¥" + courseDetailsBean.getData().memberPrice);
                                    click_free.setVisibility(View.GONE);
                                    click_buy.setVisibility(View.VISIBLE);
                                    click_vipbuy.setVisibility(View.VISIBLE);
                                    click_isbuy.setVisibility(View.GONE);
                                }
                            } else {
                                tv_memberprice.setText("会员价 ¥" + courseDetailsBean.getData().memberPrice);
                            }
                        } else {
                            // A price of 0 or less counts as free: only click_free shows, and its
                            // label is not changed here, so tapping it confirms a free order
                            // directly.
                            tv_price.setText("免费");
                            tv_memberprice.setVisibility(View.GONE);
                            click_free.setVisibility(View.VISIBLE);
                            click_buy.setVisibility(View.GONE);
                            click_vipbuy.setVisibility(View.GONE);
                            click_isbuy.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty price shows "¥" with nothing after it and leaves the buttons
                        // unchanged.
                        tv_price.setText("¥" + courseDetailsBean.getData().price);
                    }
                }
                // The popup is rebuilt on each reply, so it always lists the latest services.
                serviceDescriptionPopwindow = new ServiceDescriptionPopwindow(this, courseDetailsBean.getData().services);
                // Up to three service titles fill t1–t3 in list order; any further services appear
                // only in the popup. Labels for absent entries are hidden.
                if (courseDetailsBean.getData().services.size() == 0) {
                    t1.setVisibility(View.GONE);
                    t2.setVisibility(View.GONE);
                    t3.setVisibility(View.GONE);
                } else if (courseDetailsBean.getData().services.size() == 1) {
                    t1.setText(Uri.decode(courseDetailsBean.getData().services.get(0).title));
                    t2.setVisibility(View.GONE);
                    t3.setVisibility(View.GONE);
                } else if (courseDetailsBean.getData().services.size() == 2) {
                    t1.setText(Uri.decode(courseDetailsBean.getData().services.get(0).title));
                    t2.setText(Uri.decode(courseDetailsBean.getData().services.get(1).title));
                    t3.setVisibility(View.GONE);
                } else if (courseDetailsBean.getData().services.size() >= 3) {
                    t1.setText(Uri.decode(courseDetailsBean.getData().services.get(0).title));
                    t2.setText(Uri.decode(courseDetailsBean.getData().services.get(1).title));
                    t3.setText(Uri.decode(courseDetailsBean.getData().services.get(2).title));
                }
            }
        } else if (data instanceof MainBean) {
            MainBean mainBean = (MainBean) data;
            if (mainBean.getCode().equals("200")) {
                // The profile reply refreshes the static VIP and identity values that other
                // screens and later clicks read.
                Constant.IsVip = mainBean.getData().isVip;
                Constant.Iden = mainBean.getData().iden;
                Constant.CurrentIden = mainBean.getData().currentIden;
                // `IdenCheck` is copied only when `iden` is not "0"; for "0" the earlier static
                // value stays.
                if (!mainBean.getData().iden.equals("0")) {
                    Constant.IdenCheck = mainBean.getData().idenCheck;
                }
                if (Constant.IsVip.equals("0")) {
                    ll_vip.setVisibility(View.VISIBLE);
                } else {
                    ll_vip.setVisibility(View.GONE);
                }
            }
        } else if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            // This is the reply to the free-order confirmation. On success it opens the course
            // just as the "already bought" button does, and on failure it shows the server's
            // message.
            if (baseBean.getCode().equals("200")) {
                if (getIntent().getStringExtra("type").equals("1")) {
                    Constant.cloudclassid = getIntent().getStringExtra("cid");
                    Constant.cloudname = title;
                    OpenUtil.openActivity(SchoolCourseDetailsActivity.this, MyCourseDetailsActivity.class);
                } else {
                    Intent intent = new Intent(SchoolCourseDetailsActivity.this, CloudClassroomArticleListActivity.class);
                    intent.putExtra("cid", getIntent().getStringExtra("cid"));
                    intent.putExtra("title", getIntent().getStringExtra("title"));
                    mContext.startActivity(intent);
                }
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        }
    }

    /**
     * Failed requests are ignored, so the screen keeps its last content with no message.
     */
    @Override
    public void onFailed(String exception) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released on pause, so playback stops when the user leaves the screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player library gets the back press first. When it reports true, for example when
        // leaving full-screen playback, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returning false from `shouldOverrideUrlLoading` lets the WebView load each navigation itself
     * instead of handing it to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
