package cn.dordanor.yikao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.time.Duration;

import org.junit.Test;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ColumnActivity;

/** Arranging the home columns (interest groups); the home tabs follow the saved order. */
public class ColumnTest extends HomeScreens {

    @Test
    public void columnsMoveBetweenGridsAndTheHomeTabsFollowTheSavedOrder() {
        Activity main = home();
        main.findViewById(R.id.click_column).performClick();
        Activity columns = follow(main);
        assertTrue(columns instanceof ColumnActivity);
        GridView mine = columns.findViewById(R.id.gv_mycolumn);
        GridView add = columns.findViewById(R.id.gv_addcolumn);
        assertTrue(waitFor(() -> mine.getAdapter() != null && mine.getCount() == 5 && add.getCount() == 3));
        assertEquals("美术", text(cell(mine, 3), R.id.tv_column));
        assertEquals("舞蹈", text(cell(add, 0), R.id.tv_column));
        // Outside edit mode a tap moves nothing.
        mine.performItemClick(null, 4, 4);
        assertEquals(5, mine.getCount());

        // 编辑 reloads the columns; the fixed ones stay, the others move between the grids.
        ListAdapter before = mine.getAdapter();
        columns.findViewById(R.id.click_operation).performClick();
        assertTrue(waitFor(() -> mine.getAdapter() != before));
        assertEquals("完成", text(columns.getWindow().getDecorView(), R.id.click_operation));
        assertEquals(View.GONE, cell(mine, 0).findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.VISIBLE, cell(mine, 4).findViewById(R.id.iv_delete).getVisibility());
        mine.performItemClick(null, 0, 0);
        assertEquals(5, mine.getCount());
        mine.performItemClick(null, 4, 4);
        assertEquals("舞蹈 播音主持 编导 音乐", names(add));
        add.performItemClick(null, 0, 0);
        add.performItemClick(null, 2, 2);
        assertEquals("推荐 报考 院校 美术 舞蹈 音乐", names(mine));

        // A long press lifts 舞蹈; moving it over 美术 puts it there.
        drag(mine, 4, 3);
        assertEquals("推荐 报考 院校 舞蹈 美术 音乐", names(mine));
        columns.findViewById(R.id.click_operation).performClick();
        toast("保存成功");

        Activity home = startApp();
        assertTrue(waitFor(() -> tabs(home).equals("推荐 报考 院校 舞蹈 美术 音乐")));
    }

    private static String names(GridView grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) {
            sb.append(i == 0 ? "" : " ").append(text(cell(grid, i), R.id.tv_column));
        }
        return sb.toString();
    }

    /** Presses the cell at from, holds it and moves the finger onto the cell at to, then lifts it. */
    private static void drag(GridView grid, int from, int to) {
        // The next frame lays out the columns moved so far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View start = grid.getChildAt(from - grid.getFirstVisiblePosition());
        View end = grid.getChildAt(to - grid.getFirstVisiblePosition());
        long down = SystemClock.uptimeMillis();
        float x = start.getLeft() + start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        float x2 = end.getLeft() + end.getWidth() / 2f;
        float y2 = end.getTop() + end.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x2, y2, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x2, y2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
