/*
 * Checks the home tab against the test server: the teacher and institution grids, the group tabs
 * with their paging and pull-to-refresh, the three kinds of banner target, and the "more
 * recommended" path to an institution's articles. Each test starts with home(), then waits for the
 * server-loaded adapters before reading text off rows and cells. Screens that only need their
 * launch checked are read with started(), which takes the intent off the list without running it.
 * Screens the test goes on into are entered with follow() or open().
 */
package cn.dordanor.yikao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RadioButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.AlipayWebViewActivity;
import cn.dordanor.yikao.activity.HeadlineListActivity;
import cn.dordanor.yikao.activity.NewsDetailsActivity;
import cn.dordanor.yikao.activity.NewsDetailsActivity1;
import cn.dordanor.yikao.activity.OrganizationDetailsActivity;
import cn.dordanor.yikao.activity.RecommendListActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;

/** The home feed, its banner and recommendations, and the lists they lead to. */
public class HomeFeedTest extends HomeScreens {

    @Test
    public void homeShowsRecommendationsAndGroupTabsWhoseArticlesPageOn() {
        Activity main = home();
        GridView teachers = main.findViewById(R.id.gv1);
        GridView institutions = main.findViewById(R.id.gv2);
        // The two grids and the tab pager fill separately, so the wait covers all three before any
        // is read.
        assertTrue(waitFor(() -> teachers.getCount() == 2 && institutions.getCount() == 2
                && ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null));
        // The tab titles follow the saved column order; ColumnTest shows a changed order carried
        // over to these tabs.
        assertEquals("推荐 报考 院校 美术 音乐", tabs(main));
        View teacher = cell(teachers, 0);
        assertEquals("张明远", text(teacher, R.id.tv_title));
        assertEquals("北京", text(teacher, R.id.tv_city));
        assertEquals("美术", text(teacher, R.id.tv_kind));
        assertEquals("青藤画室", text(cell(institutions, 0), R.id.tv_title));
        // Clicking an item with a null view at position 0 is enough to make the grid start the
        // teacher's screen.
        teachers.performItemClick(null, 0, 0);
        Intent page = started(main);
        assertEquals(TeacherDetailsActivity.class.getName(), page.getComponent().getClassName());
        // Teachers pass their id as tid; institutions, below, pass theirs as iId.
        assertEquals("101", page.getStringExtra("tid"));
        institutions.performItemClick(null, 1, 1);
        page = started(main);
        assertEquals(OrganizationDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("202", page.getStringExtra("iId"));

        // The 美术 tab lists its articles ten at a time; the end of the list adds the next ten.
        RecyclerView art = tabList(main, 3);
        // The first page of the tab holds ten articles.
        assertTrue(waitFor(() -> count(art) == 10));
        assertEquals("素描静物入门：从几何体开始", text(row(art, 0), R.id.tv_title));
        assertEquals("墨韵画室", text(row(art, 0), R.id.tv_author));
        row(art, 9);
        // Twelve in all means the second page adds only two, after row 9 at the end of the first
        // page.
        rows(art, 12);
        // Pulling the page down (from the top of the list) reloads the first page.
        row(art, 0);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // Refreshing drops the second page and goes back to ten rows.
        assertTrue(waitFor(() -> count(art) == 10));

        // Row 1 is article 5; opening that intent shows its title in the title bar.
        row(art, 1).performClick();
        Intent details = started(main);
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getStringExtra("articleId"));
        assertEquals("色彩写生的冷暖关系", text(open(details).findViewById(R.id.titbar), R.id.titleContent));
    }

    @Test
    public void bannerOpensItsThreeKindsOfTarget() {
        Activity main = home();
        // The cast relies on the Banner's first child being the ViewPager of its pages.
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        // The banner has three items, one of each kind of target.
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3));

        // A link opens its page, here an article of the server.
        pages.getChildAt(0).performClick();
        Activity web = follow(main);
        // The link target opens NewsDetailsActivity1 and loads article 1's page from the server.
        assertTrue(web instanceof NewsDetailsActivity1);
        assertEquals("2025年艺考政策变化一览", text(web.findViewById(R.id.titbar), R.id.titleContent));
        assertEquals(server.url() + "App/ArticleIndex/1",
                shadowOf((WebView) web.findViewById(R.id.web_dataurl)).getLastLoadedUrl());

        // The VIP one opens the purchase page, the exam one the second tab.
        pages.getChildAt(1).performClick();
        Intent vip = started(main);
        assertEquals(AlipayWebViewActivity.class.getName(), vip.getComponent().getClassName());
        // The purchase screen gets its page as the url extra, built from server.url().
        assertEquals(server.url() + "App/VipIndex/1/1", vip.getStringExtra("url"));
        // Turning to the third page adds its view last (the first one's is let go).
        pages.setCurrentItem(2, false);
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        // The exam banner switches the main screen to its second tab, radio2.
        assertTrue(waitFor(() -> ((RadioButton) main.findViewById(R.id.radio2)).isChecked()));
    }

    @Test
    public void moreRecommendedListsThemAndAnInstitutionsArticlesOpen() {
        Activity main = home();
        // Only the teacher grid is awaited, since the "more" link leads to a list of its own.
        assertTrue(waitFor(() -> ((GridView) main.findViewById(R.id.gv1)).getCount() == 2));
        main.findViewById(R.id.click_morerecommended).performClick();
        Activity recommended = follow(main);
        assertTrue(recommended instanceof RecommendListActivity);
        RecyclerView list = recommended.findViewById(R.id.recyclerView);
        // The list mixes kinds: row 1 is a teacher, row 2 an institution, and each opens its own
        // screen.
        assertTrue(waitFor(() -> count(list) == 4));
        assertEquals("李思琪", text(row(list, 1), R.id.tv_title));
        row(list, 2).performClick();
        Activity institution = follow(recommended);
        assertTrue(institution instanceof OrganizationDetailsActivity);
        assertEquals("201", institution.getIntent().getStringExtra("iId"));

        // Its articles ("共有2条文章") list the articles of that institution.
        assertTrue(waitFor(() -> text(institution.getWindow().getDecorView(), R.id.click_articlenumum).equals("共有2条文章")));
        // The article count is itself the link to that institution's article list.
        institution.findViewById(R.id.click_articlenumum).performClick();
        Activity headlines = follow(institution);
        assertTrue(headlines instanceof HeadlineListActivity);
        RecyclerView articles = headlines.findViewById(R.id.recyclerView);
        // Two rows here match the 共有2条文章 label the institution showed.
        assertTrue(waitFor(() -> count(articles) == 2));
        assertEquals("青藤画室暑期集训招生简章", text(row(articles, 1), R.id.tv_title));
        row(articles, 1).performClick();
        // The institution's article opens the news details, with its id 302 as articleId.
        assertEquals("302", started(headlines).getStringExtra("articleId"));
    }
}
