/*
 * Converts dp to pixels using the display density, rounding up.
 */
package cn.dordanor.yikao.util;

import android.content.Context;

public class Dev {
    public static int dp2px(Context context, float dp){
        return (int) Math.ceil((dp *((context.getResources().getDisplayMetrics().density)))) ;
    }

}
