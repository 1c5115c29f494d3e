/*
 * Hosts the main screen: five bottom tabs in rg_main, each shown as a fragment in fl_content.
 * Every tab change hides all created fragments and then shows the chosen one, creating it on first
 * use. Tabs 4 and 5 are first checked with CheckLogin.checkLogin, and if that fails the previous
 * tab comes back, based on state. On each onResume the activity fetches user info through
 * MyPresenter.Main, and onSuccess copies it into Constant. On Android M and later, onResume also
 * requests the runtime permissions. EventBus messages can switch tabs from elsewhere, and pressing
 * back twice within two seconds closes the activity.
 */
package cn.dordanor.yikao.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.PermissionChecker;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.NoTitleBaseActivty;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.fragmnet.main.MainFragment1;
import cn.dordanor.yikao.fragmnet.main.MainFragment2;
import cn.dordanor.yikao.fragmnet.main.MainFragment3;
import cn.dordanor.yikao.fragmnet.main.MainFragment4;
import cn.dordanor.yikao.fragmnet.main.MainFragment5;
import cn.dordanor.yikao.myretrofit.bean.MainBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends NoTitleBaseActivty implements RadioGroup.OnCheckedChangeListener, BaseView {

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    private MainFragment1 mainFragment1;
    private MainFragment2 mainFragment2;
    private MainFragment3 mainFragment3;
    private MainFragment4 mainFragment4;
    private MainFragment5 mainFragment5;
    /**
     * Holds the time of the last back press that showed the tip. It starts at 0, so the first
     * press always shows the tip.
     */
    private long exitTime = 0;
    /**
     * Holds the last tab opened among 1, 2, 3 and 5, and -1 before any tab. Opening tab 4 doesn't
     * change it, so the value still names the tab opened before tab 4.
     */
    private int state = -1;

    /**
     * All five permissions are requested together under request code 1 whenever any one of them is
     * missing.
     */
    private static final String[] permissionManifest = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        // This runs on every resume, so the VIP and identity values in Constant are refreshed each
        // time the user comes back to this screen.
        map.put("userId", Constant.UserId);
        myPresenter.Main(map);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Starts at 0, which equals PERMISSION_GRANTED, and becomes -1 as soon as any
            // permission is missing. For example, if only CAMERA is denied, the value is -1 and
            // the whole list is requested.
            int checkCallPhonePermission = 0;
            for (String permission : permissionManifest) {
                if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    checkCallPhonePermission = -1;
                }
            }
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissionManifest, 1);//这里的1就是requestCode
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this instance for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            // Fragments restored by the FragmentManager are picked up again so they are not added twice.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MainFragment1) {
                        mainFragment1 = (MainFragment1) fragment;
                    } else if (fragment instanceof MainFragment2) {
                        mainFragment2 = (MainFragment2) fragment;
                    } else if (fragment instanceof MainFragment3) {
                        mainFragment3 = (MainFragment3) fragment;
                    } else if (fragment instanceof MainFragment4) {
                        mainFragment4 = (MainFragment4) fragment;
                    } else if (fragment instanceof MainFragment5) {
                        mainFragment5 = (MainFragment5) fragment;
                    }
                }
            }
        }
        // The listener is set before radio1 is checked, so that setChecked call goes through
        // onCheckedChanged and shows the first tab.
        rgMain.setOnCheckedChangeListener(this);
        radio1.setChecked(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every fragment that exists first makes the fragment shown below the only visible
        // one.
        hideFragment(transaction);
        switch (checkedId) {
            case R.id.radio1:
                state = 1;
                // Each fragment is added once and only shown or hidden afterwards, so it keeps its
                // state between tab switches.
                if (mainFragment1 == null) {
                    mainFragment1 = new MainFragment1();
                    transaction.add(R.id.fl_content, mainFragment1);
                }
                transaction.show(mainFragment1);
                break;
            case R.id.radio2:
                state = 2;
                if (mainFragment2 == null) {
                    mainFragment2 = new MainFragment2();
                    transaction.add(R.id.fl_content, mainFragment2);
                }
                transaction.show(mainFragment2);
                break;
            case R.id.radio3:
                state = 3;
                if (mainFragment3 == null) {
                    mainFragment3 = new MainFragment3();
                    transaction.add(R.id.fl_content, mainFragment3);
                }
                transaction.show(mainFragment3);
                break;
            case R.id.radio4:
                // Tab 4 opens only if the login check passes. It never updates state.
                if (CheckLogin.checkLogin(this)) {
                    if (mainFragment4 == null) {
                        mainFragment4 = new MainFragment4();
                        transaction.add(R.id.fl_content, mainFragment4);
                    }
                    transaction.show(mainFragment4);
                } else {
                    // On a failed check, the button for the previous tab is checked again. That
                    // setChecked call enters onCheckedChanged again for that tab before this
                    // transaction is committed.
                    if (state == 3) {
                        radio3.setChecked(true);
                        if (mainFragment3 == null) {
                            mainFragment3 = new MainFragment3();
                            transaction.add(R.id.fl_content, mainFragment3);
                        }
                        transaction.show(mainFragment3);
                    } else if (state == 2) {
                        radio2.setChecked(true);
                        if (mainFragment2 == null) {
                            mainFragment2 = new MainFragment2();
                            transaction.add(R.id.fl_content, mainFragment2);
                        }
                        transaction.show(mainFragment2);
                    } else {
                        // Used for state 1, -1 or 5. For example, if state is 5 and the login
                        // check fails, the user lands on tab 1.
                        radio1.setChecked(true);
                        if (mainFragment1 == null) {
                            mainFragment1 = new MainFragment1();
                            transaction.add(R.id.fl_content, mainFragment1);
                        }
                        transaction.show(mainFragment1);
                    }
                }
                break;
            case R.id.radio5:
                // Tab 5 follows the same rule as tab 4, except that state is set to 5 only once
                // the check passes.
                if (CheckLogin.checkLogin(this)) {
                    state = 5;
                    if (mainFragment5 == null) {
                        mainFragment5 = new MainFragment5();
                        transaction.add(R.id.fl_content, mainFragment5);
                    }
                    transaction.show(mainFragment5);
                } else {
                    if (state == 3) {
                        radio3.setChecked(true);
                        if (mainFragment3 == null) {
                            mainFragment3 = new MainFragment3();
                            transaction.add(R.id.fl_content, mainFragment3);
                        }
                        transaction.show(mainFragment3);
                    } else if (state == 2) {
                        radio2.setChecked(true);
                        if (mainFragment2 == null) {
                            mainFragment2 = new MainFragment2();
                            transaction.add(R.id.fl_content, mainFragment2);
                        }
                        transaction.show(mainFragment2);
                    } else {
                        radio1.setChecked(true);
                        if (mainFragment1 == null) {
                            mainFragment1 = new MainFragment1();
                            transaction.add(R.id.fl_content, mainFragment1);
                        }
                        transaction.show(mainFragment1);
                    }
                }
                break;
        }
        // commitAllowingStateLoss does not throw when a tab switch happens after the activity
        // state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks are needed because fragments are created only when their tab is first
     * opened.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mainFragment1 != null) {
            transaction.hide(mainFragment1);
        }
        if (mainFragment2 != null) {
            transaction.hide(mainFragment2);
        }
        if (mainFragment3 != null) {
            transaction.hide(mainFragment3);
        }
        if (mainFragment4 != null) {
            transaction.hide(mainFragment4);
        }
        if (mainFragment5 != null) {
            transaction.hide(mainFragment5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled. Other keys return false so the default handling
        // still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a second press 1,500 ms after the first is within 2,000 ms, so the
            // activity finishes. At 2,500 ms the tip shows again and the time is reset.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToolUtil.show(this, "再按一次退出程序哦~");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes back, so the activity does not close on a single press.
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(String message) {

    }


    @Override
    public void onSuccess(Object o) {
        if (o instanceof MainBean) {
            MainBean bean = (MainBean) o;
            if (bean.getCode().equals("200")) {
                // Only a "200" reply updates these process-wide values. Failures leave the earlier
                // values in place.
                Constant.IsVip = bean.getData().isVip;
                Constant.Iden = bean.getData().iden;
                Constant.CurrentIden = bean.getData().currentIden;
                // IdenCheck is updated only when iden is not "0". Otherwise it keeps whatever
                // value it had before.
                if (!bean.getData().iden.equals("0")) {
                    Constant.IdenCheck = bean.getData().idenCheck;
                }
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which is where the radio and fragment
     * changes below must happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendEvent smsg) {
        if (smsg != null) {
            // Each recognised message checks a tab's radio button, records it in state and builds
            // a transaction that hides the others and shows that tab's fragment. Unknown messages
            // are ignored.
            if ("tiaozhuan".equals(smsg.getStringMsgData())) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                hideFragment(transaction);
                radio3.setChecked(true);
                state = 3;
                if (mainFragment3 == null) {
                    mainFragment3 = new MainFragment3();
                    transaction.add(R.id.fl_content, mainFragment3);
                }
                transaction.show(mainFragment3);
            } else if ("tiaozhuan1".equals(smsg.getStringMsgData())) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                hideFragment(transaction);
                radio2.setChecked(true);
                state = 2;
                if (mainFragment2 == null) {
                    mainFragment2 = new MainFragment2();
                    transaction.add(R.id.fl_content, mainFragment2);
                }
                transaction.show(mainFragment2);
            } else if ("tiaozhuan5".equals(smsg.getStringMsgData())) {
                // This message also shows a payment-success tip before opening tab 5.
                ToolUtil.showTip("支付成功");
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                hideFragment(transaction);
                radio5.setChecked(true);
                state = 5;
                if (mainFragment5 == null) {
                    mainFragment5 = new MainFragment5();
                    transaction.add(R.id.fl_content, mainFragment5);
                }
                transaction.show(mainFragment5);
            }
        }
    }

}
