/*
 * Covers the academy lists. The first test goes from the home tab's nationwide brochure to the
 * brochure tab, and opens an academy and a unified exam from their categories. The second test
 * pages the list, then collects and uncollects one academy while watching the favourites category
 * and the server's stored gids. Each test clicks inside MainActivity's fragment, so pages started
 * from it are followed from main.
 */
package cn.dordanor.yikao.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.ExamGeneralRuleDetailsActivity;
import cn.dordanor.yikao.activity.GeneraRegulationsDetailsActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.NationwideExaminationBrochureActivity;
import cn.dordanor.yikao.fragmnet.main.MainFragment3;

/** The academy lists: the brochure tab's categories and academies, the nationwide brochure. */
public class BrochureTest extends ServerTest {

    @Test
    public void brochureTabListsAcademiesByCategoryAndOpensThem() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        // The home tab's 全国报考简章 lists the academies of the whole country.
        main.findViewById(R.id.click_nationwideexaminationbrochure).performClick();
        NationwideExaminationBrochureActivity brochure = (NationwideExaminationBrochureActivity) follow(main);
        RecyclerView all = brochure.findViewById(R.id.recyclerView);
        // The first page holds ten academies, with 中央美术学院 first.
        rows(all, 10);
        assertEquals("中央美术学院", title(all, 0));

        // radio3 switches to the brochure tab, whose view is MainFragment3's.
        main.findViewById(R.id.radio3).performClick();
        View tab = fragmentView(main, MainFragment3.class);
        RecyclerView left = tab.findViewById(R.id.rv_left);
        RecyclerView right = tab.findViewById(R.id.recyclerView);
        // "全部" is chosen first; then 收藏夹, 美术统考 and the provinces follow the server's list.
        rows(right, 10);
        assertEquals("简章", ((TextView) tab.findViewById(R.id.titleContent)).getText().toString());
        // Nine category rows; the later clicks use row 0 as favourites, row 2 as the unified exams
        // and row 4 as 山东.
        assertEquals(9, left.getAdapter().getItemCount());
        assertEquals("山东", title(left, 4));

        row(left, 4).performClick();
        // 山东 narrows the right list to two academies.
        rows(right, 2);
        assertEquals("山东艺术学院", title(right, 0));
        row(right, 0).performClick();
        ExamGeneralRuleDetailsActivity details = (ExamGeneralRuleDetailsActivity) follow(main);
        assertTrue(waitFor(() -> "山东艺术学院".equals(text(details, R.id.tv_title))));
        assertEquals("招生1500人", text(details, R.id.tv_number));

        // The unified exams open their own page, named with 统考.
        row(left, 2).performClick();
        // The unified-exam category holds three exams, and its rows open
        // GeneraRegulationsDetailsActivity instead of the academy page.
        rows(right, 3);
        assertEquals("山东美术统考", title(right, 0));
        row(right, 0).performClick();
        GeneraRegulationsDetailsActivity exam = (GeneraRegulationsDetailsActivity) follow(main);
        assertEquals("山东美术统考", text(exam, R.id.tv_name));
        assertTrue(waitFor(() -> ((ListView) exam.findViewById(R.id.lv_top2)).getCount() == 3));
    }

    @Test
    public void listPagesOnAndCollectFlipsAndShowsInFavourites() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.radio3).performClick();
        View tab = fragmentView(main, MainFragment3.class);
        RecyclerView left = tab.findViewById(R.id.rv_left);
        RecyclerView right = tab.findViewById(R.id.recyclerView);
        rows(right, 10);
        // Reaching the end asks for page 2, which is added below page 1.
        right.scrollToPosition(9);
        rows(right, 12);
        assertEquals("中央美术学院", title(right, 0));
        assertEquals("四川美术学院", title(right, 11));

        // Scrolling back lays row 0 out again before its collect button is read.
        right.scrollToPosition(0);
        TextView collect = row(right, 0).findViewById(R.id.tv_collect);
        assertEquals("未收藏", collect.getText().toString());
        collect.performClick();
        assertTrue(waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> "已收藏".equals(((TextView) row(right, 0).findViewById(R.id.tv_collect)).getText().toString())));
        JsonArray mine = server.store.find("schoolCollects", "id", "1").getAsJsonArray("gids");
        // The collected academy's gid "1" now appears among user "1"'s gids.
        assertTrue(mine.toString().contains("\"1\""));

        // 收藏夹 lists what was collected, the latest first.
        row(left, 0).performClick();
        // Favourites list three academies, and the one collected just now leads.
        rows(right, 3);
        assertEquals("中央美术学院", title(right, 0));
        ((TextView) row(right, 0).findViewById(R.id.tv_collect)).performClick();
        assertTrue(waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> "未收藏".equals(((TextView) row(right, 0).findViewById(R.id.tv_collect)).getText().toString())));
        // Uncollecting from favourites leaves ["5","2"], as in AcademyDetailsTest.
        assertEquals("[\"5\",\"2\"]", mine.toString());
    }

    /**
     * Package-private and static so UnifiedExamTest can import it for its own lists.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }
}
