/*
 * Checks the collection pages, the follow list and the fan list of the personal tab against the
 * test server. One test walks the four pages of the collection pager in order and checks that
 * tapping each first row starts an activity carrying the right id extra. On the post page it also
 * likes a post and removes it from the collection. The other test checks that the follow list
 * grows from 10 to 14 rows, that each kind of followed account opens with its own extra, and that
 * two fans are listed. The page helper moves the pager and reads the list from the fragment it
 * shows.
 */
package cn.dordanor.yikao.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.MyAttentionActivity;
import cn.dordanor.yikao.activity.MyCollectActivity;
import cn.dordanor.yikao.activity.MyFansActivity;
import cn.dordanor.yikao.activity.MyWebViewActivity;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment1;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment2;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment3;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment4;

/** My collections by kind, my follows and my fans, each opening what it lists. */
public class CollectionsTest extends MeScreens {

    @Test
    public void collectionsOpenTheirItemsAndAPostIsLikedAndUncollected() {
        signInAs("2", "13800000002");
        View tab = meTab("陈雨桐");
        tap(tab.findViewById(R.id.click_mycollect));
        MyCollectActivity collect = (MyCollectActivity) follow(tab);

        RecyclerView schools = page(collect, 0, MyCollectFragment1.class);
        rows(schools, 3);
        tap(row(schools, 0));
        // Page 0 lists schools; its first row must open with gid "4".
        assertEquals("4", shadowOf(collect).getNextStartedActivity().getStringExtra("gid"));

        RecyclerView posts = page(collect, 1, MyCollectFragment2.class);
        rows(posts, 6);
        tap(row(posts, 0));
        assertEquals("12", shadowOf(collect).getNextStartedActivity().getStringExtra("pid"));
        // The count is read before the tap so the check after it can expect one more, for example
        // "5" becoming "6".
        String likes = text(row(posts, 0), R.id.tv_likenum);
        tap(row(posts, 0).findViewById(R.id.click_like));
        assertTrue(waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(row(posts, 0), R.id.tv_likenum));
        // Removing the post from the collection through the row's menu drops the page from 6 rows
        // to 5 and leaves the post's collects array on the server empty.
        tap(row(posts, 0).findViewById(R.id.iv_operation));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.click_collection));
        assertTrue(waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        rows(posts, 5);
        assertEquals("[]", server.store.find("posts", "id", "12").get("collects").toString());

        RecyclerView articles = page(collect, 2, MyCollectFragment3.class);
        rows(articles, 5);
        tap(row(articles, 0));
        assertEquals("2", shadowOf(collect).getNextStartedActivity().getStringExtra("articleId"));

        RecyclerView papers = page(collect, 3, MyCollectFragment4.class);
        rows(papers, 3);
        tap(row(papers, 0));
        Intent practise = started(collect, MyWebViewActivity.class);
        // Papers open in a web view, at a URL built from the server address and the paper's path.
        assertEquals(server.url() + "App/Paper/811/2", practise.getStringExtra("url"));
    }

    @Test
    public void followsPageOnAndOpenTheirPagesAndFansAreListed() {
        signInAs("2", "13800000002");
        View tab = meTab("陈雨桐");
        tap(tab.findViewById(R.id.click_myattention));
        MyAttentionActivity follows = (MyAttentionActivity) follow(tab);
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        // The first page holds 10 follows; once row 9, the last of them, has been fetched, the
        // list must hold 14, so a second page of 4 has been added.
        rows(list, 10);
        row(list, 9);
        rows(list, 14);
        // A user, a teacher and an institution, each opening its own page.
        String[][] opened = {{"0", "uid", "3"}, {"2", "tid", "107"}, {"8", "iId", "207"}};
        for (String[] o : opened) {
            tap(row(list, Integer.parseInt(o[0])));
            assertEquals(o[2], shadowOf(follows).getNextStartedActivity().getStringExtra(o[1]));
        }
        assertEquals("老师", text(row(list, 2), R.id.tv_type));
        assertEquals("机构", text(row(list, 8), R.id.tv_type));

        // The fans screen is opened from the same tab, so follow reads the activity that the tab's
        // activity started last.
        tap(tab.findViewById(R.id.click_myfans));
        MyFansActivity fans = (MyFansActivity) follow(tab);
        RecyclerView fanList = fans.findViewById(R.id.recyclerView);
        rows(fanList, 2);
        assertEquals("王立", text(row(fanList, 0), R.id.tv_name));
        assertEquals("李敏", text(row(fanList, 1), R.id.tv_name));
    }

    /** The list on the collection page at position, once the pager shows it. */
    private static RecyclerView page(MyCollectActivity collect, int position, Class<? extends Fragment> cls) {
        ((ViewPager) collect.findViewById(R.id.viewPager)).setCurrentItem(position);
        // The class chooses which fragment's view is read, so it must be the fragment the pager
        // shows at that position.
        return fragmentView(collect, cls).findViewById(R.id.recyclerView);
    }
}
