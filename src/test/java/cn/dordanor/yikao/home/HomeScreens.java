package cn.dordanor.yikao.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;

/** Base of the home tests: what they read off the screens. */
abstract class HomeScreens extends ServerTest {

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

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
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

    /** The intent the activity started last, taken off its list. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
