/*
 * Registers and logs the account named by Constant.UserPhone into the Hyphenate chat service,
 * using that phone as both account name and password, then opens a chat screen or closes the
 * calling screen. signUp runs the blocking account creation on a worker thread and, on success or
 * on code 203 or 205, hands over to signIn on the UI thread; signUp1 and signIn1 follow the same
 * path but end by opening MainActivity or finishing, depending on id. After signIn succeeds, the
 * class acts as its own presenter view: it fetches profile info for the given mobile, then for
 * Constant.UserPhone, caches both rows in the local user_info table, and only then starts
 * ChatActivity. The fields hold the activity, mobile, dialog and fetch stage of the latest call,
 * so a new call overwrites the state an earlier one still in flight reads.
 */
package cn.dordanor.yikao.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.dbhelper.DBHelper;
import cn.dordanor.yikao.hx.ui.ChatActivity;
import cn.dordanor.yikao.myretrofit.bean.TakeInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements BaseView so that the presenter built below can deliver TakeInfo results back to this
 * object.
 */
public class HXCheckLogin implements BaseView {
    /**
     * Phone passed to the latest sign-up or sign-in call; it is the TakeInfo lookup key and the
     * ChatActivity userId, but never the login credentials.
     */
    private String mobile;
    /**
     * Progress dialog of the latest step; each sign-up and sign-in call replaces it, and the
     * callbacks read the field, so they dismiss whichever dialog it holds when they run.
     */
    private ProgressDialog mDialog;
    /**
     * Activity of the latest call; onSuccess uses it as the database context and to start
     * ChatActivity, so it must still be usable when profile results arrive.
     */
    private Activity activity;
    /**
     * Set only by signUp1; signIn1 compares it with "1" after login, so signUp1 must have run on
     * this instance before signIn1 succeeds.
     */
    private String id;
    /**
     * Built with this object as its view, which is how TakeInfo results reach onSuccess below.
     */
    private MyPresenter myPresenter=new MyPresenter(this);
    /**
     * Stage of the two-step profile fetch: 1 while the result for mobile is awaited, 0 while the
     * result for Constant.UserPhone is awaited, and 0 initially.
     */
    private int http_state=0;

