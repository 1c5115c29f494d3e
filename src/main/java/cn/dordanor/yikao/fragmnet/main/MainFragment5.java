/*
 * A profile tab that loads the signed-in user's summary and routes taps on its rows to other
 * screens. On resume with a logged-in user, or when the fragment is shown again, it opens a
 * loading dialog and calls MyPresenter.Main with a map keyed by Constant.UserId. The presenter
 * answers through the BaseView callbacks. onSuccess fills the avatar, name, school line and
 * membership panels, and stores title, iden and idenCheck, which onViewClicked reads later. For a
 * MainBean result, every path through onSuccess hides the dialog, and so does onFailed.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.AlipayWebViewActivity;
import cn.dordanor.yikao.activity.ClassmatesCircleActivity;
import cn.dordanor.yikao.activity.ModifyInstitutionActivity;
import cn.dordanor.yikao.activity.ModifyMaterialActivity;
import cn.dordanor.yikao.activity.MyAttentionActivity;
import cn.dordanor.yikao.activity.MyCloudClassroomActivity;
import cn.dordanor.yikao.activity.MyCollectActivity;
import cn.dordanor.yikao.activity.MyCourseOrderActivity;
import cn.dordanor.yikao.activity.MyFansActivity;
import cn.dordanor.yikao.activity.MyWalletActivity;
import cn.dordanor.yikao.activity.PersonalDataActivity;
import cn.dordanor.yikao.activity.SettingActivity;
import cn.dordanor.yikao.activity.UpgradeChooseActivity;
import cn.dordanor.yikao.dialog.AlertDialogUtil;
import cn.dordanor.yikao.dialog.ContactTelDialog;
import cn.dordanor.yikao.myretrofit.bean.MainBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CallPhonUtil;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class MainFragment5 extends Fragment implements BaseView {


    /**
     * Bound by ButterKnife in onCreateView and set to null again by unbind in onDestroyView, so
     * these are only usable while the view exists.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.ll_isvip)
    LinearLayout ll_isvip;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.click_applicationmaterial)
    LinearLayout click_applicationmaterial;
    @BindView(R.id.xufei)
    TextView xufei;
    @BindView(R.id.click_mywallet)
    LinearLayout click_mywallet;
    /**
     * Decoded user name from the last successful load, passed on to PersonalDataActivity; stays
     * null until onSuccess has run once.
     */
    private String title;
    /**
     * Built with this fragment as its BaseView, so every result of Main arrives in onSuccess or
     * onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private AlertDialogUtil alertDialogUtil = new AlertDialogUtil(getActivity());
    private View view;
    /**
     * Raw iden and idenCheck values copied from the last response and read by the
     * application-material click branch; both are null until onSuccess stores them.
     */
    private String iden;
    private String idenCheck;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params of the root come from the fragment container
        // only when the framework attaches the returned view.
        view = View.inflate(getActivity(), R.layout.fragment_main5, null);
        // The field's initializer ran before the fragment had an activity.
        alertDialogUtil = new AlertDialogUtil(getActivity());
        // Binding has to follow inflation because it looks up every bound id inside this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why onSuccess checks iv_head before
        // touching any view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When CheckLogin reports no logged-in user, nothing is requested and no dialog is shown.
        if (!CheckLogin.checkLogin(getActivity())) return;
        alertDialogUtil.show();
        // The request carries a single entry, userId, taken from the shared Constant value at call
        // time.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        myPresenter.Main(map);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible; a hide event leaves the displayed data
        // as it is.
        if (!hidden) {
            alertDialogUtil.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            myPresenter.Main(map);
        }
    }

    @OnClick({R.id.ll_vip, R.id.click_myfans,
            R.id.click_myattention, R.id.click_phone,
            R.id.click_mycollect, R.id.click_mywallet,
            R.id.click_setting, R.id.click_cloudclassroom,
            R.id.click_mycourseorder, R.id.xufei,
            R.id.click_applicationmaterial, R.id.click_personaldata, R.id.click_classmatecircle})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; ids that are not listed fall through and nothing
        // happens.
        switch (view.getId()) {
            // Opens the VIP web page, for example with Html_Url ending in "/" and UserId "42" the
            // url ends in "App/VipIndex/42/1"; ll_vip below opens the same url with a different
            // title extra.
            case R.id.xufei:
                Intent intent1 = new Intent(getActivity(), AlipayWebViewActivity.class);
                intent1.putExtra("title", "开通超级会员");
                intent1.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
                startActivity(intent1);
                break;
            case R.id.ll_vip:
                Intent intent4 = new Intent(getActivity(), AlipayWebViewActivity.class);
                intent4.putExtra("title", "VIP购买");
                intent4.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
                startActivity(intent4);
                break;
            // Relies on idenCheck from a completed load: "0" only shows a tip, "2" opens an edit
            // screen chosen by iden, "-1" opens UpgradeChooseActivity, and any other value does
            // nothing.
            case R.id.click_applicationmaterial:
                if (idenCheck.equals("0")) {
                    ToolUtil.showTip("您的申请正在审核中");
                } else if (idenCheck.equals("2")) {
                    // For iden "1" or "2" the type extra equals iden; any other iden opens the
                    // institution editor instead.
                    if (iden.equals("1")) {
                        Intent intent11 = new Intent(getActivity(), ModifyMaterialActivity.class);
                        intent11.putExtra("type", "1");
                        startActivity(intent11);
                    } else if (iden.equals("2")) {
                        Intent intent11 = new Intent(getActivity(), ModifyMaterialActivity.class);
                        intent11.putExtra("type", "2");
                        startActivity(intent11);
                    } else {
                        startActivity(new Intent(getActivity(), ModifyInstitutionActivity.class));
                    }


                } else if (idenCheck.equals("-1")) {
                    OpenUtil.openActivity(getActivity(), UpgradeChooseActivity.class);

                }
                break;
            case R.id.click_mywallet:
                OpenUtil.openActivity(getActivity(), MyWalletActivity.class);
                break;
            case R.id.click_personaldata:
                Intent intent6 = new Intent(getActivity(), PersonalDataActivity.class);
                // Passes the decoded name from the last load, or null if none has succeeded yet.
                intent6.putExtra("title", title);
                startActivity(intent6);
                break;
            case R.id.click_setting:
                OpenUtil.openActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.click_cloudclassroom:
                OpenUtil.openActivity(getActivity(), MyCloudClassroomActivity.class);
                break;
            case R.id.click_mycourseorder:
                OpenUtil.openActivity(getActivity(), MyCourseOrderActivity.class);
                break;
            case R.id.click_mycollect:
                OpenUtil.openActivity(getActivity(), MyCollectActivity.class);
                break;
            case R.id.click_myattention:
                OpenUtil.openActivity(getActivity(), MyAttentionActivity.class);
                break;
            case R.id.click_myfans:
                OpenUtil.openActivity(getActivity(), MyFansActivity.class);
                break;
            case R.id.click_classmatecircle:
                OpenUtil.openActivity(getActivity(), ClassmatesCircleActivity.class);
                break;
            case R.id.click_phone:
                // The dialog shows the number, and the call is placed only when the user confirms.
                final ContactTelDialog dialog = new ContactTelDialog(getActivity(), R.style.CustomDialog);
                dialog.setContent("0123-45678901");
                dialog.setmOnConfirmListener(new ContactTelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View v) {
                        CallPhonUtil.CallPhone(getActivity(), "0123-45678901");
                    }
                });
                dialog.show();
                break;

        }
    }

    /**
     * The loading indicator is handled directly through alertDialogUtil, so the presenter's
     * loading hooks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object o) {
        // Only MainBean results are handled here.
        if (o instanceof MainBean) {
            MainBean bean = (MainBean) o;
            // The response code is compared as the string "200"; any other code shows the server
            // message.
            if (bean.getCode().equals("200")) {
                // A null iv_head means onDestroyView unbound the views before the response came
                // back, so only the dialog is dismissed.
                if (iv_head == null) {
                    alertDialogUtil.hide();
                    return;
                }
                Glide.with(getActivity()).load(bean.getData().header).into(iv_head);
                tv_name.setText(Uri.decode(bean.getData().name));
                title = Uri.decode(bean.getData().name);
                // Joins the decoded training experience and art direction with a slash, so "A" and
                // "B" display as "A/B".
                tv_school.setText(Uri.decode(bean.getData().trainedExperience) + "/" + Uri.decode(bean.getData().artDirection));
                // isVip "0" shows the purchase entry ll_vip and hides ll_isvip; any other value
                // does the reverse.
                if (bean.getData().isVip.equals("0")) {
                    ll_isvip.setVisibility(View.GONE);
                    ll_vip.setVisibility(View.VISIBLE);
                } else {
                    ll_isvip.setVisibility(View.VISIBLE);
                    ll_vip.setVisibility(View.GONE);
                }

                // The wallet row is hidden only when currentIden is "0".
                if (bean.getData().currentIden.equals("0")) {
                    click_mywallet.setVisibility(View.GONE);
                } else {
                    click_mywallet.setVisibility(View.VISIBLE);
                }
                // Both branches store iden and idenCheck; this one also picks the material row's
                // visibility from idenCheck, showing it for "-1", "0" or "2".
                if (!bean.getData().iden.equals("0")) {
                    iden = bean.getData().iden;
                    idenCheck = bean.getData().idenCheck;
                    if (bean.getData().idenCheck.equals("-1")) {
                        click_applicationmaterial.setVisibility(View.VISIBLE);
                    } else if (bean.getData().idenCheck.equals("0")) {
                        click_applicationmaterial.setVisibility(View.VISIBLE);
                    } else if (bean.getData().idenCheck.equals("2")) {
                        click_applicationmaterial.setVisibility(View.VISIBLE);
                    } else {
                        click_applicationmaterial.setVisibility(View.GONE);
                    }
                } else {
                    iden = bean.getData().iden;
                    idenCheck = bean.getData().idenCheck;
                    click_applicationmaterial.setVisibility(View.VISIBLE);
                }
                // Runs after the block above, so the material row's final visibility depends only
                // on currentIden: "0" shows it and anything else hides it.
                if (bean.getData().currentIden.equals("0")) {
                    click_applicationmaterial.setVisibility(View.VISIBLE);
                } else {
                    click_applicationmaterial.setVisibility(View.GONE);
                }
                // Hidden only after all views are updated, so the dialog covers the whole refresh.
                alertDialogUtil.hide();
            } else {
                ToolUtil.showTip(bean.getMessage());
                alertDialogUtil.hide();
            }
        }
    }

    @Override
    public void onFailed(String str) {
        // Dismisses the loading dialog before showing the failure message from the presenter.
        alertDialogUtil.hide();
        ToolUtil.showTip(str);
    }
}
