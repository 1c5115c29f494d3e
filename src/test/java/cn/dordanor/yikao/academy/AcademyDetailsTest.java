/*
 * Drives one academy page against the test server, from signing in to an admission's text. It
 * checks the header, the tab and info counts, then works down the section list in order:
 * admissions by major, score lines, topics and address. After that it flips collect twice and ends
 * on the more-info page. Steps that load data are polled with waitFor. Steps that only start a
 * page are read from the shadow's queue of started intents, and the collect step is checked in the
 * server's store.
 */
package cn.dordanor.yikao.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.AdmissionsDetailsActivity;
import cn.dordanor.yikao.activity.ExamDetailsActivity;
import cn.dordanor.yikao.activity.ExamGeneralRuleDetailsActivity;
import cn.dordanor.yikao.activity.MapWebViewActivity;
import cn.dordanor.yikao.activity.SchoolDetailsMoreInfoActivity;

/** An academy's page: its sections, majors, collect and more info. */
public class AcademyDetailsTest extends ServerTest {

    @Test
    public void academyPageShowsSectionsMajorsAndMoreInfo() {
        signIn();
        // The cast fixes which activity class an academy opens into, unlike a unified exam's
        // GeneraRegulationsDetailsActivity.
        ExamGeneralRuleDetailsActivity page = (ExamGeneralRuleDetailsActivity) fromBrochure(-1, 10, 0);
        assertTrue(waitFor(() -> "中央美术学院".equals(text(page, R.id.tv_title))));
        assertEquals("文化分380分", text(page, R.id.tv_scorerange));
        assertEquals(7, ((TabLayout) page.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(3, ((ListView) page.findViewById(R.id.lv_top2)).getCount());

        // The first major is chosen and its admissions are listed; another major lists its own.
        RecyclerView sections = page.findViewById(R.id.recycler_view);
        // Section rows are addressed by position: 0 admissions, 3 score lines, 4 topics, 5
        // address.
        View admissions = row(sections, 0);
        GridView majors = admissions.findViewById(R.id.gv_admissions);
        ListView recruit = admissions.findViewById(R.id.lv_admissions);
        assertEquals(4, majors.getCount());
        assertEquals("中央美术学院 2025年造型艺术专业招生简章", title(recruit, 0));
        // Clicking position 1 picks the second of the four majors; the wait looks row 0 up again
        // on every poll instead of reusing recruit, so it reads the row as it is after the reload.
        majors.performItemClick(majors.getAdapter().getView(1, null, majors), 1, 1);
        assertTrue(waitFor(() -> title((ListView) row(sections, 0).findViewById(R.id.lv_admissions), 0)
                .equals("中央美术学院 2025年设计学专业招生简章")));

        // A score line opens its news page of the server.
        ListView scores = row(sections, 3).findViewById(R.id.lv_grade);
        scores.performItemClick(scores.getAdapter().getView(0, null, scores), 0, 0);
        // getNextStartedActivity takes the intent off the queue, so the later map check sees only
        // the map start.
        Intent news = shadowOf(page).getNextStartedActivity();
        assertEquals(ExamDetailsActivity.class.getName(), news.getComponent().getClassName());
        // The url extra is the server base plus a news path, for example base +
        // "App/NewsIndex/2/1" for the first score line.
        assertEquals(server.url() + "App/NewsIndex/2/1", news.getStringExtra("url"));

        // The topics are the posts of the academy's channel; one opens its post.
        ListView topics = row(sections, 4).findViewById(R.id.lv_gambit);
        assertEquals(2, topics.getCount());
        // No view is passed, so the click rests on position 0 alone.
        topics.performItemClick(null, 0, 0);
        RecyclerView post = follow(page).findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> post.getAdapter().getItemCount() > 0));
        assertEquals("欢迎报考中央美术学院的同学来交流。", text(row(post, 0), R.id.tv_content));
        assertEquals("2025-03-07 17:13", text(row(post, 0), R.id.tv_date));

        // The address opens the map of the academy.
        row(sections, 5).findViewById(R.id.tv_address).performClick();
        assertEquals(MapWebViewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Collect flips and flips back.
        page.findViewById(R.id.tv_collect).performClick();
        assertTrue(waitFor(() -> "已收藏".equals(text(page, R.id.tv_collect))));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tv_collect).performClick();
        assertTrue(waitFor(() -> "未收藏".equals(text(page, R.id.tv_collect))));
        // After collect then uncollect, user "1"'s record is back to ["5","2"], matching what
        // BrochureTest expects after its own undo.
        assertEquals("[\"5\",\"2\"]", server.store.find("schoolCollects", "id", "1").get("gids").toString());

        // More info: the academy's enrollment news, past rules and scores; a news opens its text.
        page.findViewById(R.id.click_moreinfo).performClick();
        SchoolDetailsMoreInfoActivity more = (SchoolDetailsMoreInfoActivity) follow(page);
        ListView latest = more.findViewById(R.id.lv_latestenrollmentinfo);
        assertTrue(waitFor(() -> latest.getCount() == 8));
        assertEquals(2, ((ListView) more.findViewById(R.id.lv_oldadmissions)).getCount());
        // Position 2 is the third of the eight news rows, the 设计学 brochure.
        latest.performItemClick(latest.getAdapter().getView(2, null, latest), 2, 2);
        AdmissionsDetailsActivity admission = (AdmissionsDetailsActivity) follow(more);
        assertTrue(waitFor(() -> "中央美术学院 2025年设计学专业招生简章".equals(text(admission, R.id.tv_title))));
        assertTrue(text(admission, R.id.tv_content).startsWith("一、招生计划：设计学专业"));
        // The gid extra handed to the admission page is "1".
        assertEquals("1", admission.getIntent().getStringExtra("gid"));
    }

    /**
     * Builds a fresh row from the adapter with no recycled view, so it reads the adapter's data
     * even for rows not on screen.
     */
    private static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }
}
