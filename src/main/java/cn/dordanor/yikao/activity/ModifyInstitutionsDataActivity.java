/*
 * Screen for editing a teacher's profile: on creation, if the user is logged in, it asks
 * MyPresenter for the current info, and onSuccess routes each reply by its runtime type. An
 * InstitutionMInfoBean fills the fields, an UploadImgBean stores the uploaded image's file name,
 * and a BaseBean is the save reply. A new avatar goes popup → mHandler → picture selector →
 * onActivityResult → upload, and sex is picked through ChooseListActivity for a result. The header
 * and sex fields carry state between these steps into the save request built in onViewClicked.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.InstitutionMInfoBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.PhotoPopwindow;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.PictureSelectorUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
 * 修改老师资料界面
 */
public class ModifyInstitutionsDataActivity extends BaseActivty implements BaseView {

    /**
     * Built with this activity as its BaseView, so every request's reply comes back through
     * onSuccess or onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    @BindView(R.id.click_right)
    TextView click_right;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_teachdirection)
    TextView tv_teachdirection;
    @BindView(R.id.tv_professional)
    TextView tv_professional;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_school)
    TextView tv_school;
    /**
     * Server file name (fileName1) from the last successful upload; it stays empty until an upload
     * succeeds and is sent as is on save.
     */
    private String header = "";
    private String username = "";
    private String phone = "";
    /**
     * Holds the code sent on save ("1"/"2" from the loaded profile, or the picker's "id" extra),
     * not the label shown in tv_sex.
     */
    private String sex = "";
    private String teachdirection = "";
    private String professional = "";
    private String state = "";
    private String school = "";
    private PhotoPopwindow photoPopwindow;
    private int type = 1;
    /**
     * Passed to both picker calls and replaced by the picked media in onActivityResult; only its
     * first item is ever read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureSelectorUtil pictureSelectorUtil = new PictureSelectorUtil();
    /**
     * Request code for ChooseListActivity, told apart from PictureConfig.CHOOSE_REQUEST in
     * onActivityResult.
     */
    private int REQUEST_TYPE = 1;

