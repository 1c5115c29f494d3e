/*
 * Three touch hooks share the drag state. dispatchTouchEvent records where each press starts. The
 * long-click listener calls startDrag, which snapshots the pressed item into mDragBitmap. While
 * that bitmap is set, onInterceptTouchEvent and onTouchEvent keep every event and move the item
 * through the adapter until an up or cancel calls stopDrag. dispatchDraw paints the snapshot under
 * the finger on each invalidate.
 */
package cn.dordanor.yikao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import cn.dordanor.yikao.adapter.DragGridAdapter;

/**
 * GridView whose items can be reordered by dragging: a long press lifts the item (its cell is left
 * empty and a copy follows the finger), moving over another cell moves the item there through
 * DragGridAdapter.reorderItems, and lifting the finger drops it. Needs a DragGridAdapter.
 */
public class DragGridView extends GridView {

    private Bitmap mDragBitmap;
    private final Paint mDragPaint = new Paint();
    /**
     * Adapter position where the dragged item sits now; it follows each reorder, so it is not
     * where the drag began.
     */
    private int mDragPosition = AdapterView.INVALID_POSITION;
    /**
     * Finger position in view pixels: the press point until a drag starts, then the current point
     * during one.
     */
    private int mTouchX, mTouchY;
    /**
     * Finger's offset inside the lifted item, so the copy keeps its grip. A press at (130, 60) on
     * an item whose corner is (100, 40) gives (30, 20), so the finger at (200, 90) draws the copy
     * at (170, 70).
     */
    private int mOffsetX, mOffsetY;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragPaint.setAlpha(200);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {
                // True consumes the long press so no item click follows; false lets normal
                // handling go on.
                return startDrag(view, position);
            }
        });
    }

    private DragGridAdapter<?> dragAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof DragGridAdapter ? (DragGridAdapter<?>) adapter : null;
    }

    private boolean startDrag(View item, int position) {
        DragGridAdapter<?> adapter = dragAdapter();
        // Bitmap.createBitmap throws on a zero width or height, so an unmeasured item is not
        // lifted.
        if (adapter == null || item.getWidth() <= 0 || item.getHeight() <= 0) {
            return false;
        }
        mDragBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(),
                Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(mDragBitmap));
        mOffsetX = mTouchX - item.getLeft();
        mOffsetY = mTouchY - item.getTop();
        mDragPosition = position;
        adapter.setHidePosition(position);
        if (getParent() != null) {
            // Stops a scrolling parent from taking the move events once the drag has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }

    private void stopDrag() {
        mDragBitmap = null;
        mDragPosition = AdapterView.INVALID_POSITION;
        DragGridAdapter<?> adapter = dragAdapter();
        if (adapter != null) {
            adapter.setHidePosition(AdapterView.INVALID_POSITION);
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The point is seen here before interception or any child, so startDrag's offset can use
        // it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchX = (int) ev.getX();
            mTouchY = (int) ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag the children stop getting events and onTouchEvent receives them all.
        return mDragBitmap != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragBitmap == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mTouchX = (int) ev.getX();
                mTouchY = (int) ev.getY();
                // Over a gap or outside the grid this is INVALID_POSITION; nothing moves, but the
                // copy still follows the finger.
                int target = pointToPosition(mTouchX, mTouchY);
                DragGridAdapter<?> adapter = dragAdapter();
                if (adapter != null && target != AdapterView.INVALID_POSITION
                        && target != mDragPosition) {
                    adapter.reorderItems(mDragPosition, target);
                    // Dragging from 2 over 5 calls reorderItems(2, 5), and then moving over 4
                    // calls reorderItems(5, 4).
                    mDragPosition = target;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                // Lets the list reset its own touch state without treating the drop as a click.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDragBitmap != null) {
            // Drawn after the children so the copy sits on top of every cell.
            canvas.drawBitmap(mDragBitmap, mTouchX - mOffsetX, mTouchY - mOffsetY, mDragPaint);
        }
    }
}
