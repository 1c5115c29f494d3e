package cn.dordanor.yikao.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** What the tests of the personal centre do on its screens: open the 我的 tab, open what it starts, pick a photo. */
abstract class MeScreens extends ServerTest {

    /** Starts the app, shows the 我的 tab and returns its view once the user's name is on it. */
    static View meTab(String name) {
        MainActivity main = (MainActivity) startApp();
        tap(main.findViewById(R.id.radio5));
        View me = fragmentView(main, MainFragment5.class);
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
        settleReplies();
        Set<String> added = new HashSet<>(server.store.uploads.keySet());
        added.removeAll(before);
        return added.iterator().next();
    }
}
