/*
 * onDraw rebuilds the clip path on every draw from the padded content box and the current type,
 * clips the canvas to it, lets the ImageView draw, then restores the canvas. The setters
 * invalidate only when the value changes.
 */
package cn.dordanor.yikao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that shows its picture as a circle (TYPE_CIRCLE, the default) or as a rectangle with
 * rounded corners (TYPE_ROUND, corner radius in px from setRoundRadius).
 */
public class ImageViewRoundOval extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int mType = TYPE_CIRCLE;
    /**
     * Radius in pixels, used only with TYPE_ROUND.
     */
    private int mRoundRadius = 10;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public ImageViewRoundOval(Context context) {
        super(context);
    }

    public ImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        if (mType != type) {
            mType = type;
            invalidate();
        }
    }

    public void setRoundRadius(int roundRadius) {
        if (mRoundRadius != roundRadius) {
            mRoundRadius = roundRadius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shape fits the area inside the padding, not the whole view.
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        mClipPath.reset();
        if (mType == TYPE_ROUND) {
            mClipPath.addRoundRect(mRect, mRoundRadius, mRoundRadius, Path.Direction.CW);
        } else {
            // The circle fits the shorter side: a 200 × 100 box gives radius 50 at the box centre.
            float radius = Math.min(mRect.width(), mRect.height()) / 2f;
            mClipPath.addCircle(mRect.centerX(), mRect.centerY(), radius, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip from reaching anything the canvas draws after this
        // view's image.
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
