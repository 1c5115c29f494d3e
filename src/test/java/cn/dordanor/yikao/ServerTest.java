package cn.dordanor.yikao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dordanor.yikao.server.StubServer;

/**
 * Base of the tests: starts a fresh server replacement on this machine for each test, points the
 * app at it and clears the signed-in user; waitFor lets the main looper run until replies arrive;
 * startApp launches the app from its launcher and follow opens the screen an activity started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = new StubServer().start(0);
        Constant.setServer(server.url());
        Constant.UserId = "";
        Constant.UserPhone = "";
    }

    @After
    public void stopServer() {
        // Lets ButterKnife re-enable clicks (a posted task) before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until done holds, for ten seconds at most; false when it never did. */
    protected static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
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

    /** Stores the seed user's login (id "1", phone 13800000001) and the privacy consent. */
    protected static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("isshow", "1").putString("userid", "1")
                .putString("userphone", "13800000001").putString("isWrite", "1").commit();
    }

    /** Launches the launcher activity as Android does and returns the screen it opens after one second. */
    protected static Activity startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity guide = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return follow(guide);
    }

    /** Opens, as Android would, the activity that from started last. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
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
}