    /**
     * Shows a progress dialog, then creates the chat account on a new thread because createAccount
     * blocks until the server answers; every step that touches the dialog, toasts or signIn is
     * posted back with runOnUiThread.
     */
    public void signUp(Activity activity, String mobile) {
        this.activity=activity;
        this.mobile=mobile;
        mDialog = new ProgressDialog(activity);
        mDialog.setMessage("注册中，请稍后...");
        mDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 调用sdk注册方法
                    String username = Constant.UserPhone;
                    String password = Constant.UserPhone;
                    EMClient.getInstance().createAccount(username, password);
                    // On success the dialog is dismissed only if the activity is not finishing,
                    // and signIn then shows its own dialog and logs in.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) {
                                mDialog.dismiss();
                            }
                            signIn(activity, mobile);
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) {
                                mDialog.dismiss();
                            }
                            int errorCode = e.getErrorCode();
                            String errorMsg = e.getMessage();
                            Log.d("hxlogin", String.format("sign up - errorCode:%d, errorMsg:%s", errorCode,
                                    e.getMessage()));
                            switch (errorCode) {
                                // 网络异常
                                case 2:
                                    Toast.makeText(activity, "网络错误 code: " + errorCode + ", message:" + errorMsg,
                                            Toast.LENGTH_LONG).show();
                                    break;
                                // 用户已存在，直接登录
                                case 203:
                                    signIn(activity, mobile);
                                    break;
                                // 注册失败
                                case 208:
                                    Toast.makeText(activity,
                                            "账户注册失败 code: " + errorCode + ", message:" + errorMsg, Toast.LENGTH_LONG).show();
                                    break;
                                case 205:
                                    signIn(activity, mobile);
                                    break;
                                // 未知的服务器异常
                                case 303:
                                    Toast.makeText(activity,
                                            "服务器未知错误 code: " + errorCode + ", message:" + errorMsg, Toast.LENGTH_LONG).show();
                                    break;
                                default:
                                    Toast.makeText(activity,
                                            "ml_sign_up_failed code: " + errorCode + ", message:" + errorMsg,
                                            Toast.LENGTH_LONG).show();
                                    break;
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Logs into the chat server with Constant.UserPhone as name and password and keeps mobile for
     * the profile lookup that follows. It shows a dialog itself, so it is called on the UI thread,
     * either directly or from the step signUp posts.
     */
    public void signIn(final Activity activity, String mobile) {
        this.activity=activity;
        this.mobile=mobile;
        mDialog = new ProgressDialog(activity);
        mDialog.setMessage("正在登陆，请稍后...");
        mDialog.show();

        // 调用sdk登陆方法登陆聊天服务器
        String username = Constant.UserPhone;
        String password = Constant.UserPhone;
        // An empty or null Constant.UserPhone stops here with a toast, before any network call.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            mDialog.dismiss();
            Toast.makeText(activity, "用户名和密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // The callback's outcomes are posted to the UI thread because they dismiss the dialog,
        // show toasts and start the presenter request.
        EMClient.getInstance().login(username, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        mDialog.dismiss();
                        // 加载本地的所有对话
                        EMClient.getInstance().chatManager().loadAllConversations();
                        // Setting stage 1 before the request marks the coming TakeInfo result as
                        // the profile of mobile; onSuccess then asks for Constant.UserPhone
                        // itself.
                        http_state=1;
                        Map<String,Object> map=new HashMap<>();
                        map.put("phone",mobile);
                        myPresenter.TakeInfo(map);
                    }
                });


            }

            @Override
            public void onProgress(int progress, String status) {

            }

            // Each listed code gets a long toast naming the failure; the default branch treats
            // code 200 as success and shows a generic failure toast for anything else.
            @Override
            public void onError(int code, String message) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        mDialog.dismiss();
                        Log.d("hxlogin", "登录失败 Error code:" + code + ", message:" + message);
                        switch (code) {
                            // 网络异常 2
                            case 2:
                                Toast.makeText(activity, "网络错误 code: " + code + ", message:" + message,
                                        Toast.LENGTH_LONG).show();
                                break;
                            // 无效的用户名 101
                            case 101:
                                Toast.makeText(activity,
                                        "无效的用户名 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 无效的密码 102
                            case 102:
                                Toast.makeText(activity,
                                        "无效的密码 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 用户认证失败，用户名或密码错误 202
                            case 202:
                                Toast.makeText(activity,
                                        "用户认证失败，用户名或密码错误 code: " + code + ", message:" + message,
                                        Toast.LENGTH_LONG).show();
                                break;
                            // 用户不存在 204
                            case 204:
                                Toast.makeText(activity,
                                        "用户不存在 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 无法访问到服务器 300
                            case 300:
                                Toast.makeText(activity,
                                        "无法访问到服务器 code: " + code + ", message:" + message, Toast.LENGTH_LONG)
                                        .show();
                                break;
                            // 等待服务器响应超时 301
                            case 301:
                                Toast.makeText(activity,
                                        "等待服务器响应超时 code: " + code + ", message:" + message, Toast.LENGTH_LONG)
                                        .show();
                                break;
                            // 服务器繁忙 302
                            case 302:
                                Toast.makeText(activity,
                                        "服务器繁忙 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 未知的服务器异常 303
                            case 303:
                                Toast.makeText(activity,
                                        "未知的服务器异常 code: " + code + ", message:" + message, Toast.LENGTH_LONG)
                                        .show();
                                break;
                            default:
                                // A 200 reported through onError takes the same path as onSuccess:
                                // load conversations, set stage 1 and request the profile of
                                // mobile.
                                if (code == 200) {
                                    mDialog.dismiss();
                                    // 加载本地的所有对话
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    http_state=1;
                                    Map<String,Object> map=new HashMap<>();
                                    map.put("phone",mobile);
                                    myPresenter.TakeInfo(map);
                                } else {
                                    Toast.makeText(activity, "ml_sign_in_failed code: " + code + ", message:" + message,
                                            Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });
            }


        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only TakeInfoBean results are acted on. With code "200" this runs twice per login: at stage
     * 1 it caches the profile of mobile and requests the one for Constant.UserPhone, and at stage
     * 0 it caches that one and opens the chat.
     */
    @Override
    public void onSuccess(Object obj) {
        if( obj instanceof TakeInfoBean){//用户信息,获取后跳转到聊天界面
            TakeInfoBean bean=(TakeInfoBean) obj;
            if(bean.getCode().equals("200")) {
                if(http_state ==1){
                    // Name and avatar are stored URI-decoded; replace follows SQLite's REPLACE,
                    // deleting any row that conflicts on a unique or primary key before inserting,
                    // so whether an earlier row for this user is overwritten depends on the
                    // table's keys.
                    DBHelper dbHelper = new DBHelper(activity, "oxygen", null, 1);
                    ContentValues contentValues=new ContentValues();
                    contentValues.put("userid", mobile);
                    contentValues.put("nickname", Uri.decode(bean.getData().name));
                    contentValues.put("imgpath", Uri.decode(bean.getData().avatar));
                    SQLiteDatabase db=dbHelper.getReadableDatabase();
                    db.replace("user_info",null,contentValues);
                    dbHelper.close();
                    // The second request comes back into this method; clearing the stage routes
                    // its result to the branch below.
                    Map<String,Object> map=new HashMap<>();
                    map.put("phone",Constant.UserPhone);
                    myPresenter.TakeInfo(map);
                    http_state =0;
                }else{
                    // Stage 0: caches the profile of Constant.UserPhone under that phone, then
                    // opens ChatActivity for mobile with chatType 1.
                    DBHelper dbHelper = new DBHelper(activity, "oxygen", null, 1);
                    ContentValues contentValues=new ContentValues();
                    contentValues.put("userid", Constant.UserPhone);
                    contentValues.put("nickname", Uri.decode(bean.getData().name));
                    contentValues.put("imgpath", Uri.decode(bean.getData().avatar));
                    SQLiteDatabase db=dbHelper.getReadableDatabase();
                    db.replace("user_info",null,contentValues);
                    dbHelper.close();
                    Intent intent = new Intent(activity, ChatActivity.class).putExtra("chatType", 1).putExtra(
                            "userId", mobile);
                    activity.startActivity(intent);
                }
            }else{
                // Any code other than "200" skips caching and opens ChatActivity for mobile
                // without the chatType extra.
                Intent intent = new Intent(activity, ChatActivity.class).putExtra("userId", mobile);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailed(String str) {

    }
    /**
     * Same registration flow and error handling as signUp, but it also stores id and continues
     * with signIn1, so no profile lookup or chat screen follows.
     */
    public void signUp1(Activity activity, String mobile,String id) {
        this.activity=activity;
        this.mobile=mobile;
        this.id=id;
        mDialog = new ProgressDialog(activity);
        mDialog.setMessage("注册中，请稍后...");
        mDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 调用sdk注册方法
                    String username = Constant.UserPhone;
                    String password = Constant.UserPhone;
                    EMClient.getInstance().createAccount(username, password);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) {
                                mDialog.dismiss();
                            }
                            signIn1(activity, mobile);
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) {
                                mDialog.dismiss();
                            }
                            int errorCode = e.getErrorCode();
                            String errorMsg = e.getMessage();
                            Log.d("hxlogin", String.format("sign up - errorCode:%d, errorMsg:%s", errorCode,
                                    e.getMessage()));
                            switch (errorCode) {
                                // 网络异常
                                case 2:
                                    Toast.makeText(activity, "网络错误 code: " + errorCode + ", message:" + errorMsg,
                                            Toast.LENGTH_LONG).show();
                                    break;
                                // 用户已存在，直接登录
                                case 203:
                                    signIn1(activity, mobile);
                                    break;
                                // 注册失败
                                case 208:
                                    Toast.makeText(activity,
                                            "账户注册失败 code: " + errorCode + ", message:" + errorMsg, Toast.LENGTH_LONG).show();
                                    break;
                                case 205:
                                    signIn1(activity, mobile);
                                    break;
                                // 未知的服务器异常
                                case 303:
                                    Toast.makeText(activity,
                                            "服务器未知错误 code: " + errorCode + ", message:" + errorMsg, Toast.LENGTH_LONG).show();
                                    break;
                                default:
                                    Toast.makeText(activity,
                                            "ml_sign_up_failed code: " + errorCode + ", message:" + errorMsg,
                                            Toast.LENGTH_LONG).show();
                                    break;
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same credentials, empty check and error toasts as signIn, but success only loads local
     * conversations and leaves the current screen.
     */
    public void signIn1(final Activity activity, String mobile) {
        this.activity=activity;
        this.mobile=mobile;
        mDialog = new ProgressDialog(activity);
        mDialog.setMessage("正在登陆，请稍后...");
        mDialog.show();
        String username = Constant.UserPhone;
        String password = Constant.UserPhone;
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            mDialog.dismiss();
            Toast.makeText(activity, "用户名和密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        EMClient.getInstance().login(username, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        mDialog.dismiss();
                        // 加载本地的所有对话
                        EMClient.getInstance().chatManager().loadAllConversations();
                        // id "1" opens MainActivity before finishing; any other value just
                        // finishes the calling activity. id must be non-null here, which signUp1
                        // ensures only when given a non-null id.
                        if(id.equals("1")) {
                            OpenUtil.openActivity(activity, MainActivity.class);
                            activity.finish();
                        }else{
                            activity.finish();
                        }
                    }
                });


            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        mDialog.dismiss();
                        Log.d("hxlogin", "登录失败 Error code:" + code + ", message:" + message);
                        switch (code) {
                            // 网络异常 2
                            case 2:
                                Toast.makeText(activity, "网络错误 code: " + code + ", message:" + message,
                                        Toast.LENGTH_LONG).show();
                                break;
                            // 无效的用户名 101
                            case 101:
                                Toast.makeText(activity,
                                        "无效的用户名 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 无效的密码 102
                            case 102:
                                Toast.makeText(activity,
                                        "无效的密码 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 用户认证失败，用户名或密码错误 202
                            case 202:
                                Toast.makeText(activity,
                                        "用户认证失败，用户名或密码错误 code: " + code + ", message:" + message,
                                        Toast.LENGTH_LONG).show();
                                break;
                            // 用户不存在 204
                            case 204:
                                Toast.makeText(activity,
                                        "用户不存在 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 无法访问到服务器 300
                            case 300:
                                Toast.makeText(activity,
                                        "无法访问到服务器 code: " + code + ", message:" + message, Toast.LENGTH_LONG)
                                        .show();
                                break;
                            // 等待服务器响应超时 301
                            case 301:
                                Toast.makeText(activity,
                                        "等待服务器响应超时 code: " + code + ", message:" + message, Toast.LENGTH_LONG)
                                        .show();
                                break;
                            // 服务器繁忙 302
                            case 302:
                                Toast.makeText(activity,
                                        "服务器繁忙 code: " + code + ", message:" + message, Toast.LENGTH_LONG).show();
                                break;
                            // 未知的服务器异常 303
                            case 303:
                                Toast.makeText(activity,
                                        "未知的服务器异常 code: " + code + ", message:" + message, Toast.LENGTH_LONG)
                                        .show();
                                break;
                            default:
                                // As in signIn, a 200 reported through onError is treated as a
                                // successful login.
                                if (code == 200) {
                                    mDialog.dismiss();
                                    // 加载本地的所有对话
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    if(id.equals("1")) {
                                        OpenUtil.openActivity(activity, MainActivity.class);
                                        activity.finish();
                                    }else{
                                        activity.finish();
                                    }
                                } else {
                                    Toast.makeText(activity, "ml_sign_in_failed code: " + code + ", message:" + message,
                                            Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                });
            }


        });
    }
    public void checkLogin(Activity activity){

    }
}
