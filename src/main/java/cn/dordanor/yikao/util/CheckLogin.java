/*
 * Returns whether a user is logged in, falling back to the saved "config" preferences when
 * Constant.UserId is empty or null, and opening LoginActivity when no id is saved there either.
 */
package cn.dordanor.yikao.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.activity.LoginActivity;

public class CheckLogin {
    public static boolean checkLogin(Context context){
        if("".equals(Constant.UserId)||Constant.UserId==null){//未初始化UserId
            //从sp里拿UerId，如果仍然没有，则跳转登录
            SharedPreferences pref = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            // Both values are copied into Constant, so later checks skip the preferences; a
            // missing key reads as "", which the next check treats as logged out.
            Constant.UserId = pref.getString("userid", "");
            Constant.UserPhone = pref.getString("userphone", "");
            if("".equals(Constant.UserId)||Constant.UserId==null){
                OpenUtil.openActivity(context,LoginActivity.class);
                return false;
            }
        }
        return true;
    }
}
