/*
 * Runs an Android form where an applicant submits application material as either a senior student
 * (type "1") or a teacher (any other type), with text fields, location, study state, teaching
 * direction, identity and ID and card photos. Each photo slot click records which slot is active
 * in photostate and opens a camera/album popup. The popup posts a message to mHandler, which
 * launches the picture selector. onActivityResult previews the picked image and uploads it through
 * MyPresenter, and onSuccess stores the returned file name into the slot photostate still names.
 * The commit button validates the fields in a fixed order, then posts everything through the same
 * presenter, whose replies all arrive at onSuccess or onFailed.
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
 * Acts as the presenter's view and as the listener for the bottom address dialog, so selections
 * and network replies all come back into this one instance.
 */
public class ApplicationMaterialActivity extends BaseActivty  implements BaseView, OnAddressSelectedListener,
        AddressSelector.OnDialogCloseListener, AddressSelector.onSelectorAreaPositionListener{

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_school)
    EditText et_school;
    @BindView(R.id.et_professional)
    EditText et_professional;
    @BindView(R.id.et_cardnum)
    EditText et_cardnum;
    @BindView(R.id.ll_studentcard)
    LinearLayout ll_studentcard;
    @BindView(R.id.ll_educationcard)
    LinearLayout ll_educationcard;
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
    @BindView(R.id.tv_teachdirection)
    TextView tv_teachdirection;
    @BindView(R.id.click_identity)
    LinearLayout click_identity;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_type)
    TextView tv_type;

    private PhotoPopwindow photoPopwindow;
    private BottomDialog dialog;

    /**
     * The presenter is given this activity as its view, so every request it sends reports back
     * through onSuccess or onFailed below.
     */
    private MyPresenter myPresenter=new MyPresenter(this);
    /**
     * Empty strings stand for "not yet filled in"; the commit check tests each required value with
     * EmptyUtil.isEmpty before sending anything.
     */
    private String  userId="",name="",state="",school="",professional="",identity="",idNum="",idFrontPhoto="",idBackPhoto="",handPhoto="",studentPhoto="",institutionPhoto="";
    private String provinceId="",cityId="",studyStateId="",teachDirectionIds="";
    /**
     * Replaced from the "type" intent extra in getContent and onCreate: "1" means the
     * senior-student form, and any other value means the teacher form.
     */
    private String type="1";
    /**
     * Which photo slot the next picked image belongs to: 1 ID front, 2 ID back, 3 hand-held ID, 4
     * student card, 5 teacher card; -1 until a slot is tapped.
     */
    private int photostate=-1;

    /**
     * Parallel lists: the picker returns an index into the name list, and the same index in the id
     * list gives the value that is sent.
     */
    private List<String> identityid,identityname;
    private List<String> studyStateidlist,studyStatenamelist;
    private PictureSelectorUtil pictureSelectorUtil=new PictureSelectorUtil();
    /**
     * Passed to the picture selector as the current selection and replaced by the selector's
     * result in onActivityResult.
     */
    private List<LocalMedia> selectList=new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_applicationmaterial;
    }

    @Override
    protected String getContent() {
        // The title depends on the same extra that onCreate later uses to choose which card
        // section is shown.
        type=getIntent().getStringExtra("type");
        if(type.equals("1")){
            return "申请资料(师哥师姐)";
        }else{
            return "申请资料(老师)";
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        photoPopwindow=new PhotoPopwindow(this,mHandler);

        // A senior student sees the student-card section and no identity choice; a teacher sees
        // the teacher-card section and the identity picker.
        type=getIntent().getStringExtra("type");
        if(type.equals("1")){//师哥师姐
            ll_studentcard.setVisibility(View.VISIBLE);
            ll_educationcard.setVisibility(View.GONE);
            click_identity.setVisibility(View.GONE);
        }else{//老师
            ll_studentcard.setVisibility(View.GONE);
            ll_educationcard.setVisibility(View.VISIBLE);
            click_identity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading dialog shown after a commit and hidden when a BaseBean reply or a failure arrives.
     */
    private AlertDialogUtil alertDialogUtil=new AlertDialogUtil(this);
    @OnClick({R.id.click_idfrontphoto,R.id.click_idbackphoto,R.id.click_handphoto,R.id.ll_studentcard,R.id.ll_educationcard,
            R.id.click_identity,R.id.click_location,R.id.click_type,R.id.click_teachdirection,R.id.click_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_idfrontphoto://选择身份证照片正面
                // The slot must be recorded before the popup opens, because the image comes back
                // later through onActivityResult with no other hint of its slot.
                photostate=1;
                photoPopwindow();
                break;
            case R.id.click_idbackphoto://选择身份证照片反面
                photostate=2;
                photoPopwindow();
                break;
            case R.id.click_handphoto://选择手持身份证
                photostate=3;
                photoPopwindow();
                break;
            case R.id.ll_studentcard://选择学生证
                photostate=4;
                photoPopwindow();
                break;
            case R.id.ll_educationcard://选择教师证
                photostate=5;
                photoPopwindow();
                break;
            case R.id.click_identity://选择身份
                // Both lists are rebuilt on every tap, so repeated taps never add duplicate
                // entries.
                identityid=new ArrayList<>();
                identityname=new ArrayList<>();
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
                        // Stores the id rather than the label; for example, picking the second
                        // entry (index 1) shows "机构负责人" and sets identity to "2".
                        identity=identityid.get(index);
                    }
                });
                picker.show();
                break;
            case R.id.click_location://所在地
                // The bottom dialog is built and wired to this activity's listeners only on the
                // first tap; later taps reshow the same instance.
                if(dialog!=null){
                    dialog.show();
                }else{
                    dialog=new BottomDialog(this);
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
            case R.id.click_type://学习状态
                studyStateidlist=new ArrayList<>();
                studyStatenamelist=new ArrayList<>();
                studyStateidlist.add("1");
                studyStatenamelist.add("在读大学生");
                studyStateidlist.add("2");
                studyStatenamelist.add("研究生");
                studyStateidlist.add("3");
                studyStatenamelist.add("已毕业");

                OptionPicker pickerVersion = new OptionPicker(this, studyStatenamelist);
                pickerVersion.setOffset(2);
                pickerVersion.setSelectedIndex(0);
                pickerVersion.setTextSize(18);
                pickerVersion.setCycleDisable(true);
                pickerVersion.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_type.setText(item);
                        // Index maps to id by position: the third entry (index 2, "已毕业") sets
                        // studyStateId to "3".
                        studyStateId=studyStateidlist.get(index);
                    }
                });
                pickerVersion.show();
                break;
            case R.id.click_teachdirection://教学方向
                Intent intent=new Intent(this,ChooseListActivity.class);
                intent.putExtra("title","教学方向");
                intent.putExtra("type",5);
                // The chooser is opened with type 5, and onActivityResult only accepts a reply
                // carrying that same type.
                startActivityForResult(intent,REQUEST_TYPE);
                break;
            case R.id.click_commit://提交
                name=et_name.getText().toString().trim();
                school=et_school.getText().toString().trim();
                professional=et_professional.getText().toString().trim();

                idNum=et_cardnum.getText().toString().trim();

                // Login is checked first, and the chain then stops at the first missing value, so
                // only one tip is shown per tap, in on-screen order.
                if(CheckLogin.checkLogin(this)){
                    if(EmptyUtil.isEmpty(name)){
                        ToolUtil.showTip("请填写真实姓名");
                    }else if(EmptyUtil.isEmpty(provinceId) || EmptyUtil.isEmpty(cityId)){
                        ToolUtil.showTip("请选择目前所在地");
                    }else if(EmptyUtil.isEmpty(studyStateId)){
                        ToolUtil.showTip("请选择学习状态");
                    }else if(EmptyUtil.isEmpty(school)){
                        ToolUtil.showTip("请填写学校");
                    }else if(EmptyUtil.isEmpty(professional)){
                        ToolUtil.showTip("请填写所学专业");
                    }else if(EmptyUtil.isEmpty(teachDirectionIds)){
                        ToolUtil.showTip("请填写教学方向");
                    }else if(EmptyUtil.isEmpty(idNum)){
                        ToolUtil.showTip("请填写身份证号码");
                    }else if(EmptyUtil.isEmpty(idFrontPhoto)){
                        ToolUtil.showTip("请上传身份证正面照片");
                    }else if(EmptyUtil.isEmpty(idBackPhoto)){
                        ToolUtil.showTip("请上传身份证反面照片");
                    }else if(EmptyUtil.isEmpty(handPhoto)){
                        ToolUtil.showTip("请上传手持身份证照片");
                    }else if(EmptyUtil.isEmpty(studentPhoto)){
                        ToolUtil.showTip("请上传学生证照片");
                    }else{
                        Map<String,Object> map=new HashMap<>();
                        // The user id comes from Constant.UserId, not from this activity's userId
                        // field.
                        map.put("userId", Constant.UserId);
                        map.put("type",type);
                        map.put("name",name);
                        map.put("provinceId",provinceId);
                        map.put("cityId",cityId);
                        map.put("studyStateId",studyStateId);
                        map.put("school",school);
                        map.put("professional",professional);
                        map.put("teachDirectionIds",teachDirectionIds);


                        // identity is sent as it stands and is not among the checked values, so it
                        // may be empty, for example on the senior-student form.
                        map.put("identity",identity);
                        map.put("idNum",idNum);
                        map.put("idFrontPhoto",idFrontPhoto);
                        map.put("idBackPhoto",idBackPhoto);
                        map.put("handPhoto",handPhoto);
                        map.put("studentPhoto",studentPhoto);

                        // The dialog is shown right after the request is queued; onSuccess for a
                        // BaseBean or onFailed hides it again.
                        myPresenter.TeacherAssistantCommit(map);
                        alertDialogUtil.show();
                    }
                }
                break;
        }
    }

    /**
     * Request code for the teaching-direction chooser started from the click handler.
     */
    private int REQUEST_TYPE=1;
    @Override
    @SuppressLint("ResourceType")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser that returns no Intent is ignored here, before any code reads extras from
        // data.
        if(requestCode == REQUEST_TYPE && data==null){
            return;
        }
        if(resultCode==RESULT_OK){
            if(requestCode==PictureConfig.CHOOSE_REQUEST){//选择图片的请求码
                // Only the first selected item is used, which matches the selector being launched
                // with a limit of 1.
                selectList = PictureSelector.obtainMultipleResult(data);//获取选择的照片
                // The preview goes to the image view of the slot recorded when the user tapped it.
                if(photostate==1){
                    Glide.with(this)
                            .load(selectList.get(0).getCompressPath())
                            .into(iv_idfrontphoto);
                }else if(photostate==2){
                    Glide.with(this)
                            .load(selectList.get(0).getCompressPath())
                            .into(iv_idbackphoto);
                }else if(photostate==3){
                    Glide.with(this)
                            .load(selectList.get(0).getCompressPath())
                            .into(iv_handphoto);
                }else if(photostate==4){
                    Glide.with(this)
                            .load(selectList.get(0).getCompressPath())
                            .into(iv_studentcard);
                }else if(photostate==5){
                    Glide.with(this)
                            .load(selectList.get(0).getCompressPath())
                            .into(iv_educationcard);
                }

                // The same three fields (upload type "4", count "1") are sent twice, as plain
                // values in map and as text/plain parts in bodyMap.
                Map<String,Object> map=new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("type","4");
                map.put("count","1");
                Map<String, RequestBody> bodyMap=new HashMap<>();
                RequestBody userId_body = RequestBody.create(MediaType.parse("text/plain"), Constant.UserId);
                RequestBody type_body = RequestBody.create(MediaType.parse("text/plain"), "4");
                RequestBody counts_body = RequestBody.create(MediaType.parse("text/plain"), "1");
                bodyMap.put("userId",userId_body);
                bodyMap.put("type",type_body);
                bodyMap.put("count",counts_body);
                // The compressed file is sent as form part "fileName1", the same name that
                // onSuccess reads back from the upload reply.
                File file =new File(selectList.get(0).getCompressPath());
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("fileName1",  file.getName(), body);//fileName1 为图片的表单字段名
                List<MultipartBody.Part> list = builder.build().parts();
                // The server's reply arrives in onSuccess as an UploadImgBean, where the stored
                // file name is assigned to a slot.
                myPresenter.UploadImg(map,bodyMap, list);
            }
        }else if(requestCode == REQUEST_TYPE){
            // A missing "type" extra reads as 0; this local value shadows the activity's type
            // field for the rest of the block.
            int type=data.getIntExtra("type",0);
            if(EmptyUtil.isEmpty(type)){
                ToolUtil.showTip("选择参数异常,请重新选择");
                return;
            }
            // Only a type-5 reply is applied: its id becomes teachDirectionIds for the commit, and
            // its name is shown on screen.
            if(type==5){
                teachDirectionIds=data.getStringExtra("id");
                if(EmptyUtil.isEmpty(teachDirectionIds)){
                    ToolUtil.showTip("选择参数异常,请重新选择");
                    return;
                }
                tv_teachdirection.setText(data.getStringExtra("name"));
            }

        }
    }

    /**
     * Receives the popup's choice: message 110 opens the camera and 111 opens the album, each
     * allowing one picture and seeded with the previous selection.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 110://拍照
                    pictureSelectorUtil.TakePhoto(ApplicationMaterialActivity.this,1,selectList);
                    break;
                case 111://相册
                    pictureSelectorUtil.PhotoAlbum(ApplicationMaterialActivity.this,1,selectList);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 展示popwindow，弹出选择相机或相册
     */
    public void photoPopwindow() {
        // Tapping a slot while the popup is open closes it instead of reopening it.
        if (photoPopwindow!=null) {
            if (!photoPopwindow.isShowing()) {
                // The popup is anchored at the bottom centre of the fl_content view.
                photoPopwindow.showAtLocation((View) findViewById(R.id.fl_content),Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL,0,0);
            } else {
                photoPopwindow.dismiss();
            }
        }
    }


    public void getData() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(Object object) {
        // Replies are told apart by bean class; each presenter call yields one of these types.
        if(object instanceof BaseBean){
            alertDialogUtil.hide();
            BaseBean baseBean=(BaseBean)object;
            // Code "200" means accepted: the message is shown and every activity registered with
            // AppManager is finished, including this one, which onCreate registered.
            if(baseBean.getCode().equals("200")){
                ToolUtil.showTip(baseBean.getMessage());
                AppManager.getInstance().finishAllActivity();
            }else{
                ToolUtil.showTip(baseBean.getMessage());
            }
        }else if(object instanceof CertificationChooseInfoBean){
            final CertificationChooseInfoBean certificationinfoBean=(CertificationChooseInfoBean)object;
            if(certificationinfoBean.getCode().equals("200")){
                ToolUtil.showTip(certificationinfoBean.getMessage());
            }else{
                ToolUtil.showTip(certificationinfoBean.getMessage());
            }
        }else if(object instanceof UploadImgBean){
            UploadImgBean uploadImgBean=(UploadImgBean)object;
            if(uploadImgBean.getCode().equals("200")){
                // photostate is read when the reply arrives, not when the upload started, so it
                // must still name the slot whose image was sent.
                if(photostate==1){
                    idFrontPhoto=uploadImgBean.getData().get(0).fileName1;
                }else if(photostate==2){
                    idBackPhoto=uploadImgBean.getData().get(0).fileName1;
                }else if(photostate==3){
                    handPhoto=uploadImgBean.getData().get(0).fileName1;
                }else if(photostate==4){
                    studentPhoto=uploadImgBean.getData().get(0).fileName1;
                }else if(photostate==5){
                    // Slot 5 (teacher card) fills studentPhoto as well, which is the field the
                    // commit check and the submitted map use.
                    studentPhoto=uploadImgBean.getData().get(0).fileName1;
                }
            }else{
                ToolUtil.showTip(uploadImgBean.getMessage());
            }
        }
    }

    /**
     * Called when the address selector asks to close; it dismisses the dialog if one was created.
     */
    @Override
    public void dialogclose() {
        if (dialog!=null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(ProvicecitylistBean.Data province, ProvicecitylistBean.CityBean city) {
        // The decoded names are joined with no separator, and a missing part adds nothing; a
        // province with no city shows only the province and leaves cityId empty, so the commit
        // check still asks for a location.
        String address = (province == null ? "" : Uri.decode(province.name))
                + (city == null ? "" : Uri.decode(city.name));
        tv_location.setText(address);
        provinceId=province==null?"":province.id;
        cityId=city==null?"":city.id;
        if (dialog!=null) {
            dialog.dismiss();
        }
    }

    /**
     * Selection positions are not used; only onAddressSelected stores ids.
     */
    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition) {

    }

    @Override
    public void onFailed(String msg) {
        alertDialogUtil.hide();
        ToolUtil.showTip(msg);
    }
}
