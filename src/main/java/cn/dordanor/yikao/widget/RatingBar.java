/*
 * onMeasure asks for room for five default-size stars, and starSize fits the edge to the real
 * bounds. onDraw paints each star empty, then paints its filled share over that. onTouchEvent
 * turns the touch x into a whole star count. mStar is the shared score and is written only through
 * setStar.
 */
package cn.dordanor.yikao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a score from 0 to 5 (fractions fill part of a star). While the view
 * is enabled and clickable, touching a star sets the score to that whole star and tells the
 * OnRatingChangeListener; setClickable(false) makes it display-only.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = 0xFFFFA000;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    /**
     * Current score, kept between 0 and 5 by setStar.
     */
    private float mStar;
    private OnRatingChangeListener mOnRatingChangeListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final float mDefaultStarSize;
    /**
     * Both are in pixels from dp: at density 2 the default star is 36 px and the gap 8 px.
     */
    private final float mSpacing;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mDefaultStarSize = 18 * density;
        mSpacing = 4 * density;
        mPaint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.clickable}, defStyleAttr, 0);
        // Without android:clickable in the layout the bar is clickable, so it takes touches by
        // default.
        setClickable(a.getBoolean(0, true));
        a.recycle();
    }

    public void setStar(float star) {
        // Out-of-range scores are clamped: -1 becomes 0 and 7.5 becomes 5.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 the wanted width is 5 × 18 + 4 × 4 = 106 px plus padding and the height 18
        // px; resolveSize lets the parent's limits win.
        int width = (int) (STAR_COUNT * mDefaultStarSize + (STAR_COUNT - 1) * mSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) mDefaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Star edge length that fits both the height and five stars with gaps in the width.
     */
    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()
                - (STAR_COUNT - 1) * mSpacing) / STAR_COUNT;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // A view too narrow for the gaps gives a negative byWidth, clamped to 0, so onDraw draws
        // nothing.
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mSpacing);
            buildStar(left, top, size);
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStarPath, mPaint);
            // Share of star i to fill: with mStar 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets 0.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                int saveCount = canvas.save();
                // Clipping to the left share of the square lets the filled colour cover only that
                // part of the star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    /**
     * Five-pointed star inside the square at (left, top) with the given edge length.
     */
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            float r = (k % 2 == 0) ? outer : inner;
            // Ten points, one every 36 degrees with alternating outer and inner radius, start at
            // -90 degrees, which points straight up because screen y grows downward.
            double angle = Math.toRadians(-90 + k * 36);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                if (size > 0) {
                    float x = event.getX() - getPaddingLeft();
                    // With size 36 and spacing 8, x = 50 gives ceil(1.14) = 2, and x = 40, in the
                    // gap after the first star, gives 1. The clamp turns a touch left of the stars
                    // into 1 and one past them into 5.
                    int star = (int) Math.ceil(x / (size + mSpacing));
                    star = Math.max(1, Math.min(STAR_COUNT, star));
                    // The listener is told only when the whole-star value changes, so a drag
                    // across the bar fires once per new star.
                    if (star != mStar) {
                        setStar(star);
                        if (mOnRatingChangeListener != null) {
                            mOnRatingChangeListener.onRatingChange(star);
                        }
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                // Other actions are consumed too, so the rest of the gesture stays with this view.
                return true;
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
