package cn.dordanor.yikao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dordanor.yikao.activity.TeacherDetailsActivity;
import cn.dordanor.yikao.fragmnet.main.MainFragment3;
import cn.dordanor.yikao.server.StubServer;

/**
 * Base of the tests: starts a fresh server replacement on this machine for each test, points the
 * app at it and clears the signed-in user; waitFor lets the main looper run until replies arrive;
 * startApp launches the app from its launcher and follow opens the screen an activity started.
 * The other helpers, shared by every area's tests, tap views and read rows, texts and pages.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;
    private static StubServer running;

    @Before
    public void startServer() {
        server = new StubServer().start(0);
        running = server;
        Constant.setServer(server.url());
        Constant.UserId = "";
        Constant.UserPhone = "";
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        // Lets ButterKnife re-enable clicks (a posted task) before the next test starts, and
        // leaves no request on its way: its failure would land in the next test.
        shadowOf(Looper.getMainLooper()).idle();
        settleReplies();
        server.stop();
        // As a new process would, the next test starts with no event subscriber of this one's
        // screens, which still ask this server.
        Field events = EventBus.class.getDeclaredField("defaultInstance");
        events.setAccessible(true);
        events.set(null, null);
    }

    /** Runs the main looper until done holds, for ten seconds at most; false when it never did. */
    protected static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.getAsBoolean()) {
                    return true;
                }
            } catch (RuntimeException notYet) {
                // A view the condition reads is not on the screen yet.
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Runs the main looper until the server has had nothing to answer for a moment, so that the
     * replies on their way, and those to the requests they start, arrive.
     */
    protected static void settleReplies() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end && running.quietFor() > 300);
    }

    /** Stores the seed user's login (id "1", phone 13800000001) and the privacy consent. */
    protected static void signIn() {
        signInAs("1", "13800000001");
    }

    /** Stores the login of the seed user with this id and phone, and the privacy consent. */
    protected static void signInAs(String id, String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("isshow", "1").putString("userid", id)
                .putString("userphone", phone).putString("isWrite", "1").commit();
    }

    /**
     * Records these courses as bought by the user, in this order, in the server's state: the seed
     * holds no bought course, as no payment is taken here.
     */
    protected void bought(String userId, String... courseIds) {
        for (String courseId : courseIds) {
            JsonObject purchase = new JsonObject();
            purchase.addProperty("userId", userId);
            purchase.addProperty("courseId", courseId);
            purchase.addProperty("viaVip", "0");
            purchase.addProperty("evaluated", "0");
            server.store.add("coursePurchases", purchase);
        }
    }

    /** Launches the launcher activity as Android does and returns the screen it opens after one second. */
    protected static Activity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity guide = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return follow(guide);
    }

    /** Starts the app and opens, from the home tab's 问老师 list, the loaded page of the teacher at this row. */
    protected static TeacherDetailsActivity teacherFromStart(int position, String name) {
        Activity main = startApp();
        main.findViewById(R.id.click_askteacher).performClick();
        Activity teachers = follow(main);
        RecyclerView list = teachers.findViewById(R.id.recyclerView);
        rows(list, 10);
        row(list, position).performClick();
        TeacherDetailsActivity page = (TeacherDetailsActivity) follow(teachers);
        assertTrue(waitFor(() -> name.equals(text(page, R.id.tv_name))));
        return page;
    }

    /**
     * Starts the app and opens from the brochure tab the item at position in the category at this
     * row of the left list, whose items number count; -1 keeps the first chosen, "全部".
     */
    protected static Activity fromBrochure(int category, int count, int position) {
        FragmentActivity main = (FragmentActivity) startApp();
        main.findViewById(R.id.radio3).performClick();
        View tab = fragmentView(main, MainFragment3.class);
        RecyclerView left = tab.findViewById(R.id.rv_left);
        RecyclerView right = tab.findViewById(R.id.recyclerView);
        rows(right, 10);
        if (category >= 0) {
            row(left, category).performClick();
            rows(right, count);
        }
        row(right, position).performClick();
        return follow(main);
    }

    /** Opens, as Android would, the activity that from started last, past system requests such as permissions. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return open(next);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the screen started an activity of this class (it may answer a reply), past
     * system requests such as permissions, and returns its intent.
     */
    protected static Intent started(Activity from, Class<?> cls) {
        assertTrue(cls.getSimpleName(), waitFor(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null
                    && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName());
        }));
        return shadowOf(from).getNextStartedActivity();
    }

    /** The view of the shown fragment of this class. */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        View[] view = new View[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.isResumed() && !f.isHidden()) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        }));
        return view[0];
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap per frame). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the chooser behind the row, picks the option at position and hands the result back. */
    protected static void choose(Activity form, int rowId, int position) {
        tap(form.findViewById(rowId));
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity chooser = open(request);
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > position));
        tap(row(list, position));
        tap(chooser.findViewById(R.id.click_right));
        shadowOf(form).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** The laid-out row at this position of a RecyclerView. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return holder[0].itemView;
    }

    /**
     * Waits until the list holds this many rows (headers counted) and still does a moment later,
     * when a request for a further page that the last row started has been answered.
     */
    protected static void rows(RecyclerView list, int count) {
        assertTrue("rows: " + count + " not " + (list.getAdapter() == null ? "-" : list.getAdapter().getItemCount()),
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        settleReplies();
        assertEquals("rows", count, list.getAdapter().getItemCount());
    }

    /** The row view that a ListView or GridView shows at position, as its adapter makes it. */
    protected static View cell(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, (ViewGroup) list);
    }

    /** The text of the TextView with this id inside view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id on the activity's screen. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The web page at this address, as the WebView would get it. */
    protected static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
