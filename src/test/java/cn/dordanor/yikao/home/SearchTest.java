/*
 * Checks the search screen reached from the home search box. Typing into et_search starts a search
 * on its own: the tests only set the text and then wait. Results come in six kinds, each in its
 * own list of at most three. The more() helper opens each kind's "more" screen, checks that it
 * carries the words and its row count, and checks the screen its first row starts. The second test
 * covers empty words, new words on a "more" screen, and words typed in quick succession.
 */
package cn.dordanor.yikao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ChannelListActivity;
import cn.dordanor.yikao.activity.ExamGeneralRuleDetailsActivity;
import cn.dordanor.yikao.activity.MoreAcademySearchActivity;
import cn.dordanor.yikao.activity.MoreArticleSearchActivity;
import cn.dordanor.yikao.activity.MoreChannelArticleSearchActivity;
import cn.dordanor.yikao.activity.MoreChannelListSearchActivity;
import cn.dordanor.yikao.activity.MoreInstitutionSearchActivity;
import cn.dordanor.yikao.activity.MoreTeacherSearchActivity;
import cn.dordanor.yikao.activity.NewsDetailsActivity;
import cn.dordanor.yikao.activity.OrganizationDetailsActivity;
import cn.dordanor.yikao.activity.PostDetailsActivity;
import cn.dordanor.yikao.activity.SearchActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;

/** Searching everything from the home page, and the "more" list of each kind. */
public class SearchTest extends HomeScreens {

    @Test
    public void searchShowsEveryKindAndEachMoreListOpensItsResults() {
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.et_search)).setText("美术");
        ListView headlines = search.findViewById(R.id.lv_headline);
        // Only the headline list is awaited; the other five are read at once, so they must be
        // filled by the time it is.
        assertTrue(waitFor(() -> headlines.getAdapter() != null && headlines.getCount() == 3));
        // Up to three of each kind; the rest are behind "more".
        assertEquals(3, ((ListView) search.findViewById(R.id.lv_teacher)).getCount());
        assertEquals(3, ((ListView) search.findViewById(R.id.lv_academy)).getCount());
        assertEquals(3, ((ListView) search.findViewById(R.id.lv_channel)).getCount());
        assertEquals(3, ((ListView) search.findViewById(R.id.lv_institution)).getCount());
        assertEquals(3, ((ListView) search.findViewById(R.id.lv_article)).getCount());
        // The i1 view, shown when the screen opens, is hidden once results are in.
        assertEquals(View.GONE, search.findViewById(R.id.i1).getVisibility());
        View teacher = cell(search.findViewById(R.id.lv_teacher), 0);
        assertEquals("张明远", text(teacher, R.id.tv_name));
        // A teacher's second line joins school and kind with a slash.
        assertEquals("中央美术学院/美术", text(teacher, R.id.tv_content));
        assertEquals("美术联考报名时间汇总", text(cell(headlines, 0), R.id.tv_content3));
        // Headlines open the news details, with the article's id as articleId.
        headlines.performItemClick(null, 0, 0);
        Intent article = started(search);
        assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", article.getStringExtra("articleId"));

        // Each call gives the link, the "more" screen, its row count, the screen its first row
        // starts, the extra key and the id; institutions stop at 3 rows, headlines at 4, the
        // others at 5.
        more(search, R.id.tv_moreteacher, MoreTeacherSearchActivity.class, 5, TeacherDetailsActivity.class, "tid", "101");
        more(search, R.id.tv_moreacademy, MoreAcademySearchActivity.class, 5, ExamGeneralRuleDetailsActivity.class, "gid", "1");
        more(search, R.id.tv_morechannel, MoreChannelListSearchActivity.class, 5, ChannelListActivity.class, "cid", "12");
        more(search, R.id.tv_moreinstitution, MoreInstitutionSearchActivity.class, 3, OrganizationDetailsActivity.class, "iId", "201");
        // Articles of this kind open PostDetailsActivity with a pid, unlike headlines.
        more(search, R.id.tv_morearticle, MoreChannelArticleSearchActivity.class, 5, PostDetailsActivity.class, "pid", "19");
        more(search, R.id.tv_moreheadline, MoreArticleSearchActivity.class, 4, NewsDetailsActivity.class, "articleId", "2");
    }

    @Test
    public void emptyWordsFindNothingAndNewWordsReplaceTheMoreList() {
        Activity search = openSearch();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("舞蹈");
        // For 舞蹈 the teacher group shows and the academy group stays hidden, so groups without
        // results are hidden.
        assertTrue(waitFor(() -> search.findViewById(R.id.ll_teacher).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, search.findViewById(R.id.ll_academy).getVisibility());
        box.setText("");
        // Clearing the words hides every result group and shows i1 again, as on opening.
        assertTrue(waitFor(() -> search.findViewById(R.id.i1).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, search.findViewById(R.id.ll_teacher).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_headline).getVisibility());

        box.setText("音乐");
        assertTrue(waitFor(() -> search.findViewById(R.id.ll_teacher).getVisibility() == View.VISIBLE));
        search.findViewById(R.id.tv_moreteacher).performClick();
        Activity more = follow(search);
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // For 音乐 the teacher "more" list has four rows.
        rows(list, 4);
        assertEquals("李思琪", text(row(list, 0), R.id.tv_name));
        EditText words = more.findViewById(R.id.et_search);
        words.setText("舞蹈");
        assertTrue(waitFor(() -> text(row(list, 0), R.id.tv_name).equals("王浩然")));
        // The count stays 4 after the new words, so the new results replace the old ones and are
        // not appended.
        assertEquals(4, count(list));

        // Words typed fast: only the last one's results show, and its next page follows them.
        words.setText("学");
        // 学 is replaced before its results arrive; the list then shows ten rows, row 9 is asked
        // for, and 11 follow from 学院's next page.
        words.setText("学院");
        rows(list, 10);
        row(list, 9);
        rows(list, 11);
    }

    /** The search screen, opened from the home page's search box. */
    private Activity openSearch() {
        Activity main = home();
        main.findViewById(R.id.et_search).performClick();
        Activity search = follow(main);
        assertTrue(search instanceof SearchActivity);
        // Before any words are typed, i1 is showing.
        assertEquals(View.VISIBLE, search.findViewById(R.id.i1).getVisibility());
        return search;
    }

    /** Opens a "more" list for the words searched, checks it and opens its first row's page. */
    private static void more(Activity search, int link, Class<?> screen, int rows, Class<?> target, String key, String id) {
        search.findViewById(link).performClick();
        Activity more = follow(search);
        assertEquals(screen, more.getClass());
        // The "more" screen gets the words from the search screen in its own box, here 美术 from the
        // first test.
        assertEquals("美术", ((EditText) more.findViewById(R.id.et_search)).getText().toString());
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // The count is awaited, since the "more" screen loads its rows from the server.
        assertTrue(waitFor(() -> count(list) == rows));
        row(list, 0).performClick();
        Intent next = started(more);
        assertEquals(target.getName(), next.getComponent().getClassName());
        // Each target screen reads the row's id from its own extra key.
        assertEquals(id, next.getStringExtra(key));
    }
}
