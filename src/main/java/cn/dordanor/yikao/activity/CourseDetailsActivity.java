/*
 * Shows one course's details and offers two actions: chatting with the course's contact and
 * registering for the course. The details are a header image and name, description fields, a photo
 * grid and a short comment list. initData requests them only when CheckLogin.checkLogin passes,
 * and onSuccess fills the views and keeps the price for registration. getContent supplies the
 * decoded title and stores the raw one that registration later forwards.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ImgAdapter;
import cn.dordanor.yikao.adapter.TICourseDetailsCommentAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.TICourseDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.AppManager;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.HXCheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsActivity extends BaseActivty implements BaseView {
    @BindView(R.id.lv_comment)
    ListView lv_comment;
    @BindView(R.id.gv_photoalbum)
    NineGridView  gv_photoalbum;
    @BindView(R.id.click_morecomment)
    TextView click_morecomment;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_courseintro)
    TextView tv_courseintro;
    @BindView(R.id.tv_classnum)
    TextView tv_classnum;
    @BindView(R.id.tv_coursecontent)
    TextView tv_coursecontent;
    @BindView(R.id.tv_coursefeature)
    TextView tv_coursefeature;
    @BindView(R.id.tv_courserequire)
    TextView tv_courserequire;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_coursecost)
    TextView tv_coursecost;

    private MyPresenter myPresenter = new MyPresenter(this);
    private ImgAdapter imgAdapter;
    private List<String> data;
    private String title = "";
    private TICourseDetailsCommentAdapter tiCourseDetailsCommentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Contact phone from the intent; onViewClicked reads the extra again rather than this
        // field.
        mobile = getIntent().getStringExtra("mobile");
    }

    private String id = "";

    @Override
    public void initData() {
        // Without a login no request is sent, and id keeps its initial value, which registration
        // then forwards.
        if (CheckLogin.checkLogin(CourseDetailsActivity.this)){
            id = getIntent().getStringExtra("id");
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            myPresenter.TICourseDetails(map);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * header and name are filled from the details response along with the views.
     */
    private String mobile;
    private String header;
    private String name;
    @Override
    public void onSuccess(Object bean) {
        // Text fields are passed through Uri.decode before display; courseCost is kept undecoded
        // in price for registration, while its decoded form is shown.
        if (bean instanceof TICourseDetailsBean) {
            TICourseDetailsBean bean1 = (TICourseDetailsBean) bean;
            if (bean1.getCode().equals("200")) {
                header = bean1.getData().header;
                Glide.with(this).load(bean1.getData().header).into(iv_head);
                tv_name.setText(Uri.decode(bean1.getData().name));
                name = Uri.decode(bean1.getData().name);
                tv_num.setText(Uri.decode(bean1.getData().content));

                tv_courseintro.setText(Uri.decode(bean1.getData().courseIntro));
                tv_classnum.setText(Uri.decode(bean1.getData().classNum));
                tv_coursecontent.setText(Uri.decode(bean1.getData().courseContent));
                tv_coursefeature.setText(Uri.decode(bean1.getData().courseFeature));
                tv_courserequire.setText(Uri.decode(bean1.getData().courseRequire));
                tv_time.setText(Uri.decode(bean1.getData().time));
                tv_address.setText(Uri.decode(bean1.getData().address));
                tv_coursecost.setText(Uri.decode(bean1.getData().courseCost));
                click_morecomment.setText("共有" + bean1.getData().commentNum + "条评价");
                price = bean1.getData().courseCost;
                // Each photo URL serves as both the thumbnail and the full image. The grid holds
                // up to four images in four columns. Its more-image click opens PhotoAlbumActivity
                // with this course id and type "2". With no photos the grid is hidden.
                if (bean1.getData().photoImgUrls.size() > 0) {
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < bean1.getData().photoImgUrls.size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(bean1.getData().photoImgUrls.get(i));
                        info.setBigImageUrl(bean1.getData().photoImgUrls.get(i));
                        imageInfo.add(info);
                    }
                    gv_photoalbum.setMaxSize(4);
                    gv_photoalbum.setColumnCount(4);
                    gv_photoalbum.setMoreimage_position(4);
                    gv_photoalbum.setShowMore(1);
                    gv_photoalbum.setSingleImageSize(100);
                    gv_photoalbum.setMoreImageClick(new NineGridView.MoreImageClick() {
                        @Override
                        public void onClick() {
                            String id = getIntent().getStringExtra("id");
                            Intent intent = new Intent(CourseDetailsActivity.this, PhotoAlbumActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("type", "2");
                            mContext.startActivity(intent);
                        }
                    });
                    gv_photoalbum.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
                } else {
                    gv_photoalbum.setVisibility(View.GONE);
                }
                // A new adapter is built on each successful response, over the comments embedded
                // in the details reply.
                tiCourseDetailsCommentAdapter = new TICourseDetailsCommentAdapter(bean1.getData().comment, this);
                lv_comment.setAdapter(tiCourseDetailsCommentAdapter);
            } else {
                ToolUtil.showTip(bean1.getMessage());
            }
        }
    }

    @OnClick({R.id.click_consult, R.id.click_courseregistration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_consult:
                // Consult compares the signed-in phone in Constant.UserPhone with the course's
                // mobile extra and refuses a chat with oneself. Otherwise HXCheckLogin signs up
                // when EMClient reports no earlier login, or else signs in, in both cases with the
                // course's mobile.
                if (Constant.UserPhone.equals(getIntent().getStringExtra("mobile"))){
                    ToolUtil.showTip("不能和自己聊天");
                }else {
                    if (!EMClient.getInstance().isLoggedInBefore()){
                        new HXCheckLogin().signUp(CourseDetailsActivity.this,getIntent().getStringExtra("mobile"));
                    }else {
                        new HXCheckLogin().signIn(CourseDetailsActivity.this,getIntent().getStringExtra("mobile"));
                    }
                }
                break;
            case R.id.click_courseregistration:
                // Registration forwards title, price and id as they stand; price and id carry
                // course values only after initData and onSuccess have run.
                Intent intent2 = new Intent(CourseDetailsActivity.this, BuyCourseActivity.class);
                intent2.putExtra("name", title);
                intent2.putExtra("price", price);
                intent2.putExtra("id", id);
                startActivity(intent2);
                break;
        }
    }
    private String price = "";

    @Override
    public void onFailed(String msg) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_coursedetails;
    }

    /**
     * Stores the undecoded title extra in title, which registration forwards, and returns it
     * decoded for display.
     */
    @Override
    protected String getContent() {
        title = getIntent().getStringExtra("title");
        return Uri.decode(title);
    }
}
