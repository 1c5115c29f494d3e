/*
 * Lets a user load, edit and resubmit an institution application, with text fields, a region, an
 * identity option, a teaching direction and four photos. On create it asks MyPresenter for the
 * saved record, and onSuccess fills the form and keeps the loaded text values so that a commit
 * sends only what changed. Each photo slot click records the slot in photostate and opens
 * PhotoPopwindow, whose Handler messages start the picture selector. onActivityResult previews the
 * picked image and uploads it, and the upload response stores the returned file name for the slot
 * that photostate still names. So photostate must not change between picking an image and its
 * upload response.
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
import cn.dordanor.yikao.myretrofit.bean.InstitutionInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ProvicecitylistBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.popwindow.PhotoPopwindow;
import cn.dordanor.yikao.popwindow.bottomdialog.AddressSelector;
import cn.dordanor.yikao.popwindow.bottomdialog.BottomDialog;
import cn.dordanor.yikao.popwindow.bottomdialog.OnAddressSelectedListener;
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
 * The activity is its own presenter view, address listener and dialog-close listener, so
 * MyPresenter results and BottomDialog events all come back into this class.
 */
public class ModifyInstitutionActivity extends BaseActivty implements BaseView, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener {
        /**
         * Created on the first region click and then reused, so the picker keeps its state when
         * reopened.
         */
        private BottomDialog dialog;
        @BindView(R.id.et_institutionname)
            EditText et_institutionname;
        @BindView(R.id.et_name)
            EditText et_name;
        @BindView(R.id.et_phone)
            EditText et_phone;
        @BindView(R.id.tv_area)
            TextView tv_area;
        @BindView(R.id.et_adress)
            EditText et_adress;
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
@BindView(R.id.tv_reason)
        TextView tv_reason;

/**
 * Identity option ids and labels at matching indexes, rebuilt on each identity click; the picked
 * index maps a label to its id.
 */
private List<String> identityid;
        private List<String> identityname;
private List<String> studyStateidlist;
        private List<String> studyStatenamelist;
private PhotoPopwindow photoPopwindow;
@Override
protected int setLayoutId() {
        return R.layout.activity_applyinstitution1;
        }


/**
 * Built with this activity as its view, so every request it makes reports back through onSuccess.
 */
private MyPresenter myPresenter = new MyPresenter(this);
@Override
protected void initData() {
        super.initData();

        }

/**
 * Requests the saved application for the current user; the reply arrives as an InstitutionInfoBean
 * in onSuccess.
 */
public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        myPresenter.InstitutionInfo(params);

        }


@Override
protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The popup gets mHandler so that its camera and album choices arrive as messages 110 and
        // 111.
        photoPopwindow = new PhotoPopwindow(this, mHandler);

        getData();

        }

@Override
protected String getContent() {
        return "申请资料";
        }


/**
 * 初始化返回参数
 */
private String userId = "";
        private String name = "";
        private String userName = "";
private String address = "";
        private String contactPhone = "";
        private String identity = "";
private String idNum = "";
        private String idFrontPhoto = "";
        private String idBackPhoto = "";
private String handPhoto = "";
        private String institutionPhoto = "";
private String provinceId = "";
        private String cityId = "";
private String teachDirectionIds = "";
private String type = "1";

@OnClick({R.id.click_area, R.id.click_commit, R.id.click_teachdirection,
        R.id.click_identity, R.id.click_idfrontphoto, R.id.click_idbackphoto,
        R.id.click_handphoto, R.id.ll_institutioncard})
