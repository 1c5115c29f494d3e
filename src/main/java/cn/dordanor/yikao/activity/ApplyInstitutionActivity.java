/*
 * Collects an institution's application details, uploads four identity and licence photos, and
 * submits the form through MyPresenter. A photo goes from PhotoPopwindow through mHandler to the
 * picture selector and comes back in onActivityResult, which shows a preview and uploads it;
 * onSuccess then stores the server's file name in the slot recorded in uploadState. Area, identity
 * and teaching direction come from a bottom dialog, an option picker and ChooseListActivity, and
 * each writes the IDs that the commit branch reads. Commit needs every field and all four uploaded
 * names, and a successful response closes all activities tracked by AppManager.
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
import cn.dordanor.yikao.dialog.AlertDialogUtil;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.CertificationChooseInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ProvicecitylistBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.PhotoPopwindow;
import cn.dordanor.yikao.popwindow.bottomdialog.AddressSelector;
import cn.dordanor.yikao.popwindow.bottomdialog.BottomDialog;
import cn.dordanor.yikao.popwindow.bottomdialog.OnAddressSelectedListener;
import cn.dordanor.yikao.util.AppManager;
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

public class ApplyInstitutionActivity extends BaseActivty implements BaseView, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {

    @BindView(R.id.et_institutionname)
    EditText et_institutionname;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_adress)
    EditText et_adress;
    @BindView(R.id.et_phone)
    EditText et_phone;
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
    @BindView(R.id.iv_institutioncard)
    ImageView iv_institutioncard;
    @BindView(R.id.ll_institutioncard)
    LinearLayout ll_institutioncard;

    /**
     * Created when the activity object is built, with this as the BaseView that receives onSuccess
     * and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Created on the first area click and reused afterwards, so its listeners are set only once.
     */
    private BottomDialog dialog;
    private String userId = "";
    /**
     * The text fields below are refreshed from the inputs only when commit is clicked; the ID and
     * photo fields are filled by the pickers and by upload responses.
     */
    private String name = "";//机构名称
    private String userName = "";//真实姓名
    private String address = "";//详细地址
    private String contactPhone = "";
    private String identity = "";//类型
    private String idNum = "";//身份证号码
    /**
     * Each photo field holds the fileName1 value returned by a successful upload, not a local
     * path, and stays empty until that response arrives.
     */
    private String idFrontPhoto = "";//身份证正面照
    private String idBackPhoto = "";
    private String handPhoto = "";//手持身份证

    private String institutionPhoto = "";//营业执照
    /**
     * Set together by onAddressSelected; an empty value blocks commit.
     */
    private String provinceId = "";
    private String cityId = "";

    private String teachDirectionIds = "";//教学方向ID
    private String type = "1";
    /**
     * Set just before the photo popup opens and read again when the picked image returns. It must
     * still name the same slot by then, or the preview lands in another slot.
     */
    private int photostate = -1;//1身份证正面，2反面，3手持身份证，4营业执照
    /**
     * Slot of the image whose upload was last sent; read when the upload responds.
     */
    private int uploadState = -1;

    /**
     * Rebuilt on each identity click; the positions line up, so the index picked in identityname
     * selects the ID at the same index.
     */
    private List<String> identityid;
    private List<String> identityname;
    //拍照
    private PhotoPopwindow photoPopwindow;
    private PictureSelectorUtil pictureSelectorUtil = new PictureSelectorUtil();
    /**
     * Passed to the picker as its current selection and replaced by each picker result; only its
     * first item is ever read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> studyStateidlist, studyStatenamelist;
    /**
     * Request code for ChooseListActivity; onActivityResult compares the returned requestCode with
     * it.
     */
    private int REQUEST_TYPE = 1;

    /**
     * Constructed together with the activity object, before onCreate runs.
     */
    private AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);


    @Override
    protected int setLayoutId() {
        return R.layout.activity_applyinstitution;
    }

    @Override
    protected String getContent() {
        return "申请资料(机构)";
    }


    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets finishAllActivity, called after a successful commit, close this
        // screen along with the rest.
        AppManager.getInstance().addActivity(this);

        // mHandler is assigned by a field initializer, so it is already non-null when it is handed
        // to the popup.
        photoPopwindow = new PhotoPopwindow(this, mHandler);//拍照
    }

    @OnClick({R.id.click_identity, R.id.click_commit, R.id.click_idfrontphoto, R.id.click_idbackphoto, R.id.click_area, R.id.click_handphoto, R.id.click_teachdirection, R.id.ll_institutioncard})
    public void onViewClicked(View view) {
        // One handler serves all eight bound views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.click_area:
                if (dialog != null) {
                    dialog.show();
                } else {
                    dialog = new BottomDialog(ApplyInstitutionActivity.this);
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
            case R.id.click_teachdirection:
                // The value 5 is sent as the type extra; onActivityResult reads the id and name
                // extras back only when the same type returns.
                Intent intent = new Intent(this, ChooseListActivity.class);
                intent.putExtra("title", "教学方向");
                intent.putExtra("type", 5);
                startActivityForResult(intent, REQUEST_TYPE);
                break;
            case R.id.click_commit:
                // The text inputs are read and trimmed only here, so an input of spaces becomes an
                // empty string before the checks.
                name = et_institutionname.getText().toString().trim();
                userName = et_name.getText().toString().trim();
                address = et_adress.getText().toString().trim();
                contactPhone = et_phone.getText().toString().trim();
                idNum = et_cardnum.getText().toString().trim();

                if (CheckLogin.checkLogin(this)) {
                    // Checks run in a fixed order, and the first empty value shows its tip and
                    // returns, so the user sees one missing item at a time. For example, with both
                    // names filled but no area chosen, the area tip appears even if the phone is
                    // also blank.
                    if (EmptyUtil.isEmpty(name)) {
                        ToolUtil.showTip("请填写机构名称");
                        return;
                    }
                    if (EmptyUtil.isEmpty(userName)) {
                        ToolUtil.showTip("请填写真实姓名");
                        return;
                    }
                    if (EmptyUtil.isEmpty(provinceId) || EmptyUtil.isEmpty(cityId)) {
                        ToolUtil.showTip("请选择目前所在地");
                        return;
                    }
                    if (EmptyUtil.isEmpty(contactPhone)) {
                        ToolUtil.showTip("请填写联系电话");
                        return;
                    }
                    if (EmptyUtil.isEmpty(address)) {
                        ToolUtil.showTip("请填写详细地址");
                        return;
                    }
                    if (EmptyUtil.isEmpty(teachDirectionIds)) {
                        ToolUtil.showTip("请填写教学方向");
                        return;
                    }
                    if (EmptyUtil.isEmpty(identity)) {
                        ToolUtil.showTip("请选择身份");
                        return;
                    }
                    if (EmptyUtil.isEmpty(idNum)) {
                        ToolUtil.showTip("请填写身份证号码");
                        return;
                    }
                    // These photo checks pass only after an upload has answered with code 200;
                    // picking an image alone shows a preview but leaves the fields empty.
                    if (EmptyUtil.isEmpty(idFrontPhoto)) {
                        ToolUtil.showTip("请上传身份证正面照片");
                        return;
                    }
                    if (EmptyUtil.isEmpty(idBackPhoto)) {
                        ToolUtil.showTip("请上传身份证反面照片");
                        return;
                    }
                    if (EmptyUtil.isEmpty(handPhoto)) {
                        ToolUtil.showTip("请上传手持身份证照片");
                        return;
                    }
                    if (EmptyUtil.isEmpty(institutionPhoto)) {
                        ToolUtil.showTip("请上传营业执照");
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    // The user ID comes from Constant.UserId, not from the userId field.
                    map.put("userId", Constant.UserId);
                    map.put("name", name);
                    map.put("userName", userName);//真实姓名
                    map.put("provinceId", provinceId);
                    map.put("cityId", cityId);
                    map.put("address", address);//详细地址
                    map.put("contactPhone", contactPhone);
                    map.put("teachDirectionIds", teachDirectionIds);//教学方向ID
                    map.put("identity", identity);//类型
                    map.put("idNum", idNum);//身份证号码
                    map.put("idFrontPhoto", idFrontPhoto);//身份证正面照
                    map.put("idBackPhoto", idBackPhoto);
                    map.put("handPhoto", handPhoto);//手持身份证
                    map.put("institutionPhoto",institutionPhoto);
                    myPresenter.InstitutionCommit(map);
                    // The progress dialog stays up until a BaseBean response arrives in onSuccess
                    // or the request fails in onFailed.
                    alertDialogUtil.show();
                } else {
                    return;
                }
                break;
            case R.id.click_identity:
                // Both lists are recreated here, so each click starts from the same two options.
                identityid = new ArrayList<>();
                identityname = new ArrayList<>();
                identityid.add("1");
                identityname.add("独立机构老师");
                identityid.add("2");
                identityname.add("机构负责人");

                OptionPicker picker = new OptionPicker(this, identityname);
                picker.setOffset(2);
                picker.setSelectedIndex(0);
                picker.setTextSize(18);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_identity.setText(item);
                        identity = identityid.get(index);
                    }
                });
                picker.show();
                break;

            case R.id.click_idfrontphoto:
                // The values 1 to 4 set here are the slots that onSuccess fills through
                // uploadState.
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

            case R.id.ll_institutioncard:
                photostate = 4;
                photoPopwindow();
                break;


        }
    }

    /**
     * Toggles the popup anchored at the bottom centre of fl_content: shows it when hidden and
     * dismisses it when already showing.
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

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void onSuccess(Object object) {
        // Responses are told apart by class: a BaseBean answers the commit, an UploadImgBean
        // answers an image upload, and a CertificationChooseInfoBean only has its message shown.
        if (object instanceof BaseBean) {
            alertDialogUtil.hide();
            BaseBean baseBean = (BaseBean) object;
            // Code "200" means success; finishAllActivity then closes every activity registered
            // with AppManager, including this one.
            if (baseBean.getCode().equals("200")) {
                ToolUtil.showTip(baseBean.getMessage());
                AppManager.getInstance().finishAllActivity();
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        } else if (object instanceof CertificationChooseInfoBean) {
            CertificationChooseInfoBean certificationChooseInfoBean = (CertificationChooseInfoBean) object;
            if (certificationChooseInfoBean.getCode().equals("200")) {
                ToolUtil.showTip(certificationChooseInfoBean.getMessage());

            } else {
                ToolUtil.showTip(certificationChooseInfoBean.getMessage());
            }
        } else if (object instanceof UploadImgBean) {
            UploadImgBean uploadImgBean = (UploadImgBean) object;
            if (uploadImgBean.getCode().equals("200")) {
                // uploadState, copied from photostate when the upload was sent, chooses the slot,
                // and the first data item's fileName1 becomes the value commit sends. A value
                // outside 1 to 4 stores nothing.
                if (uploadState == 1) {
                    idFrontPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadState == 2) {
                    idBackPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadState == 3) {
                    handPhoto = uploadImgBean.getData().get(0).fileName1;
                } else if (uploadState == 4) {
                    institutionPhoto = uploadImgBean.getData().get(0).fileName1;
                }

            } else {
                ToolUtil.showTip(uploadImgBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {
        // Runs for every failed request, so the dialog is hidden even when the failure was an
        // upload that never showed it.
        alertDialogUtil.hide();
        ToolUtil.showTip(message);
    }


    public void getData() {
    }

    @Override
    public void dialogclose() {
        // Closes the bottom dialog when it asks to be closed; before the first area click, dialog
        // is null and nothing happens.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(ProvicecitylistBean.Data province, ProvicecitylistBean.CityBean city) {
        // Names are URL-decoded with Uri.decode and joined with no separator; a null province or
        // city adds an empty name and leaves an empty ID. For example, a null city leaves cityId
        // empty, so commit then shows the area tip.
        String s = (province == null ? "" : Uri.decode(province.name)) + (city == null ? "" : Uri.decode(city.name));
        tv_area.setText(s);
        provinceId = (province == null ? "" : province.id);
        cityId = (city == null ? "" : city.id);

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition) {

    }


    @SuppressLint("ResourceType")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from ChooseListActivity without data stops here, whatever the result code.
        if (requestCode == REQUEST_TYPE && data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picker result is read with PictureSelector.obtainMultipleResult; the steps
                // below then need at least one item, since each reads index 0.
                case 188://本地

                    // 图片选择结果回调

                    selectList = PictureSelector.obtainMultipleResult(data);

                    // The preview shows the local compressed image at once, before the upload has
                    // answered.
                    if (photostate == 1) {
                        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_idfrontphoto);
                    } else if (photostate == 2) {
                        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_idbackphoto);
                    } else if (photostate == 3) {
                        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_handphoto);
                    } else if (photostate == 4) {
                        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_institutioncard);
                    }

                    // The same userId, type and count values are sent twice, once as plain values
                    // and once as text/plain request bodies, and both maps go to UploadImg.
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", Constant.UserId);
                    map.put("type", "4");
                    map.put("count", "1");

                    Map<String, RequestBody> mapRequestBody = new HashMap<>();
                    RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
                    RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "4");
                    RequestBody count = RequestBody.create(MediaType.parse("text/plain"), "1");
                    mapRequestBody.put("userId", userId);
                    mapRequestBody.put("type", type);
                    mapRequestBody.put("count", count);

                    // The compressed file is sent as a single multipart form part named fileName1,
                    // under the file's own name.
                    File file = new File(selectList.get(0).getCompressPath());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                    builder.addFormDataPart("fileName1", file.getName(), requestFile);
                    List<MultipartBody.Part> parts = builder.build().parts();
                    // uploadState is copied only at send time, so changing photostate afterwards
                    // does not move this upload's result to another slot.
                    uploadState = photostate;
                    myPresenter.UploadImg(map, mapRequestBody, parts);
                    break;
            }
        } else if (requestCode == REQUEST_TYPE) {

            // A missing extra reads as 0; only type 5, the value sent with the teaching-direction
            // request, is handled.
            int type = data.getIntExtra("type", 0);
            if (EmptyUtil.isEmpty(type)) {
                ToolUtil.showTip("选择参数异常,请重新选择");
                return;
            }
            if (type == 5) {
                // The returned id is stored before it is checked, so an empty id also clears any
                // earlier selection.
                teachDirectionIds = data.getStringExtra("id");

                if (EmptyUtil.isEmpty(teachDirectionIds)) {
                    ToolUtil.showTip("选择参数异常,请重新选择");
                    return;
                }
                tv_teachdirection.setText(data.getStringExtra("name"));
            }
        }
    }


    /**
     * Created when the activity object is built, so it is bound to the main thread's Looper;
     * onCreate hands it to PhotoPopwindow.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both cases pass 1 and selectList to PictureSelectorUtil, and differ only in which of
            // its methods they call.
            switch (msg.what) {
                case 110://拍照
                    pictureSelectorUtil.TakePhoto(ApplyInstitutionActivity.this, 1, selectList);
                    break;
                case 111://相册
                    pictureSelectorUtil.PhotoAlbum(ApplyInstitutionActivity.this, 1, selectList);
                    break;
            }
        }
    };

}
