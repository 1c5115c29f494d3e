/*
 * Lets a user view and edit profile application material, either as a student (type "1") or as an
 * institution (any other type). On creation it reads the type from the launching intent, shows the
 * matching card slot and asks the presenter for the saved record; the presenter's reply fills the
 * form through onSuccess. Pickers, an address dialog and a chooser activity store the chosen ids
 * in string fields. Each photo tap records a slot number, and the picked image is shown, uploaded,
 * and its returned file name kept for that slot. Commit gathers changed or chosen values into one
 * map for the presenter, and a 200 reply closes the screen.
 */
package cn.dordanor.yikao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import cn.dordanor.yikao.myretrofit.bean.CertificationChooseInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ProvicecitylistBean;
import cn.dordanor.yikao.myretrofit.bean.TeacherAssistantInfoBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.PhotoPopwindow;
import cn.dordanor.yikao.popwindow.bottomdialog.AddressSelector;
import cn.dordanor.yikao.popwindow.bottomdialog.BottomDialog;
import cn.dordanor.yikao.popwindow.bottomdialog.OnAddressSelectedListener;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.PictureSelectorUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.qqtheme.framework.picker.OptionPicker;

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
 * Acts as the presenter's view and as the address dialog's listener; every presenter reply arrives
 * in onSuccess and is told apart by its bean type.
 */
