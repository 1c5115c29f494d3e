package cn.dordanor.yikao;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.dordanor.yikao.server.StubServer;

/**
 * Does the host's part of starting the app under Robolectric: starts the server replacement and
 * points the app's server setting at it, resolves the launcher activity from the manifest and runs
 * it; on a first start it confirms the privacy dialog as a user would; it lets the main looper run
 * until the next screen has opened and loaded (app.seconds, default 3), prints the visible view tree
 * and saves a PNG screenshot (app.screenshot, default target/app-screen.png). Not a *Test class, so
 * plain "mvn test" skips it; run it through AppMain.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        StubServer server = new StubServer().start(0);
        Constant.setServer(server.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("[app] application=" + RuntimeEnvironment.getApplication().getClass().getName()
                + " launcher=" + cls.getName());

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("[app] first start: the privacy dialog shows; confirming it");
            dump(consent.getWindow().getDecorView(), "");
            consent.findViewById(R.id.tv_confirm).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        if (next != null) {
            controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
            System.out.println("[app] opened " + next.getComponent().getClassName());
        }
        long seconds = Long.getLong("app.seconds", 3L);
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);

        View root = controller.get().getWindow().getDecorView();
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("app.screenshot", "target/app-screen.png"));
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[app] screenshot " + out.getAbsolutePath());
        controller.pause().stop().destroy();
        server.stop();
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (indent.length() >= 6 || !text.isEmpty()) {
            System.out.println("[app] " + indent + v.getClass().getSimpleName() + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
