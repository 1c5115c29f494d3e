package cn.dordanor.yikao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;

/** Base of the home tests: what they read off the screens. */
abstract class HomeScreens extends ServerTest {

    /**
     * Lets the main looper finish what the test left: ButterKnife's click listeners ignore clicks
     * until a posted task runs, in this test and the next.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs the seed user in and starts the app on its home tab; what the start itself asked for
     * (the permission request) is taken off the list of started screens.
     */
    static Activity home() {
        signIn();
        Activity main = startApp();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at this position of a RecyclerView. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return holder[0].itemView;
    }

    /** The row view that a ListView or GridView shows at position. */
    static View cell(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, (ViewGroup) list);
    }

    /** The titles of the home tabs, joined by spaces. */
    static String tabs(Activity main) {
        ViewGroup strip = (ViewGroup) ((SlidingTabLayout) main.findViewById(R.id.vptable)).getChildAt(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            sb.append(i == 0 ? "" : " ").append(((TextView) strip.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    /** Shows the home tab at position and returns its article list. */
    static RecyclerView tabList(Activity main, int position) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return (RecyclerView) page.getView();
    }

    /** Waits for this toast (the latest one), failing with the latest one shown. */
    static void toast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper for a moment, so that replies already on their way arrive. */
    static void settleReplies() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The intent the activity started last, taken off its list. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
