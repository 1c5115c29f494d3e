/*
 * Drives the certification screens reached from the personal tab end to end against the test
 * server and checks what each submission stores there. The first test follows a signed-in student
 * through the level chooser into the application form. It trips the empty-name check, fills every
 * field and four photo slots, submits, and then sees the tab report the pending review. The other
 * two tests sign in as users whose application was refused and land on the matching edit form.
 * There they replace one photo and change a field or area, and the stored application is checked
 * afterwards. The place helper drives the two-step address picker that both kinds of form use.
 */
package cn.dordanor.yikao.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ApplicationMaterialActivity;
import cn.dordanor.yikao.activity.ModifyInstitutionActivity;
import cn.dordanor.yikao.activity.ModifyMaterialActivity;
import cn.dordanor.yikao.activity.UpgradeChooseActivity;

/** Applying for certification with ID photos, and changing an application turned down. */
public class CertificationTest extends MeScreens {

    @Test
    public void studentAppliesAndTheApplicationIsUnderReview() throws IOException {
        signIn();
        View tab = meTab("林晓");
        tap(tab.findViewById(R.id.click_applicationmaterial));
        UpgradeChooseActivity level = (UpgradeChooseActivity) follow(tab);
        tap(level.findViewById(R.id.click_level1));
        ApplicationMaterialActivity form = (ApplicationMaterialActivity) follow(level);
        assertEquals("申请资料(师哥师姐)", text(form, R.id.titleContent));
        tap(form.findViewById(R.id.click_commit));
        // Submitting with every field blank stops at the first check, the real name, and leaves
        // the form open.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_name, "林晓");
        type(form, R.id.et_school, "山东艺术学院");
        type(form, R.id.et_professional, "美术学");
        type(form, R.id.et_cardnum, "370102200501011234");
        place(form, R.id.click_location, 1, 1);
        assertEquals("山东青岛市", text(form, R.id.tv_location));
        tap(form.findViewById(R.id.click_type));
        // The first item of the type dialog is the one later stored as type "1" on the
        // application.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("在读大学生", text(form, R.id.tv_type));
        choose(form, R.id.click_teachdirection, 0);
        assertEquals("素描", text(form, R.id.tv_teachdirection));
        // Four slots are filled, but the loop keeps only the name returned for the last one, the
        // student card, because that is the only photo checked against the stored record.
        int[] slots = {R.id.click_idfrontphoto, R.id.click_idbackphoto, R.id.click_handphoto, R.id.ll_studentcard};
        String studentCard = "";
        for (int slot : slots) {
            studentCard = pickPhoto(form, slot);
        }
        tap(form.findViewById(R.id.click_commit));
        // A successful submit closes the form and also the level chooser beneath it, so neither is
        // left on the back stack.
        assertTrue(waitFor(form::isFinishing));
        assertTrue(level.isFinishing());
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject app = server.store.find("applications", "userId", "1");
        assertEquals("1", app.get("type").getAsString());
        // Picking province 1 and city 1 in the picker must reach the server as cityId 202, and
        // teaching direction 0 as "41".
        assertEquals("202", app.get("cityId").getAsString());
        assertEquals("41", app.get("teachDirectionIds").getAsString());
        assertEquals(server.url() + studentCard, app.get("studentPhoto").getAsString());

        // The tab, shown again, tells the application is being reviewed.
        Activity main = (Activity) tab.getContext();
        // Leaving the tab and coming back has it fetch the user again; settleReplies lets that
        // reply land, so the next tap sees the pending state instead of opening the form.
        tap(main.findViewById(R.id.radio1));
        tap(main.findViewById(R.id.radio5));
        settleReplies();
        tap(tab.findViewById(R.id.click_applicationmaterial));
        assertEquals("您的申请正在审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherChangesTheApplicationTurnedDown() throws IOException {
        signInAs("3", "13800000003");
        View tab = meTab("王立");
        tap(tab.findViewById(R.id.click_applicationmaterial));
        ModifyMaterialActivity form = (ModifyMaterialActivity) follow(tab);
        // The edit form fills in from a server reply, so the test waits for the refusal reason
        // before reading the other fields.
        assertTrue(waitFor(() -> "教师证照片不清晰，请重新上传".equals(text(form, R.id.tv_reason))));
        assertEquals("王立", text(form, R.id.et_name));
        assertEquals("江苏南京市", text(form, R.id.tv_location));
        assertEquals("素描,速写", text(form, R.id.tv_teachdirection));
        String card = pickPhoto(form, R.id.ll_educationcard);
        type(form, R.id.et_school, "南京艺术学院美术学院");
        tap(form.findViewById(R.id.click_commit));
        assertTrue(waitFor(form::isFinishing));
        JsonObject app = server.store.find("applications", "userId", "3");
        // The teacher's education card photo is kept in the studentPhoto field of the application.
        assertEquals(server.url() + card, app.get("studentPhoto").getAsString());
        assertEquals("南京艺术学院美术学院", app.get("school").getAsString());
        // Resubmitting clears the refusal reason and puts the user's check state back to "0".
        assertEquals("", app.get("reason").getAsString());
        assertEquals("0", server.store.find("users", "id", "3").get("idenCheck").getAsString());
    }

    @Test
    public void institutionChangesItsLicenceAndArea() throws IOException {
        signInAs("4", "13800000004");
        View tab = meTab("李敏");
        tap(tab.findViewById(R.id.click_applicationmaterial));
        ModifyInstitutionActivity form = (ModifyInstitutionActivity) follow(tab);
        // The institution form also fills from a reply; its name appearing is the signal to read
        // the rest.
        assertTrue(waitFor(() -> "知音音乐培训".equals(text(form, R.id.et_institutionname))));
        assertEquals("营业执照已过期，请上传有效的营业执照", text(form, R.id.tv_reason));
        String licence = pickPhoto(form, R.id.ll_institutioncard);
        // Province 3 and city 1 here must be stored as cityId 402.
        place(form, R.id.click_area, 3, 1);
        assertEquals("浙江宁波市", text(form, R.id.tv_area));
        tap(form.findViewById(R.id.click_commit));
        assertTrue(waitFor(form::isFinishing));
        JsonObject app = server.store.find("applications", "userId", "4");
        assertEquals(server.url() + licence, app.get("institutionPhoto").getAsString());
        assertEquals("402", app.get("cityId").getAsString());
        // The address is not edited, so it must come through the resubmit unchanged.
        assertEquals("西湖区文三路100号", app.get("address").getAsString());
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Opens the address picker behind the row and picks the province, then its city. */
    private static void place(Activity form, int rowId, int province, int city) {
        tap(form.findViewById(rowId));
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address);
        // The picker's list loads from the server; waiting for its six provinces makes sure the
        // clicks do not land on an empty adapter.
        assertTrue(waitFor(() -> places.getAdapter().getCount() == 6));
        // The same list serves both steps: the first click picks the province by position, the
        // second the city within it.
        places.performItemClick(null, province, province);
        places.performItemClick(null, city, city);
    }
}
