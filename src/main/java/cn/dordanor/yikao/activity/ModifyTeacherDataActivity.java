/*
 * Lets a logged-in teacher view and edit their profile: onCreate requests the current profile,
 * onSuccess fills the views from it, and the save button sends the name, the sex and, optionally,
 * a new head image id. A head image is picked through a popup whose handler messages start picture
 * selection. The picked file is shown at once and uploaded, and the id the upload returns is kept
 * in header for the next save. Sex is chosen in ChooseListActivity and stored as an id. Every
 * server reply arrives in onSuccess and is told apart by its bean class.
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
import cn.dordanor.yikao.myretrofit.bean.TeacherMInfoBean;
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

public class ModifyTeacherDataActivity extends BaseActivty implements BaseView {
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
  @BindView(R.id.click_right)
  TextView click_right;
  /**
   * The presenter gets this activity as its view, so every request it sends reports back through
   * onSuccess.
   */
  private MyPresenter myPresenter = new MyPresenter(this);
  private PhotoPopwindow photoPopwindow;
  /**
   * Holds the image id from the last successful upload; it stays empty until one succeeds, and an
   * empty value is left out of the save request.
   */
  private String header = "";
  private String username = "";
  private String phone = "";
  /**
   * Holds the sex id sent on save, not the text on screen; it is set from the loaded profile or
   * from the chooser.
   */
  private String sex = "";
  private String teachdirection = "";
  private String professional = "";
  private String state = "";
  private String school = "";
  private int type = 1;
  private List<LocalMedia> selectList = new ArrayList<>();
  private PictureSelectorUtil pictureSelectorUtil = new PictureSelectorUtil();
  /**
   * REQUEST_TYPE equals 1, the same code onActivityResult returns early on when no data came back.
   */
  private int REQUEST_TYPE = 1;
  /**
   * PhotoPopwindow receives this handler: message 110 starts pictureSelectorUtil.TakePhoto and 111
   * starts PhotoAlbum, each given selectList.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 110:
          pictureSelectorUtil.TakePhoto(ModifyTeacherDataActivity.this, 1, selectList);
          break;
        case 111:
          pictureSelectorUtil.PhotoAlbum(ModifyTeacherDataActivity.this, 1, selectList);
          break;
      }
    }
  };

  @Override
  protected int setLayoutId() {
    return R.layout.activity_modifyteacherdata;
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The popup needs the handler, so it is built here, before any click can reach photoPopwindow.
    photoPopwindow = new PhotoPopwindow(this, mHandler);
    // The profile is loaded only for a logged-in user; otherwise the name stays empty and sex
    // stays "", so save stops at its checks.
    if (CheckLogin.checkLogin(ModifyTeacherDataActivity.this)) {
      Map<String, Object> map = new HashMap<>();
      map.put("userId", Constant.UserId);
      myPresenter.TeacherMInfo(map);
    }

  }

  @Override
  protected String getContent() {
    return "修改老师资料";
  }

  /**
   * Acts as a toggle: a click while the popup is showing hides it instead of opening it again.
   */
  public void photoPopwindow() {
    if (photoPopwindow != null) {
      if (!photoPopwindow.isShowing()) {
        photoPopwindow.showAtLocation((View) findViewById(R.id.fl_content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      } else {
        photoPopwindow.dismiss();
      }
    }

  }

  @OnClick({R.id.click_right, R.id.click_head, R.id.click_sex})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.click_head: {
        photoPopwindow();
        break;
      }
      case R.id.click_sex: {
        Intent intent = new Intent(this, ChooseListActivity.class);
        intent.putExtra("title", "性别选择");
        intent.putExtra("type", 0);
        startActivityForResult(intent, REQUEST_TYPE);
        break;
      }
      // The checks run in order and stop at the first failure, first an empty trimmed name and
      // then an empty sex id, each showing a tip and sending nothing.
      case R.id.click_right: {
        if (CheckLogin.checkLogin(ModifyTeacherDataActivity.this)) {
          username = et_username.getText().toString().trim();
          if (EmptyUtil.isEmpty(username)) {
            ToolUtil.showTip("真实姓名不能为空");
            return;
          }
          if (EmptyUtil.isEmpty(sex)) {
            ToolUtil.showTip("性别不能为空");
            return;
          }
          Map<String, Object> map = new HashMap<>();
          map.put("userId", Constant.UserId);
          // header is added only after an upload has succeeded; if save is pressed before the
          // upload reply arrives, the request carries no header key.
          if (!TextUtils.isEmpty(header))
            map.put("header", header);
          map.put("name", username);
          map.put("sex", sex);
          myPresenter.UserModifyInfo(map);
        }

        break;
      }
    }
  }

  @Override
  @SuppressLint("ResourceType")
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // With request code 1 and no data nothing is read; because REQUEST_TYPE is 1, this also keeps
    // the chooser branch below from reading a null Intent.
    if (requestCode == 1 && data == null) {
      return;
    }
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Only the first selected item is used; its compressed path feeds both the preview and the
        // upload.
        case PictureConfig.CHOOSE_REQUEST:
          selectList = PictureSelector.obtainMultipleResult(data);
          Glide.with(this)
              .load(selectList.get(0).getCompressPath())
              .into(iv_head);
          // userId, type and count go out twice, as plain values in map and as text request bodies
          // in map1; the image itself travels as a form part named fileName1.
          Map<String, Object> map = new HashMap<>();
          map.put("userId", Constant.UserId);
          map.put("type", "1");
          map.put("count", "1");
          Map<String, RequestBody> map1 = new HashMap<>();
          RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
          RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), "1");
          RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), "1");
          map1.put("userId", requestBody);
          map1.put("type", requestBody1);
          map1.put("count", requestBody2);
          File file = new File(selectList.get(0).getCompressPath());
          RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
          MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
          builder.addFormDataPart("fileName1", file.getName(), body1);
          // Only the parts of the built form are passed on, so the presenter receives the file
          // part and not a whole multipart body.
          List<MultipartBody.Part> parts = builder.build().parts();
          myPresenter.UploadImg(map, map1, parts);
          break;

      }
    }else if (requestCode == REQUEST_TYPE) {
      int TYPE = data.getIntExtra("type", 0);
      if (EmptyUtil.isEmpty(TYPE)) {
        ToolUtil.showTip("选择参数异常,请重新选择");
        return;
      }
      switch (TYPE) {
        // Type 0 is the sex list opened by click_sex: the id extra becomes the value sent on save
        // and the name extra the text shown.
        case 0: {
          sex = data.getStringExtra("id");
          if (EmptyUtil.isEmpty(sex)) {
            ToolUtil.showTip("选择参数异常,请重新选择");
            return;
          }
          tv_sex.setText(data.getStringExtra("name"));
          break;
        }


      }
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onSuccess(Object object) {
    if (object instanceof BaseBean) {
      BaseBean baseBean = (BaseBean) object;
      // A plain BaseBean reply comes from the save request; on code 200 the screen closes and the
      // server message is still shown.
      if (baseBean.getCode().equals("200")) {
        finish();
        ToolUtil.showTip(baseBean.getMessage());
      } else {
        ToolUtil.showTip(baseBean.getMessage());
      }
    } else if (object instanceof TeacherMInfoBean) {
      TeacherMInfoBean bean = (TeacherMInfoBean) object;
      if (bean.getCode().equals("200")) {
        Glide.with(this)
            .load(bean.getData().header)
            .apply(new RequestOptions().error((R.drawable.touxiang)))
            .into(iv_head);
        // Text values arrive URL-encoded and are decoded with Uri.decode before display; mobile
        // and header are used as received.
        et_username.setText(Uri.decode(bean.getData().name));
        et_phone.setText(bean.getData().mobile);
        tv_sex.setText(Uri.decode(bean.getData().sex));
        sex = bean.getData().sex;
        // The decoded sex text is mapped to the id save expects: "男" gives "1" and anything else
        // gives "2". For example, an encoded "男" shows 男 and leaves sex as "1".
        if (Uri.decode(bean.getData().sex).equals("男")) {
          sex = "1";
        } else {
          sex = "2";
        }
        tv_teachdirection.setText(Uri.decode(bean.getData().teachDirection));
        tv_professional.setText(Uri.decode(bean.getData().professional));
        tv_state.setText(Uri.decode(bean.getData().studyState));
        tv_school.setText(Uri.decode(bean.getData().school));
      } else {
        ToolUtil.showTip(bean.getMessage());
      }
    } else if (object instanceof UploadImgBean) {
      UploadImgBean bean = (UploadImgBean) object;
      if (bean.getCode().equals("200")) {
        // Only the first returned entry is read; its fileName1 becomes the header sent on the next
        // save, and on failure header keeps its earlier value.
        header = bean.getData().get(0).fileName1;
      } else {
        ToolUtil.show(bean.getMessage());
      }
    }
  }

  @Override
  public void onFailed(String error) {

  }
}
