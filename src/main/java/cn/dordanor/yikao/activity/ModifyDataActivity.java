/*
 * Shows and edits the logged-in user's profile: at start it asks MyPresenter for the profile and
 * fills the form from the UserInfoBean that arrives in onSuccess. Tapping a selector row opens
 * ChooseListActivity with a numeric type, and onActivityResult stores the returned id in the
 * matching string field and shows the returned name. Tapping the avatar toggles a photo popup
 * whose handler messages start camera or album picking; the picked image is uploaded at once and
 * the returned file name is kept in head. The save button gathers the edited text plus the stored
 * ids and sends only the non-empty ones to UserModifyInfo, closing the screen when the server
 * answers code "200".
 */
package cn.dordanor.yikao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean;
import cn.dordanor.yikao.myretrofit.bean.UserInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.PhotoPopwindow;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.PictureSelectorUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 修改个人资料
 */
public class ModifyDataActivity extends BaseActivty implements BaseView{
    /**
     * Injected by ModifyDataActivity_ViewBinding, which sets each of these fields from the layout
     * and sets them back to null in unbind.
     */
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_artdirectionids)
    TextView tv_artdirectionids;
    @BindView(R.id.tv_gradeid)
    TextView tv_gradeid;
    @BindView(R.id.tv_trainexperience)
    TextView tv_trainexperience;
    @BindView(R.id.tv_provinceid)
    TextView tv_provinceid;
    @BindView(R.id.tv_targetcollegeid)
    TextView tv_targetcollegeid;
    @BindView(R.id.et_score)
    TextView et_score;
    @BindView(R.id.et_school)
    EditText et_school;
    @BindView(R.id.click_right)
    TextView click_right;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;

    /**
     * Values sent on save. The id fields are filled only by onActivityResult and head only by a
     * successful upload; loading the profile fills the views, not these fields, so a value the
     * user never changes stays empty and is left out of the save request.
     */
    private String head = "";
    private String username = "";
    private String phone = "";
    private String sex = "";
    private String artdirectionids = "";
    private String gradeid = "";
    private String trainexperience = "";
    private String provinceid = "";
    private String targetcollegeid = "";
    private String score = "";
    private String school = "";
    /**
     * Built with this activity as its BaseView, so its results come back through onSuccess and
     * onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Passed to the picker together with the value 1, and replaced by the picker result; the first
     * element of that result is the image shown and uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureSelectorUtil pictureSelectorUtil = new PictureSelectorUtil();
    private PhotoPopwindow photoPopwindow;

    /**
     * One request code is shared by every ChooseListActivity launch; which list answered is told
     * apart by the "type" extra in the result, not by the request code.
     */
    private int REQUEST_TYPE = 1;

    @SuppressLint("HandlerLeak")

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 接收msg传递过来的参数
            switch (msg.what) {
                case 110:
                    //拍照
                    pictureSelectorUtil.TakePhoto(ModifyDataActivity.this, 1, selectList);
                    break;
                case 111:
                    //相册
                    pictureSelectorUtil.PhotoAlbum(ModifyDataActivity.this, 1, selectList);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup gets mHandler, the handler whose messages 110 and 111 start picking.
        photoPopwindow = new PhotoPopwindow(this, mHandler);

    }

    /**
     * Toggles the popup: shows it at the bottom centre over R.id.fl_content when hidden, dismisses
     * it when shown, and does nothing if onCreate has not built it.
     */
    public void photoPopwindow() {
        if (photoPopwindow != null) {

            if (!photoPopwindow.isShowing()) {

                // 在底部居中弹出
                photoPopwindow.showAtLocation((View) findViewById(R.id.fl_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            } else {
                photoPopwindow.dismiss();
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modifydata;
    }

    @Override
    protected String getContent() {
        return "个人资料";
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile is fetched only when CheckLogin passes; the answer reaches onSuccess as a
        // UserInfoBean.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("userId", Constant.UserId);
            myPresenter.UserInfo(params);
        }
    }

    @OnClick({R.id.click_right, R.id.click_head, R.id.click_sex, R.id.click_artdirectionids, R.id.clicl_gradeid, R.id.clcik_trainexperience, R.id.clcik_provinceid, R.id.clcik_targetcollegeid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_head:

                photoPopwindow();
                break;
            // Each selector row launches ChooseListActivity with a title and a type (0, 1, 2, 3, 7
            // or 4 below), and onActivityResult matches on the same numbers to pick the field it
            // writes.
            case R.id.click_sex:
                Intent intent2 = new Intent(this, ChooseListActivity.class);
                intent2.putExtra("title", "性别选择");
                intent2.putExtra("type", 0);
                startActivityForResult(intent2, REQUEST_TYPE);
                break;
            case R.id.click_artdirectionids:
                Intent intent3 = new Intent(this, ChooseListActivity.class);
                intent3.putExtra("title", "艺考方向");
                intent3.putExtra("type", 1);
                startActivityForResult(intent3, REQUEST_TYPE);

                break;
            case R.id.clicl_gradeid:
                Intent intent8 = new Intent(this, ChooseListActivity.class);
                intent8.putExtra("title", "年级选择");
                intent8.putExtra("type", 2);
                startActivityForResult(intent8, REQUEST_TYPE);

                break;
            case R.id.clcik_trainexperience:
                Intent intent5 = new Intent(this, ChooseListActivity.class);
                intent5.putExtra("title", "培训经历");
                intent5.putExtra("type", 3);
                startActivityForResult(intent5, REQUEST_TYPE);

                break;
            case R.id.clcik_provinceid:
                Intent intent7 = new Intent(this, ChooseListActivity.class);
                intent7.putExtra("title", "省份选择");
                intent7.putExtra("type", 7);
                startActivityForResult(intent7, REQUEST_TYPE);

                break;
            case R.id.clcik_targetcollegeid:
                Intent intent4 = new Intent(this, ChooseListActivity.class);
                intent4.putExtra("title", "目标院校");
                intent4.putExtra("type", 4);
                startActivityForResult(intent4, REQUEST_TYPE);
                break;
            case R.id.click_right:
                // Text is read from the views at save time; school is taken untrimmed, unlike the
                // others.
                username = et_username.getText().toString().trim();
                score = et_score.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                school = et_school.getText().toString();
                // Only non-empty values are put, so the request always holds userId and otherwise
                // only fields with text; for example, with no new avatar uploaded head is still
                // empty and no "header" key is sent.
                if (CheckLogin.checkLogin(this)) {
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("userId", Constant.UserId);

                    if (!TextUtils.isEmpty(head)) {
                        params.put("header", head);
                    }
                    if (!TextUtils.isEmpty(username)) {
                        params.put("name", username);
                    }
                    if (!TextUtils.isEmpty(sex)) {
                        params.put("sex", sex);
                    }
                    if (!TextUtils.isEmpty(artdirectionids)) {
                        params.put("artDirectionIds", artdirectionids);
                    }
                    if (!TextUtils.isEmpty(gradeid)) {
                        params.put("gradeId", gradeid);
                    }
                    if (!TextUtils.isEmpty(trainexperience)) {
                        params.put("trainedExperienceId", trainexperience);
                    }
                    if (!TextUtils.isEmpty(provinceid)) {
                        params.put("provinceId", provinceid);
                    }
                    if (!TextUtils.isEmpty(targetcollegeid)) {
                        params.put("targetCollegeId", targetcollegeid);
                    }
                    if (!TextUtils.isEmpty(school)) {
                        params.put("school", school);
                    }
                    myPresenter.UserModifyInfo(params);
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
    public void onSuccess(Object o) {
        // Branches are tried in order by result type, so a result that is a BaseBean is handled by
        // the first branch; a save reply with code "200" shows its message and closes the screen,
        // any other code only shows the message.
        if (o instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) o;
            if (baseBean.getCode().equals("200")) {
                ToolUtil.showTip(baseBean.getMessage());
                finish();
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        } else if (o instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) o;
            if (userInfoBean.getCode().equals("200")) {
                Glide.with(this).load(userInfoBean.getData().header).into(iv_head);
                // Text fields are URL-decoded. mobile and score are shown as received.
                et_username.setText(Uri.decode(userInfoBean.getData().name));
                et_phone.setText(userInfoBean.getData().mobile);
                tv_sex.setText(Uri.decode(userInfoBean.getData().sex));
                tv_artdirectionids.setText(Uri.decode(userInfoBean.getData().artDirection));
                tv_gradeid.setText(Uri.decode(userInfoBean.getData().grade));
                tv_trainexperience.setText(Uri.decode(userInfoBean.getData().trainedExperience));
                tv_provinceid.setText(Uri.decode(userInfoBean.getData().province));
                tv_targetcollegeid.setText(Uri.decode(userInfoBean.getData().targetCollege));
                et_score.setText(userInfoBean.getData().score);
                et_school.setText(Uri.decode(userInfoBean.getData().school));

            } else {
                ToolUtil.showTip(userInfoBean.getMessage());
            }
        } else if (o instanceof UploadImgBean) {
            UploadImgBean uploadImgBean = (UploadImgBean) o;
            if (uploadImgBean.getCode().equals("200")) {
                // Keeps the server file name of the first uploaded entry so the next save sends it
                // as "header"; iv_head already shows the local file from before the upload.
                head = uploadImgBean.getData().get(0).fileName1;
            } else {
                ToolUtil.showTip(uploadImgBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        ToolUtil.showTip(message);
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_TYPE is 1, so a choice screen that returns no Intent exits here, which keeps the
        // data reads further down from running on null.
        if (requestCode == 1 && data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case 188:
                    // Only the first picked item is previewed and uploaded, using its compressed
                    // path.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Glide.with(this).load(selectList.get(0).getCompressPath())
                            .into(iv_head);
                    // The same three text values go out twice: once as a plain map and once as
                    // text/plain RequestBody parts.
                    Map<String, Object> parsm = new HashMap();
                    parsm.put("userId",Constant.UserId);
                    parsm.put("type","1");
                    parsm.put("count","1");
                    Map<String, RequestBody> pars = new HashMap<>();
                    RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
                    RequestBody type = RequestBody.create(MediaType.parse("text/plain"),"1");
                    RequestBody count = RequestBody.create(MediaType.parse("text/plain"),"1");
                    pars.put("userId",userId);
                    pars.put("type",type);
                    pars.put("count",count);
                    File file = new File(selectList.get(0).getCompressPath());
                    // The image becomes a single form part named "fileName1"; only the parts list
                    // of the built body is handed to UploadImg.
                    RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    builder1.addFormDataPart("fileName1", file.getName(), body1);
                    List<MultipartBody.Part> params1 = builder1.build().parts();
                    myPresenter.UploadImg(parsm, pars, params1);
                    break;
            }
        } else {
            // ChooseListActivity results are read on any result code other than RESULT_OK.
            if (requestCode == REQUEST_TYPE) {
                int type = data.getIntExtra("type", 0);
                if (EmptyUtil.isEmpty(type)) {
                    ToolUtil.showTip("选择参数异常,请重新选择");
                    return;
                }
                // Each branch assigns the returned "id" before checking it, so an empty id still
                // overwrites the stored value; the tip is then shown and the label is left as it
                // was.
                if (type == 0) {
                    sex = data.getStringExtra("id");
                    if (EmptyUtil.isEmpty(sex)) {
                        ToolUtil.showTip("选择参数异常,请重新选择");
                        return;
                    }
                    tv_sex.setText(data.getStringExtra("name"));
                } else if (type == 1) {
                    artdirectionids = data.getStringExtra("id");
                    if (EmptyUtil.isEmpty(artdirectionids)) {
                        ToolUtil.showTip("选择参数异常,请重新选择");
                        return;
                    }
                    tv_artdirectionids.setText(data.getStringExtra("name"));
                } else if (type == 2) {
                    gradeid = data.getStringExtra("id");
                    if (EmptyUtil.isEmpty(gradeid)) {
                        ToolUtil.showTip("选择参数异常,请重新选择");
                        return;
                    }
                    tv_gradeid.setText(data.getStringExtra("name"));
                }
                // Types 3 and 7 are tested with separate ifs rather than else-if; type holds one
                // value, so at most one branch still runs.
                if (type == 3) {
                    trainexperience = data.getStringExtra("id");
                    if (EmptyUtil.isEmpty(trainexperience)) {
                        ToolUtil.showTip("选择参数异常,请重新选择");
                        return;
                    }
                    tv_trainexperience.setText(data.getStringExtra("name"));
                }
                if (type == 7) {
                    provinceid = data.getStringExtra("id");
                    if (EmptyUtil.isEmpty(provinceid)) {
                        ToolUtil.showTip("选择参数异常,请重新选择");
                        return;
                    }
                    tv_provinceid.setText(data.getStringExtra("name"));
                } else if (type == 4) {
                    targetcollegeid = data.getStringExtra("id");
                    if (EmptyUtil.isEmpty(targetcollegeid)) {
                        ToolUtil.showTip("选择参数异常,请重新选择");
                        return;
                    }
                    tv_targetcollegeid.setText(data.getStringExtra("name"));
                }

            }
        }
    }
}
