package cn.dordanor.yikao.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.fragmnet.main.MainFragment5;

/** What the tests of the personal centre do on its screens: sign in, open the 我的 tab, tap, read. */
abstract class MeScreens extends ServerTest {

    /** Stores the login of the seed user with this id and phone, and the privacy consent. */
    static void signInAs(String id, String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("isshow", "1").putString("userid", id)
                .putString("userphone", phone).putString("isWrite", "1").commit();
    }

    /** Starts the app, shows the 我的 tab and returns its view once the user's name is on it. */
    static View meTab(String name) {
        MainActivity main = (MainActivity) startApp();
        tap(main.findViewById(R.id.radio5));
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment5) {
                tab = f.getView();
            }
        }
        View me = tab;
        assertTrue(waitFor(() -> name.equals(text(me, R.id.tv_name))));
        return me;
    }

    /** The activity the tab (or any view of a screen) started last, opened as Android would. */
    static Activity follow(View from) {
        return follow((Activity) from.getContext());
    }

    /** Opens the activity that from started last and returns its controller, to pause and resume it. */
    static <T extends Activity> ActivityController<T> launch(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Waits until the screen started an activity of this class (it may answer a reply), and returns its intent. */
    static Intent started(Activity from, Class<?> cls) {
        assertTrue(cls.getSimpleName(), waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName());
        }));
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap per frame). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the chooser behind the row, picks the option at position and hands the result back. */
    static void choose(Activity form, int rowId, int position) {
        tap(form.findViewById(rowId));
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity chooser = open(request);
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > position));
        tap(row(list, position));
        tap(chooser.findViewById(R.id.click_right));
        shadowOf(form).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * Taps the photo slot, picks 从相册选择 in the pop-up and hands a picture back as the gallery
     * would; returns the name the server stored it under, once the reply has come back.
     */
    String pickPhoto(Activity form, int slotId) throws IOException {
        Set<String> before = new HashSet<>(server.store.uploads.keySet());
        tap(form.findViewById(slotId));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnChooseFromAlbum));
        Intent request = shadowOf(form).getNextStartedActivity();
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(form).receiveResult(request, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));
        assertTrue(waitFor(() -> server.store.uploads.size() > before.size()));
        settle();
        Set<String> added = new HashSet<>(server.store.uploads.keySet());
        added.removeAll(before);
        return added.iterator().next();
    }

    /** Lets replies on their way arrive. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The laid-out row at position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        assertTrue(waitFor(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null));
        return holder[0].itemView;
    }

    /** Waits until the list holds this many rows and still does a moment later. */
    static void rows(RecyclerView list, int count) {
        assertTrue("rows: " + count + " not " + (list.getAdapter() == null ? "-" : list.getAdapter().getItemCount()),
                waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        settle();
        assertEquals("rows", count, list.getAdapter().getItemCount());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
