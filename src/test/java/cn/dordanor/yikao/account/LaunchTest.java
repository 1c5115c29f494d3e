/*
 * Covers start-up and the main screen's tabs. The first test launches as the launcher would,
 * follows the privacy link from the consent dialog and confirms. After a timed wait it lands on
 * MainActivity with home data loaded, and a second start shows no new dialog. The second test
 * marks the consent preference, then checks that tabs 4 and 5 send a signed-out user to login and
 * that MainSendEvent posts switch the checked tab.
 */
package cn.dordanor.yikao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.LoginActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.MyWebViewActivity;
import cn.dordanor.yikao.event.MainSendEvent;

/** Launching the app, the privacy consent and the main screen's tabs. */
public class LaunchTest extends ServerTest {

    @Test
    public void firstStartAsksConsentThenShowsHomeAndSecondStartDoesNot() {
        // The launch intent comes from the package manager, so the app's own launcher activity is
        // the one opened.
        Activity guide = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        // The privacy link in the notice opens the policy page of the server.
        TextView content = consent.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span is the privacy link; the test depends on that span order.
        links[1].onClick(content);
        MyWebViewActivity page = (MyWebViewActivity) follow(guide);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.titleContent)).getText().toString());
        assertEquals(server.url() + "yszc.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        consent.findViewById(R.id.tv_confirm).performClick();
        assertFalse(consent.isShowing());
        // Runs main-looper work scheduled up to 1.1 s ahead, which is when MainActivity is started
        // after consent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        MainActivity main = (MainActivity) follow(guide);
        // The home tab shows the server's banner, recommendations and interest groups.
        assertTrue(waitFor(() -> pages(main.findViewById(R.id.banner)) > 0
                && ((GridView) main.findViewById(R.id.gv1)).getCount() > 0
                && ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null));

        // The count of dialogs shown so far; an equal count after the second start proves the
        // consent dialog did not come back.
        int dialogs = ShadowDialog.getShownDialogs().size();
        assertTrue(startApp() instanceof MainActivity);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void tabsFourAndFiveAskForLoginAndEventsSwitchTabs() {
        // Stores isshow="1" in the "config" preferences before start, so no consent step is driven
        // in this test.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("isshow", "1").commit();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.radio3).performClick();
        // Signed out, tab 4 opens login and the check stays on the tab chosen before, radio3; tab
        // 5 below does the same with radio2.
        main.findViewById(R.id.radio4).performClick();
        assertTrue(follow(main) instanceof LoginActivity);
        assertTrue(((RadioButton) main.findViewById(R.id.radio3)).isChecked());
        main.findViewById(R.id.radio2).performClick();
        main.findViewById(R.id.radio5).performClick();
        assertTrue(follow(main) instanceof LoginActivity);
        assertTrue(((RadioButton) main.findViewById(R.id.radio2)).isChecked());

        // Each post is followed by idling the main looper so any work it queued there runs before
        // the check; "tiaozhuan" selects radio3 and "tiaozhuan1" radio2.
        EventBus.getDefault().post(new MainSendEvent("tiaozhuan"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.radio3)).isChecked());
        EventBus.getDefault().post(new MainSendEvent("tiaozhuan1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.radio2)).isChecked());
    }

    /** The page count of the first pager inside the view (the banner's images). */
    private static int pages(View view) {
        // A pager with no adapter counts as 0, which lets the search go on to later siblings.
        if (view instanceof ViewPager) {
            return ((ViewPager) view).getAdapter() == null ? 0 : ((ViewPager) view).getAdapter().getCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first over children in order; the first subtree that yields a count above
                // 0 wins, so a banner pager holding three images returns 3.
                int count = pages(((ViewGroup) view).getChildAt(i));
                if (count > 0) {
                    return count;
                }
            }
        }
        // A non-group view that is no pager, or a tree with no filled pager, gives 0.
        return 0;
    }
}
