package cn.dordanor.yikao.academy;

import static cn.dordanor.yikao.academy.BrochureTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.ExamScoreActivity;
import cn.dordanor.yikao.activity.GeneraRegulationsDetailsActivity;
import cn.dordanor.yikao.activity.GeneralRegulationDetailsActivity;
import cn.dordanor.yikao.activity.GeneralRegulationsInfoActivity;

/** A unified exam's page: its sections, exam info in two kinds and its score news. */
public class UnifiedExamTest extends ServerTest {

    @Test
    public void examPageOpensItsAdmissionsInfoAndScores() {
        signIn();
        // 美术统考 lists the three unified exams; 山东美术统考 comes first.
        GeneraRegulationsDetailsActivity page = (GeneraRegulationsDetailsActivity) fromBrochure(2, 3, 0);
        assertTrue(waitFor(() -> ((ListView) page.findViewById(R.id.lv_top2)).getCount() == 3));
        assertEquals(5, ((TabLayout) page.findViewById(R.id.tab_layout)).getTabCount());

        // A question from its first info row, a recruitment page, goes to the unified exam.
        ListView infoRows = page.findViewById(R.id.lv_top2);
        infoRows.performItemClick(infoRows.getAdapter().getView(0, null, infoRows), 0, 0);
        Activity news = follow(page);
        tap(news.findViewById(R.id.click_askquestions));
        Activity ask = follow(news);
        ((EditText) ask.findViewById(R.id.et_content)).setText("统考几月报名？");
        tap(ask.findViewById(R.id.click_commit));
        assertTrue(waitFor(ask::isFinishing));
        JsonObject question = server.store.list("questions").get(0).getAsJsonObject();
        assertEquals("31", question.get("gid").getAsString());
        assertEquals("1", question.get("type").getAsString());

        // An admission opens its page under its own title.
        RecyclerView sections = page.findViewById(R.id.recycler_view);
        ListView recruit = row(sections, 0).findViewById(R.id.lv_admissions);
        recruit.performItemClick(recruit.getAdapter().getView(1, null, recruit), 1, 1);
        Intent admission = shadowOf(page).getNextStartedActivity();
        assertEquals(GeneralRegulationDetailsActivity.class.getName(), admission.getComponent().getClassName());
        assertEquals("山东美术统考考生须知", admission.getStringExtra("title"));
        assertEquals(server.url() + "App/RecruitStudentIndex/29", admission.getStringExtra("url"));

        // Exam info in its two kinds; each opens its news page.
        page.findViewById(R.id.click_all).performClick();
        GeneralRegulationsInfoActivity info = (GeneralRegulationsInfoActivity) follow(page);
        RecyclerView list = info.findViewById(R.id.recyclerView);
        rows(list, 3);
        assertEquals("山东美术统考招生考试资讯 1", title(list, 0));
        info.findViewById(R.id.rb2).performClick();
        rows(list, 1);
        assertEquals("山东美术统考考试动态：考场安排", title(list, 0));
        row(list, 0).performClick();
        assertEquals(server.url() + "App/NewsIndex/1/18",
                shadowOf(info).getNextStartedActivity().getStringExtra("url"));

        // The score news, and the exam's website handed on to its course list.
        info.findViewById(R.id.click_scores).performClick();
        ExamScoreActivity scores = (ExamScoreActivity) follow(info);
        ListView lv1 = scores.findViewById(R.id.lv1);
        assertTrue(waitFor(() -> lv1.getCount() == 2));
        scores.findViewById(R.id.click_schoolcourselist).performClick();
        Intent courses = shadowOf(scores).getNextStartedActivity();
        assertEquals(server.url() + "App/Site/1/31", courses.getStringExtra("websiteUrl"));
        assertEquals(server.url() + "App/ExamResult/31", courses.getStringExtra("resultUrl"));
        // Lets the tapped buttons take taps again (ButterKnife re-enables them on the main looper).
        shadowOf(Looper.getMainLooper()).idle();
    }
}
