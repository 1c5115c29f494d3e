/*
 * Drives the app through Robolectric against the ServerTest server, starting with a new phone
 * number. The number asks for an SMS code, waits out the resend countdown, logs in with the code
 * the server recorded, and is held on the profile form until that is complete. Logging out from
 * settings then clears the login. A second test opens the art-direction chooser for a signed-in
 * user and checks the selection it hands back. Both tests read the app's "config" preferences
 * through prefs(), and the first one must follow each screen from the one before it, in order.
 */
package cn.dordanor.yikao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.ChooseListActivity;
import cn.dordanor.yikao.activity.LoginActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.PerfectDataActivity;
import cn.dordanor.yikao.activity.SettingActivity;

/** Logging in with phone and SMS code, completing the profile on first login, logging out. */
public class LoginTest extends ServerTest {

    /**
     * The account's phone number. server.lastCode looks up the SMS code by this same number, so
     * the typed phone and the lookup must match.
     */
    private static final String PHONE = "13900000009";

    @Test
    public void newUserLogsInCompletesProfileAndLogsOut() {
        // commit writes at once, so the value is already stored when startApp launches the app on
        // the next line.
        prefs().edit().putString("isshow", "1").commit();
        MainActivity main = (MainActivity) startApp();
        // With no login, the profile tab radio5 starts LoginActivity, and follow returns that
        // started screen.
        tap(main.findViewById(R.id.radio5));
        LoginActivity login = (LoginActivity) follow(main);

        tap(login.findViewById(R.id.click_code));
        // With the phone field still empty, the code button only shows a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        tap(login.findViewById(R.id.click_code));
        // The confirmation comes only after the server replies, so it is polled with waitFor and
        // not asserted at once.
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        TextView codeButton = login.findViewById(R.id.click_code);
        assertFalse(codeButton.isEnabled());
        // Advancing the main looper by 60 seconds runs the whole countdown. The button is disabled
        // while it runs and enabled again, with the resend text, once it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isEnabled());
        assertEquals("重新发送", codeButton.getText().toString());
        // Logging in with no code is refused with its own toast.
        tap(login.findViewById(R.id.click_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        tap(login.findViewById(R.id.click_login));
        // started checks that the login asked for PerfectDataActivity, as a first login has no
        // profile yet, and open creates that screen from the intent.
        PerfectDataActivity perfect = (PerfectDataActivity) open(started(login, PerfectDataActivity.class));
        // Until the profile is complete, a new start goes back to it.
        assertTrue(startApp() instanceof PerfectDataActivity);

        // An empty form fails on the nickname first. Once sex, direction and grade are set but
        // training experience and province are not, it fails with the general 请完善资料 toast instead.
        tap(perfect.findViewById(R.id.click_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) perfect.findViewById(R.id.et_username)).setText("小周");
        // choose picks the given row of each field's list. Sex row 1 gives 女, direction row 1
        // gives 音乐 and grade row 2 is saved as 高三, as the checks below expect.
        choose(perfect, R.id.click_sex, 1);
        choose(perfect, R.id.click_artdirectionids, 1);
        choose(perfect, R.id.click_gradeid, 2);
        tap(perfect.findViewById(R.id.click_submit));
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());
        choose(perfect, R.id.click_trainexperience, 0);
        choose(perfect, R.id.click_provinceid, 1);
        assertEquals("女", ((TextView) perfect.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("音乐", ((TextView) perfect.findViewById(R.id.tv_artdirectionids)).getText().toString());
        tap(perfect.findViewById(R.id.click_submit));
        // A complete profile moves on to MainActivity. The server's user record now carries the
        // chosen name, direction and grade, and isWrite is 1 in local preferences.
        started(perfect, MainActivity.class);
        JsonObject user = server.store.find("users", "phone", PHONE);
        assertEquals("小周", user.get("name").getAsString());
        assertEquals("音乐", user.get("artDirection").getAsString());
        assertEquals("高三", user.get("grade").getAsString());
        assertEquals("1", prefs().getString("isWrite", ""));

        // Logging out from the profile tab's settings clears the stored login.
        main = (MainActivity) startApp();
        tap(main.findViewById(R.id.radio5));
        // click_setting lives in the profile tab, so radio5 must be selected first.
        tap(main.findViewById(R.id.click_setting));
        SettingActivity setting = (SettingActivity) follow(main);
        tap(setting.findViewById(R.id.click_logout));
        // Logout restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, so no logged-in screen stays
        // on the back stack. It also empties both the stored userid and Constant.UserId in memory.
        Intent restart = started(setting, MainActivity.class);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", prefs().getString("userid", ""));
        assertEquals("", Constant.UserId);
    }

    @Test
    public void artDirectionsToggleAndStartFromTheStoredChoice() {
        // signIn logs in the seed user, whose stored direction is 美术, so the chooser opens with
        // that row ticked.
        signIn();
        // The chooser intent is built by hand with its title and type extras rather than reached
        // through the profile form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseListActivity.class)
                .putExtra("title", "艺考方向").putExtra("type", 1);
        ChooseListActivity chooser = (ChooseListActivity) open(intent);
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        // Rows arrive from the server later, so the test waits until the adapter has at least one.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        // The seed user has 美术 (row 0): it starts ticked; it is taken off, 音乐 put on and off and on.
        assertTrue(row(list, 0).findViewById(R.id.cb_choose).getVisibility() == View.VISIBLE);
        // Taps in this order: row 0 unticks 美术, then three taps on row 1 turn 音乐 on, off and on
        // again. An odd number of taps on a row leaves it ticked.
        for (int position : new int[]{0, 1, 1, 1}) {
            tap(row(list, position));
        }
        assertTrue(row(list, 0).findViewById(R.id.cb_choose).getVisibility() != View.VISIBLE);
        // click_right confirms, and the result carries the one ticked direction, id 2 named 音乐.
        tap(chooser.findViewById(R.id.click_right));
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("2", result.getStringExtra("id"));
        assertEquals("音乐", result.getStringExtra("name"));
    }

    /**
     * The "config" file is where the test checks isshow, isWrite and userid.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
