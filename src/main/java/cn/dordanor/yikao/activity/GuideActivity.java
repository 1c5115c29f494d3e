/*
 * Shows a one-time dialog until the user confirms it, then waits one second before moving on to
 * the next screen. Confirmation is stored as "isshow" = "1" in the "config" preferences, so later
 * launches skip the dialog and start the timer directly. The shared CountDownTimer is cancelled in
 * onStop and started again in onRestart, so leaving the screen holds off the routing. When the
 * timer finishes, the stored userid, isWrite and userphone decide the target. If all three are
 * present, the id and phone are copied into Constant and PerfectDataActivity opens when isWrite is
 * "0", otherwise MainActivity. MainActivity also opens when any of the three is missing.
 */
package cn.dordanor.yikao.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.dialog.YinSiDialog;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;

public class GuideActivity extends AppCompatActivity {

    public YinSiDialog yinSiDialog;
    private String deviceType = "1";
    private String jpushToken = "";
    private String username;
    private String userpwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        SharedPreferences share = getSharedPreferences("config", Context.MODE_PRIVATE);
        String isShow = share.getString("isshow", "");

        // An empty or missing "isshow" value means the dialog has not been confirmed yet.
        if (EmptyUtil.isEmpty(isShow)) {
            yinSiDialog = new YinSiDialog(this, R.style.CustomDialog);
            // Because the dialog cannot be cancelled, it can only be left by confirming or by the
            // back key handler below.
            yinSiDialog.setCancelable(false);
            yinSiDialog.setmOnConfirmListener(new YinSiDialog.OnConfirmListener() {
                @Override
                public void onConfirm(View v) {
                    SharedPreferences.Editor editor = getSharedPreferences("config", Context.MODE_PRIVATE).edit();
                    editor.putString("isshow", "1");
                    // commit writes the flag synchronously, so it is saved before the timer can
                    // move to another screen.
                    editor.commit();
                    timer.start();
                }
            });
            yinSiDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The first back press (repeat count 0) closes both the dialog and the
                    // activity. Returning false leaves the key event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK                          //表示按返回键 时的操作
                            && event.getRepeatCount() == 0) {
                        yinSiDialog.dismiss();
                        finish();
                    }
                    return false;

                }
            });
            yinSiDialog.show();
        } else {
            timer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops onFinish from opening another screen while this one is not
        // visible.
        timer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The wait runs again only once the dialog has been confirmed.
        if (!EmptyUtil.isEmpty(getSharedPreferences("config", Context.MODE_PRIVATE).getString("isshow", ""))) {
            timer.start();
        }
    }

    /**
     * A 1000 ms countdown with a 1000 ms interval in which only onFinish does any work. It is a
     * field, so onCreate, onStop and onRestart all act on the same instance.
     */
    private CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            SharedPreferences preferences = GuideActivity.this.getSharedPreferences("config", Context.MODE_PRIVATE);
            String id = preferences.getString("userid", "");
            String s = preferences.getString("isWrite", "");
            String number = preferences.getString("userphone", "");
            if (!EmptyUtil.isEmpty(id) && !EmptyUtil.isEmpty(s) && !EmptyUtil.isEmpty(number)) {//用户已经登陆
                Constant.UserId = id;
                Constant.UserPhone = number;
                // isWrite "0" sends the user to PerfectDataActivity; any other non-empty value
                // goes to MainActivity.
                if (s.equals("0")) {
                    //未完善
                    GuideActivity.this.finish();
                    OpenUtil.openActivity(GuideActivity.this, PerfectDataActivity.class);
                } else {//已完善
                    GuideActivity.this.finish();
                    OpenUtil.openActivity(GuideActivity.this, MainActivity.class);
                }

            } else {//用户未登陆
                GuideActivity.this.finish();
                OpenUtil.openActivity(GuideActivity.this, MainActivity.class);
            }
        }
    };
}
