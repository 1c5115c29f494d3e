/*
 * Exercises the institution screens against the test server. These are the list reached from the
 * home tab, with paging and the 所在地 and 排序 dropdown filters, and an institution's page with
 * courses, teachers, certification and follow. They also include an academy's course list reached
 * through the brochure screens. openList builds the list activity from the intent that
 * MainActivity started, through an ActivityController. The first test can therefore pause and
 * resume it after visiting a detail page, then check that the filters hold. Follow results are
 * checked in server.store as well as on screen.
 */
package cn.dordanor.yikao.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.CourseDetailsActivity;
import cn.dordanor.yikao.activity.ExamGeneralRuleDetailsActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.NationwideExaminationBrochureActivity;
import cn.dordanor.yikao.activity.OrganizationAuthenticationActivity;
import cn.dordanor.yikao.activity.OrganizationDetailsActivity;
import cn.dordanor.yikao.activity.OrganizationListActivity;
import cn.dordanor.yikao.activity.OrganizationTeacherDetailsActivity;
import cn.dordanor.yikao.activity.PastExamPaperActivity;
import cn.dordanor.yikao.activity.SchoolCourseListActivity;
import fj.dropdownmenu.lib.view.DropdownColumnView;

/**
 * Institutions from the home tab's 找机构: the list, an institution's page, its teachers
 * and courses; an academy's course list.
 */
public class InstitutionsTest extends ServerTest {

    @Test
    public void institutionListPagesAndFilters() {
        signIn();
        ActivityController<OrganizationListActivity> controller = openList((MainActivity) startApp());
        OrganizationListActivity institutions = controller.get();
        RecyclerView list = institutions.findViewById(R.id.recyclerView);
        assertEquals("青藤画室", text(row(list, 0), R.id.tv_name));
        assertEquals("已帮助2", text(row(list, 0), R.id.tv_helpnum));
        // Reaching row 9, the last of the first ten, brings the next page: thirteen institutions
        // in all.
        row(list, 9);
        rows(list, 13);

        // 所在地 山东 keeps two; 排序 最新 puts the latest certified first.
        DropdownColumnView area = institutions.findViewById(R.id.lv2);
        // The area column has seven entries, and index 2 is 山东, as the button label checked later
        // confirms.
        assertTrue(waitFor(() -> area.getCount() == 7));
        area.performItemClick(null, 2, 2);
        rows(list, 2);
        assertEquals("青藤画室", text(row(list, 0), R.id.tv_name));
        ((DropdownColumnView) institutions.findViewById(R.id.lv3)).performItemClick(null, 3, 3);
        rows(list, 2);
        assertEquals("墨韵画室", text(row(list, 0), R.id.tv_name));

        // Back from an institution's page, the columns still show the filters that are sent.
        row(list, 0).performClick();
        follow(institutions);
        // Pausing and resuming imitates coming back from the page. settleReplies lets any replies
        // that causes arrive before the labels and count are read.
        controller.pause().resume();
        settleReplies();
        assertEquals("山东", text(institutions, R.id.btn2));
        assertEquals("最新", text(institutions, R.id.btn3));
        // Still two rows: the resumed list keeps the filtered result, not the full thirteen.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void institutionPageShowsTeachersCoursesAndFollows() {
        signIn();
        OrganizationListActivity institutions = openList((MainActivity) startApp()).get();
        row(institutions.findViewById(R.id.recyclerView), 0).performClick();
        OrganizationDetailsActivity page = (OrganizationDetailsActivity) follow(institutions);
        assertTrue(waitFor(() -> "青藤画室".equals(text(page, R.id.tv_name))));
        assertEquals("山东市文化路10号", text(page, R.id.tv_address));
        assertEquals("共有2条文章", text(page, R.id.click_articlenumum));
        assertEquals("共有2条评价", text(page, R.id.click_morecomment));
        ListView courses = page.findViewById(R.id.lv_excellentcourse);
        assertEquals(2, courses.getCount());

        // A course opens its details; a teacher opens the teacher's page.
        courses.performItemClick(null, 0, 0);
        // A course click passes that course's id as the id extra, here 711 for the first course.
        assertEquals("711", started(page, CourseDetailsActivity.class).getStringExtra("id"));
        RecyclerView teachers = page.findViewById(R.id.rv_teachershow);
        rows(teachers, 3);
        row(teachers, 1).performClick();
        OrganizationTeacherDetailsActivity teacher = (OrganizationTeacherDetailsActivity) follow(page);
        assertTrue(waitFor(() -> "郑老师".equals(text(teacher, R.id.tv_name))));

        page.findViewById(R.id.click_authentication).performClick();
        OrganizationAuthenticationActivity certified = (OrganizationAuthenticationActivity) follow(page);
        assertEquals("青藤画室", text(certified, R.id.tv_name));
        assertEquals("2023-10-01", text(certified, R.id.tv_audittime));

        page.findViewById(R.id.click_attention).performClick();
        assertTrue(waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("已关注", text(page, R.id.tv_attention));
        // follows holds the followed institution's id as a one-element JSON array of strings.
        assertEquals("[\"201\"]", server.store.find("users", "id", "1").get("follows").toString());
    }

    @Test
    public void academyCoursesListAndItsEntries() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.click_nationwideexaminationbrochure).performClick();
        NationwideExaminationBrochureActivity brochure = (NationwideExaminationBrochureActivity) follow(main);
        RecyclerView academies = brochure.findViewById(R.id.recyclerView);
        rows(academies, 10);
        row(academies, 0).findViewById(R.id.click_item).performClick();
        ExamGeneralRuleDetailsActivity academy = (ExamGeneralRuleDetailsActivity) follow(brochure);
        academy.findViewById(R.id.click_schoolcourselist).performClick();

        SchoolCourseListActivity courses = (SchoolCourseListActivity) follow(academy);
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        rows(list, 2);
        assertEquals("中央美术学院速写冲刺班", text(row(list, 0), R.id.tv_title));
        assertEquals("¥1980", text(row(list, 0), R.id.tv_price));
        // A course with no price shows 免费 instead of a ¥ amount.
        assertEquals("免费", text(row(list, 1), R.id.tv_price));
        courses.findViewById(R.id.click_pastexampaper).performClick();
        // The past-paper entry passes the academy's id as gid, 1 for the first academy.
        assertEquals("1", started(courses, PastExamPaperActivity.class).getStringExtra("gid"));
    }

    private static ActivityController<OrganizationListActivity> openList(MainActivity main) {
        main.findViewById(R.id.click_organization).performClick();
        // setup runs the activity through create, start and resume with the intent MainActivity
        // started. The controller is returned so callers can drive the lifecycle further.
        ActivityController<OrganizationListActivity> institutions = Robolectric.buildActivity(
                OrganizationListActivity.class, started(main, OrganizationListActivity.class)).setup();
        // The first page of ten is awaited before the controller is handed back.
        rows(institutions.get().findViewById(R.id.recyclerView), 10);
        return institutions;
    }
}
