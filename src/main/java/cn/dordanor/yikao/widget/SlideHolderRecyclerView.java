package cn.dordanor.yikao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that reports every scroll to a RecyclerViewListener with the total distance
 * scrolled so far (x, y) and the totals before this step (oldx, oldy), so a tab strip can follow
 * the visible section.
 */
public class SlideHolderRecyclerView extends RecyclerView {

    private RecyclerViewListener mRecyclerViewListener;
    private int mTotalX;
    private int mTotalY;

    public SlideHolderRecyclerView(Context context) {
        super(context);
    }

    public SlideHolderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideHolderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRecyclerViewListener(RecyclerViewListener recyclerViewListener) {
        mRecyclerViewListener = recyclerViewListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int oldX = mTotalX;
        int oldY = mTotalY;
        mTotalX += dx;
        mTotalY += dy;
        if (mRecyclerViewListener != null) {
            mRecyclerViewListener.onScrollChanged(this, mTotalX, mTotalY, oldX, oldY);
        }
    }

    public interface RecyclerViewListener {
        void onScrollChanged(SlideHolderRecyclerView scrollView, int x, int y, int oldx, int oldy);
    }
}
