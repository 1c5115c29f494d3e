/*
 * Every tip goes through show(Context, String), which uses the application context unless the
 * caller passes its own.
 */
package cn.dordanor.yikao.util;

import android.content.Context;
import android.widget.Toast;

import cn.dordanor.yikao.App;

/**
 * Short tips shown to the user as toasts.
 */
public class ToolUtil {

    public static void showTip(String msg) {
        show(App.getContext(), msg);
    }

    public static void show(String msg) {
        show(App.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        // A null context, or a null or empty message, shows nothing and throws nothing.
        if (context != null && !EmptyUtil.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