    @Override
    protected void onCreate(@Nullable Bundle mInstanceState) {
        super.onCreate(mInstanceState);
        // mHandler is already set here because field initializers run when the activity is
        // constructed; the popup reports the user's choice back as messages to it.
        photoPopwindow = new PhotoPopwindow(this, mHandler);
        // Without a login no profile is requested, so sex stays empty and save stops at the sex
        // check until one is picked.
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> InstitutionMInfomaps = new HashMap<>();
            InstitutionMInfomaps.put("userId", Constant.UserId);
            myPresenter.InstitutionMInfo(InstitutionMInfomaps);
        }

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 110 starts TakePhoto and 111 starts PhotoAlbum, both reporting back to
            // onActivityResult; any other code is ignored.
            switch (msg.what) {
                case 110:
                    pictureSelectorUtil.TakePhoto(ModifyInstitutionsDataActivity.this, 1, selectList);
                    break;
                case 111:
                    pictureSelectorUtil.PhotoAlbum(ModifyInstitutionsDataActivity.this, 1, selectList);
                    break;
            }
        }
    };

    /**
     * Toggles the popup: shown at the bottom centre of fl_content when hidden, dismissed when
     * showing; nothing happens if it was never created.
     */
    public void photoPopwindow() {
        if (photoPopwindow != null) {
            if (!photoPopwindow.isShowing()) {
                photoPopwindow.showAtLocation((View) findViewById(R.id.fl_content),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                photoPopwindow.dismiss();
            }
        }
    }


    @Override
    protected String getContent() {
        return "修改老师资料";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modifyinstitutionsdata;
    }

    @OnClick({R.id.click_head, R.id.click_right, R.id.click_sex})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.click_head:
                photoPopwindow();
                break;
            case R.id.click_sex:
                intent = new Intent(this, ChooseListActivity.class);
                intent.putExtra("title", "性别选择");
                intent.putExtra("type", 0);
                startActivityForResult(intent, REQUEST_TYPE);
                break;
            // Name is trimmed and checked before sex, so an empty name reports first. The map
            // always has a header key: for example, with no successful upload it sends header ""
            // alongside name and the sex code.
            case R.id.click_right:
                username = et_username.getText().toString().trim();
                if (EmptyUtil.isEmpty(username)) {
                    ToolUtil.showTip("真实姓名不能为空");
                    return;
                }
                if (EmptyUtil.isEmpty(sex)) {
                    ToolUtil.showTip("性别不能为空");
                    return;
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("userId", Constant.UserId);
                if (!TextUtils.isEmpty(header)) {
                    maps.put("header", header);
                } else {
                    maps.put("header", "");
                }
                maps.put("name", username);
                maps.put("sex", sex);
                myPresenter.UserModifyInfo(maps);
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        // A BaseBean is the save reply: on code "200" the screen finishes and the server message
        // is shown; any other code only shows the message.
        if (data instanceof BaseBean) {
            BaseBean bean = (BaseBean) data;
            if (bean.getCode().equals("200")) {
                finish();
                ToolUtil.showTip(bean.getMessage());
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (data instanceof InstitutionMInfoBean) {
            InstitutionMInfoBean bean = (InstitutionMInfoBean) data;
            if (bean.getCode().equals("200")) {
                // Name, sex and teachDirection go through Uri.decode before display; mobile and
                // header are used as returned.
                et_username.setText(Uri.decode(bean.getData().name));
                et_phone.setText(bean.getData().mobile);
                tv_sex.setText(Uri.decode(bean.getData().sex));
                // Glide loads the avatar from the returned header value and shows the touxiang
                // drawable if that load fails.
                Glide.with(this)
                        .load(bean.getData().header)
                        .apply(new RequestOptions()
                                .error(R.drawable.touxiang))
                        .into(iv_head);
                // The label is mapped back to the code the save sends: "男" gives "1", anything
                // else "2".
                if (Uri.decode(bean.getData().sex).equals("男")) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                tv_teachdirection.setText(Uri.decode(bean.getData().teachDirection));
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (data instanceof UploadImgBean) {
            UploadImgBean bean = (UploadImgBean) data;
            if (bean.getCode().equals("200")) {
                // Only the first returned entry is kept; uploading alone changes no profile, it
                // takes effect on the next save.
                header = bean.getData().get(0).fileName1;
            } else {
                ToolUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Left empty, so a failed request changes no field and shows nothing.
     */
    @Override
    public void onFailed(String error) {

    }

    @SuppressLint("ResourceType")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent from the sex picker returns early, which also keeps the getIntExtra calls
        // below from running on null.
        if (requestCode == REQUEST_TYPE && data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The preview uses the compressed path at once, before the upload replies, so
                    // it shows even if the upload later fails.
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_head);
                    //调用图片上传接口
                    Map<String, Object> uploadmaps = new HashMap<>();
                    uploadmaps.put("userId", Constant.UserId);
                    uploadmaps.put("type", "1");
                    uploadmaps.put("count", "1");
                    // userId, type "1" and count "1" go twice: as a plain map and as text/plain
                    // parts. The file part is named "fileName1", the same field read back from
                    // UploadImgBean.
                    Map<String, RequestBody> bodymaps = new HashMap<>();
                    RequestBody body1 = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
                    RequestBody body2 = RequestBody.create(MediaType.parse("text/plain"), "1");
                    RequestBody body3 = RequestBody.create(MediaType.parse("text/plain"), "1");
                    bodymaps.put("userId", body1);
                    bodymaps.put("type", body2);
                    bodymaps.put("count", body3);
                    File file0 = new File(selectList.get(0).getCompressPath());
                    RequestBody body4 = RequestBody.create(MediaType.parse("multipart/form-data"), file0);
                    MultipartBody.Builder photobuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    photobuilder.addFormDataPart("fileName1", file0.getName(), body4);
                    // A FORM body is built only to take its parts, which UploadImg receives as a
                    // separate list.
                    List<MultipartBody.Part> photoparts = photobuilder.build().parts();
                    myPresenter.UploadImg(uploadmaps, bodymaps, photoparts);
                    break;
            }
        } else if (requestCode == REQUEST_TYPE) {
            int pickertype = data.getIntExtra("type", 0);
            if (EmptyUtil.isEmpty(pickertype)) {
                ToolUtil.showTip("选择参数异常,请重新选择");
                return;
            }
            // Type 0 matches the "type" extra sent when opening the picker for sex; its "id"
            // becomes the saved code and its "name" the shown label.
            if (pickertype == 0) {
                sex = data.getStringExtra("id");
                if (EmptyUtil.isEmpty(sex)) {
                    ToolUtil.showTip("选择参数异常,请重新选择");
                    return;
                }
                tv_sex.setText(data.getStringExtra("name"));
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
