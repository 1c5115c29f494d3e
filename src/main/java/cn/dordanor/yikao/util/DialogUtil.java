/*
 * Shows a two-button alert with the message as its title: the confirm button runs the caller's
 * listener, while cancel has an empty listener and only closes the dialog.
 */
package cn.dordanor.yikao.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {

    public static void showDialog(Context ctx, String msg, DialogInterface.OnClickListener ok){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(msg);
        builder.setPositiveButton("确定",ok);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
