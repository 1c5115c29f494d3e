/*
 * Starts the activity of the given class from a context, with no extras or flags.
 */
package cn.dordanor.yikao.util;

import android.content.Context;
import android.content.Intent;

public class OpenUtil {
    public static void openActivity(Context context, Class<?> clazz){
        Intent intent = new Intent(context,clazz);
        context.startActivity(intent);
    }
}
