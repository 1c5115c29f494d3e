/*
 * Edits the logged-in user's profile. On creation it asks MyPresenter for the current user info
 * and fills the form from the UserInfoBean that comes back through onSuccess. Choice fields such
 * as sex, grade or province are picked in ChooseListActivity; onActivityResult stores the returned
 * id in a String field and the returned name in the matching TextView. Saving through click_right
 * rereads the text fields, checks the required values in a fixed order, stopping at the first
 * empty one with a toast, and sends everything to UserModifyInfo, whose BaseBean reply is shown as
 * a tip. initData repeats the same checks and request from the stored fields when type is 1.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.UserInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own BaseView: the presenter reports back through showLoading, hideLoading, onSuccess
 * and onFailed below.
 */
public class ModifyPersonDataActivity extends BaseActivty implements BaseView {
    /**
     * Built with this activity as its view at field initialization, so it already exists when
     * onCreate sends the first request.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Form state for the save request. Every value starts as an empty string, which the checks
     * treat as missing; sex and the Id fields hold the ids returned by ChooseListActivity, not the
     * labels shown on screen.
     */
    private String head="",name="",phone="",sex="",artDirectionIds="",gradeId="",trainedExperienceId="",provinceId="",targetCollegeId="",score="",school="";
    /**
     * Selects the branch in initData; only 1 has a case, so any other value makes initData do
     * nothing after the base call.
     */
    private int type=1;
    @BindView(R.id.click_right)
    TextView click_right;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_phone)
    EditText et_phone;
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
    EditText et_score;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_modifydata;
    }

    @Override
    protected String getContent() {
        return "修改资料";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile request is sent only when CheckLogin passes, and it names the user through
        // Constant.UserId.
        if (CheckLogin.checkLogin(this)){
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            myPresenter.UserInfo(map);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs the same ordered checks as the save click, but on the stored fields without
        // rereading the EditTexts, so name, phone and score hold whatever was last copied into
        // them, which on a fresh screen is an empty string.
        switch (type){
            case 1:
                if (TextUtils.isEmpty(head)){
                    ToolUtil.show("请选择上传头像");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    ToolUtil.show("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    ToolUtil.show("请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(sex)){
                    ToolUtil.show("请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(artDirectionIds)){
                    ToolUtil.show("请选择艺考方向");
                    return;
                }
                if (TextUtils.isEmpty(gradeId)){
                    ToolUtil.show("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(trainedExperienceId)){
                    ToolUtil.show("请填写培训经历");
                    return;
                }
                if (TextUtils.isEmpty(provinceId)){
                    ToolUtil.show("请选择省份");
                    return;
                }
                if (TextUtils.isEmpty(targetCollegeId)){
                    ToolUtil.show("请填写目标院校");
                    return;
                }
                if (TextUtils.isEmpty(score)){
                    ToolUtil.show("请填写文化分");
                    return;
                }
                // Keys match the map built by the save click; userId comes from Constant and every
                // other value from the fields.
                Map<String, Object> map = new HashMap<>();
                map.put("userId",Constant.UserId);
                map.put("header", head);
                map.put("name",name);
                map.put("sex", sex);
                map.put("artDirectionIds", artDirectionIds);
                map.put("gradeId", gradeId);
                map.put("trainedExperienceId", trainedExperienceId);
                map.put("provinceId", provinceId);
                map.put("targetCollegeId", targetCollegeId);
                map.put("score", score);
                map.put("school", school);
                myPresenter.UserModifyInfo(map);
                break;
        }
    }

    /**
     * Left empty, so no loading indicator appears for either request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object tag) {
        // Results are told apart by their class, BaseBean first and then UserInfoBean; a result of
        // any other class is ignored.
        if (tag instanceof BaseBean){
            BaseBean baseBean = (BaseBean) tag;
            // Code "200" and every other code both show the server's message, so the user sees the
            // same kind of tip either way.
            if (baseBean.getCode().equals("200")){
                ToolUtil.showTip(baseBean.getMessage());
            }else {
                ToolUtil.showTip(baseBean.getMessage());
            }
        }else if (tag instanceof UserInfoBean){
            UserInfoBean userInfoBean = (UserInfoBean) tag;
            // On code "200" the form is filled with the profile's display texts; any other code
            // shows the message and leaves the form unchanged.
            if (userInfoBean.getCode().equals("200")){
                et_username.setText(userInfoBean.getData().name);
                et_phone.setText(userInfoBean.getData().mobile);
                // A sex of "1" shows 男 (male); any other value shows 女 (female).
                if (userInfoBean.getData().sex.equals("1")){
                    tv_sex.setText("男");
                }else {
                    tv_sex.setText("女");
                }
                tv_artdirectionids.setText(userInfoBean.getData().artDirection);
                tv_gradeid.setText(userInfoBean.getData().grade);
                tv_trainexperience.setText(userInfoBean.getData().trainedExperience);
                tv_provinceid.setText(userInfoBean.getData().province);
                tv_targetcollegeid.setText(userInfoBean.getData().targetCollege);
                et_score.setText(userInfoBean.getData().score);
                tv_school.setText(userInfoBean.getData().school);
            }else {
                ToolUtil.showTip(userInfoBean.getMessage());
            }
        }
    }

    /**
     * Left empty, so a failed request gives the user no feedback.
     */
    @Override
    public void onFailed(String err) {

    }

    /** ChooseListActivity answers with the list's type and the chosen id and name. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every chooser is started with request code 1; a result without data, such as a chooser
        // closed with no choice made, leaves the form unchanged.
        if (requestCode != 1 || data == null) {
            return;
        }
        String id = data.getStringExtra("id");
        String chosen = data.getStringExtra("name");
        // The echoed type picks the field: type 2, for example, stores the id in gradeId and the
        // name in tv_gradeid. A missing type reads as -1 and, like any other unlisted value such
        // as 5 or 6, changes nothing.
        switch (data.getIntExtra("type", -1)) {
            case 0:
                sex = id;
                tv_sex.setText(chosen);
                break;
            case 1:
                artDirectionIds = id;
                tv_artdirectionids.setText(chosen);
                break;
            case 2:
                gradeId = id;
                tv_gradeid.setText(chosen);
                break;
            case 3:
                trainedExperienceId = id;
                tv_trainexperience.setText(chosen);
                break;
            case 4:
                targetCollegeId = id;
                tv_targetcollegeid.setText(chosen);
                break;
            case 7:
                provinceId = id;
                tv_provinceid.setText(chosen);
                break;
        }
    }
    @OnClick({R.id.click_head,R.id.click_right,R.id.click_sex,R.id.click_artdirectionids,R.id.clicl_gradeid,
            R.id.clcik_trainexperience,R.id.clcik_provinceid,R.id.clcik_targetcollegeid})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.click_head:
                // Opens CourseOrderActivity through OpenUtil without asking for a result, so
                // nothing comes back to this screen from it.
                OpenUtil.openActivity(this,CourseOrderActivity.class);
                break;
            case R.id.click_sex:
                // Every chooser opens ChooseListActivity with a title and an int "type" that picks
                // the list: 0, 1, 2, 3, 4 and 7 here. The choice comes back to onActivityResult.
                intent = new Intent(ModifyPersonDataActivity.this,ChooseListActivity.class);
                intent.putExtra("title","性别选择");
                intent.putExtra("type",0);
                startActivityForResult(intent, 1);
                break;
            case R.id.click_artdirectionids://艺考方向
                intent = new Intent(ModifyPersonDataActivity.this,ChooseListActivity.class);
                intent.putExtra("title","艺考方向");
                intent.putExtra("type",1);
                startActivityForResult(intent, 1);
                break;
            case R.id.clicl_gradeid://年级
                intent = new Intent(ModifyPersonDataActivity.this,ChooseListActivity.class);
                intent.putExtra("title","年级选择");
                intent.putExtra("type",2);
                startActivityForResult(intent, 1);
                break;
            case R.id.clcik_trainexperience://培训经历
                intent = new Intent(ModifyPersonDataActivity.this,ChooseListActivity.class);
                intent.putExtra("title","培训经历");
                intent.putExtra("type",3);
                startActivityForResult(intent, 1);
                break;
            case R.id.clcik_targetcollegeid://目标院校
                intent = new Intent(ModifyPersonDataActivity.this,ChooseListActivity.class);
                intent.putExtra("title","目标院校");
                intent.putExtra("type",4);
                startActivityForResult(intent, 1);
                break;
            case R.id.clcik_provinceid://省份选择
                intent = new Intent(ModifyPersonDataActivity.this,ChooseListActivity.class);
                intent.putExtra("title","省份选择");
                intent.putExtra("type",7);
                startActivityForResult(intent, 1);
                break;
            case R.id.click_right://保存
                // The save request is built only when CheckLogin passes.
                if (CheckLogin.checkLogin(this)){
                    // name, phone, score and school are reread from the form on each save; sex and
                    // the Id fields come only from earlier onActivityResult calls.
                    name = et_username.getText().toString();
                    phone = et_phone.getText().toString();
                    score = et_score.getText().toString();
                    school = tv_school.getText().toString();
                    // The checks run in form order and return at the first empty value, so each
                    // tap reports one missing field even when several are empty.
                    if (TextUtils.isEmpty(head)){
                        ToolUtil.show("请选择上传头像");
                        return;
                    }
                    if (TextUtils.isEmpty(name)){
                        ToolUtil.show("请填写真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)){
                        ToolUtil.show("请填写手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(sex)){
                        ToolUtil.show("请选择性别");
                        return;
                    }
                    if (TextUtils.isEmpty(artDirectionIds)){
                        ToolUtil.show("请选择艺考方向");
                        return;
                    }
                    if (TextUtils.isEmpty(gradeId)){
                        ToolUtil.show("请选择年级");
                        return;
                    }
                    if (TextUtils.isEmpty(trainedExperienceId)){
                        ToolUtil.show("请填写培训经历");
                        return;
                    }
                    if (TextUtils.isEmpty(provinceId)){
                        ToolUtil.show("请选择省份");
                        return;
                    }
                    if (TextUtils.isEmpty(targetCollegeId)){
                        ToolUtil.show("请填写目标院校");
                        return;
                    }
                    if (TextUtils.isEmpty(score)){
                        ToolUtil.show("请填写文化分");
                        return;
                    }
                    // Reached only after all ten checks pass; school is not checked, so it may be
                    // sent empty.
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId",Constant.UserId);
                    map.put("header", head);
                    map.put("name",name);
                    map.put("sex", sex);
                    map.put("artDirectionIds", artDirectionIds);
                    map.put("gradeId", gradeId);
                    map.put("trainedExperienceId", trainedExperienceId);
                    map.put("provinceId", provinceId);
                    map.put("targetCollegeId", targetCollegeId);
                    map.put("score", score);
                    map.put("school", school);
                    myPresenter.UserModifyInfo(map);
                }
                break;
        }
    }
}