public void onViewClicked(View view) {
// These locals shadow the fields of the same names, so this.name (the loaded institution name) and
// this.userName must be written out in the comparisons below.
final String institutionname, name, adress, phone, cardnum;
Map<String, Object> params;
        switch (view.getId()) {
        case R.id.click_commit:
        institutionname = et_institutionname.getText().toString().trim();
        name = et_name.getText().toString().trim();
        adress = et_adress.getText().toString().trim();
        phone = et_phone.getText().toString().trim();
        cardnum = et_cardnum.getText().toString().trim();

        // Builds a partial update that always carries userId. Each text field is added only when
        // non-empty and different from its loaded value; for example, with a loaded phone of 123,
        // leaving 123 sends no contactPhone, while typing 456 sends 456.
        params = new HashMap<>();
        params.put("userId", Constant.UserId);
        if (!EmptyUtil.isEmpty(institutionname) &&
        !institutionname.equals(this.name))
        params.put("name", institutionname);
        if (!EmptyUtil.isEmpty(name) &&
        !name.equals(this.userName))
        params.put("userName", name);
        // Region goes out only as a pair, so a dialog pick that left either id empty sends
        // neither.
        if (!EmptyUtil.isEmpty(provinceId) && !EmptyUtil.isEmpty(cityId)) {
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        }
        if (!EmptyUtil.isEmpty(phone) && !phone.equals(this.contactPhone))
        params.put("contactPhone", phone);
        if (!EmptyUtil.isEmpty(adress) && !adress.equals(this.address))
        params.put("address", adress);
        // These values are never filled from the loaded record, so they are sent whenever the user
        // has picked or uploaded one in this session.
        if (!EmptyUtil.isEmpty(teachDirectionIds))
        params.put("teachDirectionIds", teachDirectionIds);
        if (!EmptyUtil.isEmpty(identity))
        params.put("identity", identity);
        if (!EmptyUtil.isEmpty(cardnum) && !cardnum.equals(this.idNum))
        params.put("idNum", cardnum);
        if (!EmptyUtil.isEmpty(idFrontPhoto))
        params.put("idFrontPhoto", idFrontPhoto);
        if (!EmptyUtil.isEmpty(idBackPhoto))
        params.put("idBackPhoto", idBackPhoto);
        if (!EmptyUtil.isEmpty(handPhoto))
        params.put("handPhoto", handPhoto);
        if (!EmptyUtil.isEmpty(institutionPhoto))
        params.put("institutionPhoto", institutionPhoto);

        myPresenter.InstitutionCommit(params);
        break;
        case R.id.click_area:
            // Reopens the existing dialog instead of building a second one.
            if(dialog !=null){
                dialog.show();
                return;}
        dialog = new BottomDialog(this);
        dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
        dialog.setTextSize(14);
            dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
            dialog.setTextSelectedColor(android.R.color.holo_orange_light);
            dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
            dialog.setSelectorAreaPositionListener(this);
            dialog.show();
            break;
        case R.id.click_identity:
        // Two fixed options with ids "1" and "2"; the picker opens on the first option and does
        // not wrap around.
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
        case R.id.click_teachdirection:
        // Opens the shared choice list in mode 5; the chosen id and name come back in
        // onActivityResult under REQUEST_TYPE.
        Intent intent = new Intent(this, ChooseListActivity.class);
        intent.putExtra("title", "教学方向");
        intent.putExtra("type", 5);
        startActivityForResult(intent, REQUEST_TYPE);
        break;

        // photostate 1 to 4 picks the slot for front ID, back ID, hand photo and institution card;
        // onActivityResult and onSuccess use it to choose the preview view and the field for the
        // file name.
        case R.id.click_idfrontphoto:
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
 * Toggles the photo popup: shows it anchored to the bottom centre of fl_content, or dismisses it
 * if it is already open. It does nothing if the popup was never created.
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

private int photostate = -1;
        private PictureSelectorUtil pictureSelectorUtil = new PictureSelectorUtil();
private List<LocalMedia> selectList = new ArrayList<>();

/**
 * Receives the popup's choice: 110 opens the camera and 111 opens the album, each limited to one
 * image and given the current selection list.
 */
private Handler mHandler = new Handler() {
@Override
public void handleMessage(Message msg) {
        switch (msg.what) {
        case 110:
        pictureSelectorUtil.TakePhoto(ModifyInstitutionActivity.this, 1, selectList);
        break;
        case 111:
        pictureSelectorUtil.PhotoAlbum(ModifyInstitutionActivity.this, 1, selectList);
        break;
        }
        }
        };

/**
 * Dispatches on the result type. For a BaseBean, code "200" closes the screen and then shows the
 * message; any other code shows only the message.
 */
@Override
public void onSuccess(Object data) {
        if (data instanceof BaseBean) {
        BaseBean bean = (BaseBean) data;
        if (bean.getCode().equals("200")) {
        finish();
        ToolUtil.showTip(bean.getMessage());
        } else {
        ToolUtil.showTip(bean.getMessage());
        }
        } else if (data instanceof CertificationChooseInfoBean) {
        CertificationChooseInfoBean bean = (CertificationChooseInfoBean) data;
        if (bean.getCode().equals("200")) {
        ToolUtil.showTip(bean.getMessage());
        } else {
        ToolUtil.showTip(bean.getMessage());
        }
        } else if (data instanceof UploadImgBean) {
        // On success, the first returned entry's fileName1 is stored in the field for the slot
        // named by photostate; with photostate 2 it becomes idBackPhoto. A photostate outside 1 to
        // 4 stores nothing.
        UploadImgBean bean = (UploadImgBean) data;
        if (bean.getCode().equals("200")) {
        if (photostate == 1) {
        idFrontPhoto = bean.getData().get(0).fileName1;
        } else if (photostate == 2) {
        idBackPhoto = bean.getData().get(0).fileName1;
        } else if (photostate == 3) {
        handPhoto = bean.getData().get(0).fileName1;
        } else if (photostate == 4) {
        institutionPhoto = bean.getData().get(0).fileName1;
        }
        } else {
        ToolUtil.showTip(bean.getMessage());
        }
        } else if (data instanceof InstitutionInfoBean) {
        // Fills the form with URI-decoded values and records the baselines used on commit. The
        // photos load by URL into the four image views, and the reason text is shown only when
        // present; otherwise its visibility stays as the layout sets it.
        InstitutionInfoBean bean = (InstitutionInfoBean) data;
        if (bean.getCode().equals("200")) {
            et_institutionname.setText(Uri.decode(bean.getData().name));
            name = Uri.decode(bean.getData().name);
            et_name.setText(Uri.decode(bean.getData().userName));
            userName = Uri.decode(bean.getData().userName);
            et_phone.setText(Uri.decode(bean.getData().contactPhone));
            contactPhone = Uri.decode(bean.getData().contactPhone);
            tv_area.setText(Uri.decode(bean.getData().province) + Uri.decode(bean.getData().city));
            et_adress.setText(Uri.decode(bean.getData().address));
            address = Uri.decode(bean.getData().address);
            // Only the display text is set here; teachDirectionIds stays empty until the user
            // picks again, so an unchanged direction is not resent.
            tv_teachdirection.setText(Uri.decode(bean.getData().teachDirectionIds));
            tv_identity.setText(Uri.decode(bean.getData().identity));
            et_cardnum.setText(Uri.decode(bean.getData().idNum));
            idNum = Uri.decode(bean.getData().idNum);
            Glide.with(this).load(bean.getData().idFrontPhoto).into(iv_idfrontphoto);
            Glide.with(this).load(bean.getData().idBackPhoto).into(iv_idbackphoto);
            Glide.with(this).load(bean.getData().handPhoto).into(iv_handphoto);
            Glide.with(this).load(bean.getData().institutionPhoto).into(iv_institutioncard);
            if (!EmptyUtil.isEmpty(bean.getData().reason)) {
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(Uri.decode(bean.getData().reason));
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

/**
 * Failures are dropped without any message to the user.
 */
@Override
public void onFailed(String errMsg) {

        }

    /**
     * Called by the dialog's close control; it hides the dialog but keeps it for reuse.
     */
    @Override
    public void dialogclose() {
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(ProvicecitylistBean.Data province, ProvicecitylistBean.CityBean city) {

        String address = (province == null ? "" : Uri.decode(province.name)) + (city == null ? "" : Uri.decode(city.name));
        tv_area.setText(address);
        provinceId = province == null ? "" : province.id;
        cityId = city == null ? "" : city.id;
        if(dialog!=null){
            dialog.dismiss();
        }

    }

    @SuppressLint("ResourceType")
    @Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_TYPE is 1, so a cancelled teaching-direction pick with no intent returns here
        // and the branch below never reads a null intent.
        if (requestCode == 1 && data == null) {
        return;
        }
        if (resultCode == RESULT_OK) {
        // Code 188 carries the picture selector result; only the first item's compressed path is
        // used, both for the preview and for the upload.
        if (requestCode == 188) {
        //图片选择结果回调
        selectList = PictureSelector.obtainMultipleResult(data);

        if (photostate == 1) {
        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_idfrontphoto);
        } else if (photostate == 2) {
        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_idbackphoto);
        } else if (photostate == 3) {
        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_handphoto);
        } else if (photostate == 4) {
        Glide.with(this).load(selectList.get(0).getCompressPath()).into(iv_institutioncard);
        }

        // The same userId, type "4" and count "1" go both into the plain params map and as text
        // parts, next to one multipart part named fileName1 holding the compressed file.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        params.put("type", "4");
        params.put("count", "1");

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        //设置类型
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "4");
        RequestBody count = RequestBody.create(MediaType.parse("text/plain"), "1");
        map.put("userId", userId);
        map.put("type", type);
        map.put("count", count);
        File file = new File(selectList.get(0).getCompressPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("fileName1",  //字段
        file.getName(), //文件名字
        requestBody);

        List<MultipartBody.Part> requestBodyList = builder.build().parts();


        myPresenter.UploadImg(params, map, requestBodyList);

        }
        } else if (requestCode == REQUEST_TYPE) {
        int type = data.getIntExtra("type", 0);
        if (EmptyUtil.isEmpty(type)) {
        ToolUtil.showTip("选择参数异常,请重新选择");
        return;

                } else {
        if (type == 5) {
        // The id is stored before it is checked, so an empty id also clears any earlier pick
        // before the message is shown.
        teachDirectionIds = data.getStringExtra("id");
        if (EmptyUtil.isEmpty(teachDirectionIds)) {
        ToolUtil.showTip("选择参数异常,请重新选择");
        return;
        }
        tv_teachdirection.setText(data.getStringExtra("name"));
        }

        }

        }
        }

private int REQUEST_TYPE = 1;

        @Override
        public void selectorAreaPosition(int positiona, int positionb) {

        }
}