public class ModifyMaterialActivity extends BaseActivty implements BaseView, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_studentcard)
    LinearLayout ll_studentcard;
    @BindView(R.id.ll_educationcard)
    LinearLayout ll_educationcard;
    @BindView(R.id.et_school)
    EditText et_school;
    @BindView(R.id.et_professional)
    EditText et_professional;
    @BindView(R.id.tv_teachdirection)
    TextView tv_teachdirection;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.et_cardnum)
    EditText et_cardnum;
    @BindView(R.id.iv_idfrontphoto)
    ImageView iv_idfrontphoto;
    @BindView(R.id.iv_idbackphoto)
    ImageView iv_idbackphoto;
    @BindView(R.id.iv_handphoto)
    ImageView iv_handphoto;
    @BindView(R.id.iv_studentcard)
    ImageView iv_studentcard;
    @BindView(R.id.iv_educationcard)
    ImageView iv_educationcard;
    @BindView(R.id.click_identity)
    LinearLayout click_identity;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    private PhotoPopwindow photoPopwindow;
    private BottomDialog dialog;
    /**
     * Built at field initialisation with this activity as its view, so replies come back to
     * onSuccess, hideLoading, showLoading and onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * name, school, professional and idNum hold the loaded values that edits are compared against
     * at commit. The id and photo fields start empty and are filled only by choices and uploads
     * made on this screen.
     */
    private String userId = "", name = "", state = "", school = "", professional = "", identity = "", idNum = "", idFrontPhoto = "", idBackPhoto = "",
            handPhoto = "", studentPhoto = "", institutionPhoto = "", provinceId = "", cityId = "", studyStateId = "", teachDirectionIds = "",
            type = "1"; //type  1学生资料，其他为机构资料
    /**
     * Slot chosen by the last photo tap: 1 ID front, 2 ID back, 3 hand photo, 4 student card, 5
     * education card; -1 until a photo row is tapped.
     */
    private int photostate = -1;
    /**
     * The photo slot of the upload most recently sent, so its answer lands in that slot's field.
     */
    private int uploadstate = -1;
    private PictureSelectorUtil pictureSelectorUtil = new PictureSelectorUtil();
    /**
     * Passed to the picture selector and then replaced by its result; only the first entry is ever
     * read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Request code for the chooser activity; it has the same value as the literal 1 tested at the
     * top of onActivityResult.
     */
    private int REQUEST_TYPE = 1;
    /**
     * The id and name lists are rebuilt on every tap, so the picker's index maps to the id at the
     * same position.
     */
    private List<String> identityid;
    private List<String> identityname;
    private List<String> studyStatenamelist, studyStateidlist;

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Sends the current user id and type; the reply is expected as a TeacherAssistantInfoBean in
     * onSuccess. It must run after type is read from the intent.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("type", type);
        myPresenter.TeacherAssistantInfo(map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The popup receives mHandler, whose handleMessage starts the camera or the album.
        photoPopwindow = new PhotoPopwindow(this, mHandler);

        // Replaces the default "1"; this must come before the visibility switch and getData,
        // because both depend on it.
        type = getIntent().getStringExtra("type");

        // Student type shows the student card row and hides the education card and identity rows;
        // any other type does the reverse.
        if (type.equals("1")) {
            ll_studentcard.setVisibility(View.VISIBLE);
            ll_educationcard.setVisibility(View.GONE);
            click_identity.setVisibility(View.GONE);
        } else {
            ll_studentcard.setVisibility(View.GONE);
            ll_educationcard.setVisibility(View.VISIBLE);
            click_identity.setVisibility(View.VISIBLE);
        }

        getData();
    }

    @OnClick({R.id.click_location, R.id.click_type, R.id.click_idfrontphoto, R.id.click_idbackphoto, R.id.ll_studentcard, R.id.ll_educationcard,
            R.id.click_identity, R.id.click_handphoto, R.id.click_teachdirection, R.id.click_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_commit:
                // Edit texts are trimmed, so input made only of spaces counts as empty and is left
                // out of the commit.
                String nameedit = et_name.getText().toString().trim();
                String schooledit = et_school.getText().toString().trim();
                String professionaledit = et_professional.getText().toString().trim();
                String idedit = et_cardnum.getText().toString().trim();

                // The map is only built and sent when CheckLogin.checkLogin passes.
                if (CheckLogin.checkLogin(this)) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("userId", Constant.UserId);
                    map1.put("type", type);

                    // A text field is sent only if it is non-empty and differs from the loaded
                    // value. With a loaded name of "A", entering "A" sends nothing and entering
                    // "B" sends name=B; an emptied field is simply left out.
                    if (!EmptyUtil.isEmpty(nameedit)) {
                        if (!nameedit.equals(name)) {
                            map1.put("name", nameedit);
                        }
                    }
                    // Location is sent only as a pair. A selection with a province but no city
                    // leaves cityId empty, so neither id is sent.
                    if (!EmptyUtil.isEmpty(provinceId) && !EmptyUtil.isEmpty(cityId)) {
                        map1.put("provinceId", provinceId);
                        map1.put("cityId", cityId);
                    }
                    // Chosen ids and uploaded photo names have no loaded baseline, so they are
                    // sent whenever they were set during this visit.
                    if (!EmptyUtil.isEmpty(studyStateId)) {
                        map1.put("studyStateId", studyStateId);
                    }
                    if (!EmptyUtil.isEmpty(schooledit)) {
                        if (!schooledit.equals(school)) {
                            map1.put("school", schooledit);
                        }
                    }
                    if (!EmptyUtil.isEmpty(professionaledit)) {
                        if (!professionaledit.equals(professional)) {
                            map1.put("professional", professionaledit);
                        }
                    }
                    if (!EmptyUtil.isEmpty(teachDirectionIds)) {
                        map1.put("teachDirectionIds", teachDirectionIds);
                    }
                    if (!EmptyUtil.isEmpty(identity)) {
                        map1.put("identity", identity);
                    }
                    if (!EmptyUtil.isEmpty(idedit)) {
                        if (!idedit.equals(idNum)) {
                            map1.put("idNum", idedit);
                        }
                    }
                    if (!EmptyUtil.isEmpty(idFrontPhoto)) {
                        map1.put("idFrontPhoto", idFrontPhoto);
                    }
                    if (!EmptyUtil.isEmpty(idBackPhoto)) {
                        map1.put("idBackPhoto", idBackPhoto);
                    }
                    if (!EmptyUtil.isEmpty(handPhoto)) {
                        map1.put("handPhoto", handPhoto);
                    }
                    // Both photo kinds go under the key "studentPhoto"; which field supplies the
                    // value follows the type, matching how onSuccess shows the loaded studentPhoto
                    // in either view.
                    if (type.equals("1")) {
                        if (!EmptyUtil.isEmpty(studentPhoto)) {
                            map1.put("studentPhoto", studentPhoto);
                        }
                    } else {
                        if (!EmptyUtil.isEmpty(institutionPhoto)) {
                            map1.put("studentPhoto", institutionPhoto);
                        }
                    }
                    myPresenter.TeacherAssistantCommit(map1);
                }

                break;
            case R.id.click_location:
                // The bottom dialog is created once with its listeners and styling, then only
                // re-shown on later taps.
                if (dialog != null) {
                    dialog.show();
                } else {
                    dialog = new BottomDialog(this);
                    dialog.setOnAddressSelectedListener(this);
                    dialog.setDialogDismisListener(this);
                    dialog.setTextSize(14);
                    dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
                    dialog.setTextSelectedColor(android.R.color.holo_orange_light);
                    dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
                    dialog.setSelectorAreaPositionListener(this);
                    dialog.show();
                }
                break;
            case R.id.click_type:
                studyStateidlist = new ArrayList<>();
                studyStatenamelist = new ArrayList<>();
                studyStateidlist.add("1");
                studyStatenamelist.add("在读大学生");
                studyStateidlist.add("2");
                studyStatenamelist.add("研究生");
                studyStateidlist.add("3");
                studyStatenamelist.add("已毕业");
                // The picker starts at index 0 and does not wrap; the picked index selects the id
                // from the parallel list built just above.
                OptionPicker picker = new OptionPicker(ModifyMaterialActivity.this, studyStatenamelist);
                picker.setOffset(2);
                picker.setSelectedIndex(0);
                picker.setTextSize(18);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_type.setText(item);
                        studyStateId = studyStateidlist.get(index);
                    }
                });
                picker.show();
                break;
            case R.id.click_idfrontphoto:
                // Only the slot is recorded here; the chosen image is matched to this slot later,
                // in onActivityResult.
                photostate = 1;
                photoPopwindow();
                break;
            case R.id.click_idbackphoto:
                photostate = 2;
                photoPopwindow();
                break;
            case R.id.click_handphoto:
                photostate = 3;
                photoPopwindow();
                break;
            case R.id.ll_studentcard:
                photostate = 4;
                photoPopwindow();
                break;
            case R.id.ll_educationcard:
                photostate = 5;
                photoPopwindow();
                break;
            case R.id.click_teachdirection:
                // Opens the chooser with type 5; its answer returns through onActivityResult under
                // REQUEST_TYPE, which checks that same type value.
                Intent intent = new Intent(this, ChooseListActivity.class);
                intent.putExtra("title", "教学方向");
                intent.putExtra("type", 5);
                startActivityForResult(intent, REQUEST_TYPE);
                break;
            case R.id.click_identity:
                identityid = new ArrayList<>();
                identityname = new ArrayList<>();
                identityid.add("1");
                identityname.add("独立机构老师");
                identityid.add("2");
                identityname.add("机构负责人");
                // Same picker setup as the study-state picker, with two options; the picked index
                // selects the identity id.
                OptionPicker picker1 = new OptionPicker(ModifyMaterialActivity.this, identityname);
                picker1.setOffset(2);
                picker1.setSelectedIndex(0);
                picker1.setTextSize(18);
                picker1.setCycleDisable(true);
                picker1.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_identity.setText(item);
                        identity = identityid.get(index);
                    }
                });
                picker1.show();
                break;
        }
    }

    /**
     * Toggles the popup: a tap while it is showing closes it, otherwise it opens at the bottom of
     * the fl_content view.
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

    //拍照/相册选择的消息处理
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 110 opens the camera and 111 the album, each limited to one image and given
            // selectList; any other message is ignored.
            switch (msg.what) {
                case 110:
                    pictureSelectorUtil.TakePhoto(ModifyMaterialActivity.this, 1, selectList);
                    break;
                case 111:
                    pictureSelectorUtil.PhotoAlbum(ModifyMaterialActivity.this, 1, selectList);
                    break;
            }
        }
    };

    @Override
    public void onSuccess(Object object) {
        // instanceof checks run in order, so an object matching more than one type takes the first
        // matching branch.
        if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            // The code is compared as the string "200"; on success the screen closes and the
            // server's message is still shown.
            if (baseBean.getCode().equals("200")) {
                finish();
                ToolUtil.showTip(baseBean.getMessage());
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        } else if (object instanceof CertificationChooseInfoBean) {
            // Both outcomes only show the server's message; no state changes.
            CertificationChooseInfoBean certificationChooseInfoBean = (CertificationChooseInfoBean) object;
            if (certificationChooseInfoBean.getCode().equals("200")) {
                ToolUtil.showTip(certificationChooseInfoBean.getMessage());
            } else {
                ToolUtil.showTip(certificationChooseInfoBean.getMessage());
            }
        } else if (object instanceof UploadImgBean) {
            UploadImgBean uploadImgBean = (UploadImgBean) object;
            // A non-200 upload shows the message and leaves the slot's previous file name
            // unchanged.
            if (uploadImgBean.getCode().equals("200")) {
                // uploadstate holds the slot recorded when the upload was sent, so tapping another
                // photo slot before the response arrives does not move the returned file name.
                // Any value outside 1 to 5 drops the file name.
                if (uploadstate == 1) {
                    // Takes fileName1 from the first data entry; later entries are not read.
                    idFrontPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadstate == 2) {
                    idBackPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadstate == 3) {
                    handPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadstate == 4) {
                    studentPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadstate == 5) {
                    institutionPhoto = uploadImgBean.getData().get(0).fileName1;
                }
            } else {
                ToolUtil.showTip(uploadImgBean.getMessage());
            }
        } else if (object instanceof TeacherAssistantInfoBean) {
            TeacherAssistantInfoBean teacherAssistantInfoBean = (TeacherAssistantInfoBean) object;
            // Text values are passed through Uri.decode before use. Only name, school,
            // professional and idNum are kept as commit baselines. Location, study state, teaching
            // direction and identity are shown as text only, so their id fields stay empty and are
            // not resent unless picked again.
            et_name.setText(Uri.decode(teacherAssistantInfoBean.getData().name));
            name = Uri.decode(teacherAssistantInfoBean.getData().name);
            tv_location.setText(Uri.decode(teacherAssistantInfoBean.getData().province) + Uri.decode(teacherAssistantInfoBean.getData().city));
            tv_type.setText(Uri.decode(teacherAssistantInfoBean.getData().studyState));
            et_school.setText(Uri.decode(teacherAssistantInfoBean.getData().school));
            school = Uri.decode(teacherAssistantInfoBean.getData().school);
            et_professional.setText(Uri.decode(teacherAssistantInfoBean.getData().professional));
            professional = Uri.decode(teacherAssistantInfoBean.getData().professional);
            tv_teachdirection.setText(Uri.decode(teacherAssistantInfoBean.getData().teachDirectionIds));
            tv_identity.setText(Uri.decode(teacherAssistantInfoBean.getData().identity));
            et_cardnum.setText(Uri.decode(teacherAssistantInfoBean.getData().idNum));
            idNum = Uri.decode(teacherAssistantInfoBean.getData().idNum);
            // Photo values are handed to Glide as loaded, without decoding; the upload file name
            // fields stay empty until a new upload succeeds.
            Glide.with(this).load(teacherAssistantInfoBean.getData().idFrontPhoto).into(iv_idfrontphoto);
            Glide.with(this).load(teacherAssistantInfoBean.getData().idFrontPhoto).into(iv_idfrontphoto);
            Glide.with(this).load(teacherAssistantInfoBean.getData().idBackPhoto).into(iv_idbackphoto);
            Glide.with(this).load(teacherAssistantInfoBean.getData().handPhoto).into(iv_handphoto);

            // The single loaded studentPhoto value is shown in the student card view or the
            // education card view, depending on the type.
            if (type.equals("1")) {
                Glide.with(this).load(teacherAssistantInfoBean.getData().studentPhoto).into(iv_studentcard);
            } else {
                Glide.with(this).load(teacherAssistantInfoBean.getData().studentPhoto).into(iv_educationcard);
            }
            // The reason row is made visible and filled only when a reason is present; otherwise
            // it is left as it is.
            if (!EmptyUtil.isEmpty(teacherAssistantInfoBean.getData().reason)) {
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(Uri.decode(teacherAssistantInfoBean.getData().reason));
            }

        } else {
            ToolUtil.showTip(((TeacherAssistantInfoBean) object).getMessage());
        }
    }

    /**
     * Loading and failure callbacks do nothing, so a failed request leaves the form as it is.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Called by the dialog's close listener; the dialog is kept for reuse rather than cleared.
     */
    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(ProvicecitylistBean.Data province, ProvicecitylistBean.CityBean city) {
        // A null side contributes an empty name and an empty id. For example, province "A" with a
        // null city shows "A" and sets cityId to "", so commit skips the location.
        String address = (province == null ? "" : Uri.decode(province.name))
                + (city == null ? "" : Uri.decode(city.name));
        tv_location.setText(address);
        provinceId = (province == null ? "" : province.id);
        cityId = (city == null ? "" : city.id);

        // The dialog is dismissed but kept, so the next tap re-shows the same instance.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int position, int index) {

    }

    @SuppressLint("ResourceType")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 with no data, such as a cancelled chooser, returns here, before any result
        // handling.
        if (requestCode == 1 && data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Replaces selectList with the picker's result; every read below takes element 0
                // and its compressed path.
                selectList = PictureSelector.obtainMultipleResult(data);
                // The preview goes into the view of the slot tapped last; a photostate outside 1
                // to 5 shows no preview but the file is still uploaded.
                if (photostate == 1) {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_idfrontphoto);
                } else if (photostate == 2) {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_idbackphoto);
                } else if (photostate == 3) {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_handphoto);
                } else if (photostate == 4) {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_studentcard);
                } else if (photostate == 5) {
                    Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_educationcard);
                }

                // The same three values are sent twice: as a plain map and as text/plain request
                // bodies. The upload type is always "1", whatever the screen's type.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("type", "1");
                map.put("count", "1");

                Map<String, RequestBody> params = new HashMap<>();
                // These local userId and type variables shadow the fields of the same name; the
                // fields are not changed here.
                RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
                RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");
                RequestBody count = RequestBody.create(MediaType.parse("text/plain"), "1");
                params.put("userId", userId);
                params.put("type", type);
                params.put("count", count);

                // The compressed file is sent as a single form part named "fileName1".
                File file = new File(selectList.get(0).getCompressPath());
                RequestBody fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("fileName1", file.getName(), fbody);
                List<MultipartBody.Part> parts = builder.build().parts();
                // The slot is copied at send time, so onSuccess files the returned name under the
                // slot this upload was made for.
                uploadstate = photostate;
                myPresenter.UploadImg(map, params, parts);
            }
        } else if (requestCode == REQUEST_TYPE) {
            // A missing "type" extra reads as 0; the boxed value is then passed to
            // EmptyUtil.isEmpty, and when that reports empty the user is told to choose again.
            int mType = data.getIntExtra("type", 0);
            if (EmptyUtil.isEmpty(Integer.valueOf(mType))) {
                ToolUtil.showTip("选择参数异常,请重新选择");
                return;
            }
            if (mType == 5) {
                //教学方向
                String ids = data.getStringExtra("id");
                // An empty id string shows the same message and keeps the previous
                // teachDirectionIds.
                if (EmptyUtil.isEmpty(ids)) {
                    ToolUtil.showTip("选择参数异常,请重新选择");
                    return;
                }
                // The id string is stored as returned, for commit; the label shows the separate
                // "name" extra.
                teachDirectionIds = ids;

                tv_teachdirection.setText(data.getStringExtra("name"));
            }
        }

    }

    @Override
    protected String getContent() {
        return "申请资料";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_applicationmaterial;
    }
}
