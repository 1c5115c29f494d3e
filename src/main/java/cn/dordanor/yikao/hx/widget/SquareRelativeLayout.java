/*
 * RelativeLayout that measures itself as a square: the constructors delegate unchanged, and
 * onMeasure substitutes the width spec for the height spec.
 */
package cn.dordanor.yikao.hx.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Height follows the width spec to keep the layout square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped. With an exact width of 300px, the height is also
        // measured as exactly 300px, and children are laid out in that square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
