/*
 * Checks the personal tab and the screens it opens against the test server, plus a teacher's photo
 * album and the service phone dialog. The first test reads the tab and opens the personal page
 * through a kept controller. It likes and unlikes a post, then edits the profile and sets a new
 * head photo, and finally pauses and resumes that page to see the new name. The second test uses
 * the teacher form to check that a blank name is refused and that a sex left untouched survives
 * the save. The last two check that the album grid grows from 8 pictures to 10 when opened in
 * full, and that confirming the phone dialog starts a dial intent.
 */
package cn.dordanor.yikao.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lzy.ninegrid.NineGridView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ModifyDataActivity;
import cn.dordanor.yikao.activity.ModifyTeacherDataActivity;
import cn.dordanor.yikao.activity.PersonalDataActivity;
import cn.dordanor.yikao.activity.PhotoAlbumActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;

/** Jobs 17 and 22: the 我的 tab, the personal page, editing the profile, an album, the service phone. */
public class MeTest extends MeScreens {

    @Test
    public void meTabPersonalPageLikeAndProfileEdit() throws IOException {
        signIn();
        View tab = meTab("林晓");
        assertEquals("画室集训一年/美术", text(tab, R.id.tv_school));
        // For this student the tab shows the VIP row and hides the wallet.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_vip).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.click_mywallet).getVisibility());

        tap(tab.findViewById(R.id.click_personaldata));
        // launch hands back the controller, so the page can be paused and resumed at the end to
        // show the edited name.
        ActivityController<PersonalDataActivity> page = launch((Activity) tab.getContext(), PersonalDataActivity.class);
        PersonalDataActivity personal = page.get();
        // The page fills from server replies; the post count reaching "3" is the sign that it has.
        assertTrue(waitFor(() -> "3".equals(text(personal, R.id.tv_postnum))));
        assertEquals("林晓", text(personal, R.id.tv_titleContent));
        assertEquals("山东/高三", text(personal, R.id.tv_province));
        // A like on the newest post counts, a second one takes it back.
        ListView posts = personal.findViewById(R.id.lv_channel);
        // Each pair is the toast expected and the like count after it: the first tap takes the
        // count from 0 to 1, the second back to 0. The row view is rebuilt from the adapter each
        // time, so it shows the adapter's current data.
        for (String[] state : new String[][]{{"点赞成功", "1"}, {"取消点赞成功", "0"}}) {
            tap(posts.getAdapter().getView(0, null, posts).findViewById(R.id.click_like));
            assertTrue(waitFor(() -> state[0].equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(state[1], text(posts.getAdapter().getView(0, null, posts), R.id.tv_likenum));
        }

        tap(personal.findViewById(R.id.click_modifyingdata));
        ModifyDataActivity edit = (ModifyDataActivity) follow(personal);
        EditText name = edit.findViewById(R.id.et_username);
        assertTrue(waitFor(() -> "林晓".equals(name.getText().toString())));
        assertEquals("女", text(edit, R.id.tv_sex));
        name.setText("林小晓");
        // Choice positions map to stored values: sex 0 is stored as "1", grade 1 as "高二" and
        // experience 2 as "画室集训两年".
        choose(edit, R.id.click_sex, 0);
        choose(edit, R.id.clicl_gradeid, 1);
        choose(edit, R.id.clcik_trainexperience, 2);
        assertEquals("高二", text(edit, R.id.tv_gradeid));
        String head = pickPhoto(edit, R.id.click_head);
        tap(edit.findViewById(R.id.click_right));
        assertTrue(waitFor(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store.find("users", "id", "1");
        assertEquals("林小晓", user.get("name").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        assertEquals("高二", user.get("grade").getAsString());
        assertEquals("画室集训两年", user.get("trainedExperience").getAsString());
        assertEquals(server.url() + head, user.get("header").getAsString());

        // Pausing and resuming the personal page makes it read the user again, so the new name
        // appears on it.
        page.pause().resume();
        assertTrue(waitFor(() -> "林小晓".equals(text(personal, R.id.tv_name))));
    }

    @Test
    public void teacherProfileRefusesAnEmptyNameAndKeepsTheSex() {
        // 陈雨桐, a certified senior student, edits her profile on the teacher form.
        signInAs("2", "13800000002");
        View tab = meTab("陈雨桐");
        tap(tab.findViewById(R.id.click_personaldata));
        Activity personal = follow(tab);
        tap(personal.findViewById(R.id.click_modifyingdata));
        ModifyTeacherDataActivity edit = (ModifyTeacherDataActivity) follow(personal);
        EditText name = edit.findViewById(R.id.et_username);
        assertTrue(waitFor(() -> "陈雨桐".equals(name.getText().toString())));
        assertEquals("女", text(edit, R.id.tv_sex));
        assertEquals("素描,色彩", text(edit, R.id.tv_teachdirection));
        // A single space is refused as an empty name, so the form trims the name before checking
        // it.
        name.setText(" ");
        tap(edit.findViewById(R.id.click_right));
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("陈雨桐桐");
        tap(edit.findViewById(R.id.click_right));
        assertTrue(waitFor(edit::isFinishing));
        JsonObject user = server.store.find("users", "id", "2");
        assertEquals("陈雨桐桐", user.get("name").getAsString());
        // The sex was never touched, so it keeps the stored value "2".
        assertEquals("2", user.get("sex").getAsString());
    }

    @Test
    public void teachersAlbumShowsEveryPicture() {
        signIn();
        Activity teacher = open(new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class)
                .putExtra("tid", "111"));
        NineGridView grid = teacher.findViewById(R.id.gv_photoalbum);
        // The details page shows 8 album pictures; tapping the last of them opens the full album,
        // which shows all 10.
        assertTrue(waitFor(() -> grid.getChildCount() == 8));
        tap(grid.getChildAt(7));
        PhotoAlbumActivity album = (PhotoAlbumActivity) follow(teacher);
        NineGridView all = album.findViewById(R.id.gv_photoalbum);
        assertTrue(waitFor(() -> all.getChildCount() == 10));
    }

    @Test
    public void servicePhoneDialsItsNumber() {
        signIn();
        View tab = meTab("林晓");
        tap(tab.findViewById(R.id.click_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0123-45678901", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        tap(dialog.findViewById(R.id.tv_confirm));
        Intent dial = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        // Confirming opens the dialer with the number as a tel: URI rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0123-45678901", dial.getDataString());
    }
}
