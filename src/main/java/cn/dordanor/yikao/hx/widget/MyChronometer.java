/*
 * Chronometer subclass whose three constructors only delegate to the platform class; its one
 * change in behaviour is in onWindowVisibilityChanged.
 */
package cn.dordanor.yikao.hx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {

    public MyChronometer(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    // Always report the window as visible so the chronometer keeps ticking
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The real visibility value is discarded, so the window being hidden never reaches
        // Chronometer's own visibility handling.
        super.onWindowVisibilityChanged(VISIBLE);
    }
}
