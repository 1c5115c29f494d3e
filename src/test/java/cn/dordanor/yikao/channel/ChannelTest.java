/*
 * Exercises the classmates circle as the seed user. The tests cover the my-channels list,
 * following a channel from the find tab's hot list, the paged list of all channels, a category's
 * channels with follow and unfollow, and the search that returns both channels and posts. Each
 * test starts with signIn and openCircle, then moves screen to screen with follow, using waitFor
 * on every list the server fills. count and openCircle are package-level, so PostTest reuses them
 * through static imports.
 */
package cn.dordanor.yikao.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.ChannelClassificationListActivity;
import cn.dordanor.yikao.activity.ChannelListActivity;
import cn.dordanor.yikao.activity.ChannelSearchActivity;
import cn.dordanor.yikao.activity.ClassmateCircleListActivity;
import cn.dordanor.yikao.activity.ClassmatesCircleActivity;
import cn.dordanor.yikao.activity.MainActivity;

/** My channels, finding and following channels, the categories and the channel search. */
public class ChannelTest extends ServerTest {

    @Test
    public void myChannelsFindFollowAndHotChannelsPageOn() {
        signIn();
        ClassmatesCircleActivity circle = openCircle();
        // The seed user follows two channels at the start. The wait is needed because count stays
        // 0 until the list gets an adapter.
        assertTrue(waitFor(() -> count(circle, R.id.lv_foucu) == 2));
        assertEquals("素描交流", text(cell(circle.findViewById(R.id.lv_foucu), 0), R.id.tv_name));

        // 添加喜欢的频道 switches to the find tab: the most followed channels, then the categories.
        circle.findViewById(R.id.click_add).performClick();
        // The find tab fills two lists, so both counts are awaited together: three hot channels
        // and four categories.
        assertTrue(waitFor(() -> count(circle, R.id.lv_hot) == 3 && count(circle, R.id.lv_channel) == 4));
        // Row 0 is a channel the user already follows, while row 2, 钢琴考级, is not yet followed.
        assertEquals("已关注", text(cell(circle.findViewById(R.id.lv_hot), 0), R.id.click_focus));
        View piano = cell(circle.findViewById(R.id.lv_hot), 2);
        assertEquals("钢琴考级", text(piano, R.id.tv_name));
        piano.findViewById(R.id.click_focus).performClick();
        assertTrue(waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        // The same row now shows the followed label.
        assertEquals("已关注", text(cell(circle.findViewById(R.id.lv_hot), 2), R.id.click_focus));
        // Row 1 of the category list is 音乐, the category the second test opens.
        assertEquals("音乐", text(cell(circle.findViewById(R.id.lv_channel), 1), R.id.tv_title));

        // My channels now list it.
        circle.findViewById(R.id.rb0).performClick();
        // Back on rb0, my channels hold three rows, with the new follow last.
        assertTrue(waitFor(() -> count(circle, R.id.lv_foucu) == 3));
        assertEquals("钢琴考级", text(cell(circle.findViewById(R.id.lv_foucu), 2), R.id.tv_name));

        // 热门频道's "more" lists all channels, ten a page; the end of the list adds page 2.
        circle.findViewById(R.id.rb1).performClick();
        assertTrue(waitFor(() -> count(circle, R.id.lv_hot) == 3));
        // click_more opens ClassmateCircleListActivity under the 热门频道 title, and rows expects its
        // first page of ten.
        circle.findViewById(R.id.click_more).performClick();
        ClassmateCircleListActivity hot = (ClassmateCircleListActivity) follow(circle);
        RecyclerView list = hot.findViewById(R.id.recyclerView);
        rows(list, 10);
        assertEquals("热门频道", text(hot.findViewById(R.id.titbar), R.id.titleContent));
        // Scrolling to the last loaded row asks for page two. Seventeen channels in all means page
        // two brings seven more, the last being 浙江美术统考.
        list.scrollToPosition(9);
        rows(list, 17);
        assertEquals("浙江美术统考", text(row(list, 16), R.id.tv_name));
    }

    @Test
    public void categoryChannelsFollowFlipsBackAndSearchFindsChannelsAndPosts() {
        signIn();
        ClassmatesCircleActivity circle = openCircle();
        // titRight opens the category grid.
        circle.findViewById(R.id.titRight).performClick();
        ChannelClassificationListActivity classes = (ChannelClassificationListActivity) follow(circle);
        AdapterView<?> grid = classes.findViewById(R.id.lv_classification);
        // getAdapter is checked first, because the grid has none until the categories arrive.
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getCount() == 4));
        // Builds row 1's view straight from the adapter to check its name before clicking it.
        assertEquals("音乐", text(grid.getAdapter().getView(1, null, grid), R.id.tv_name));
        // performItemClick at position 1 opens the 音乐 category's channel list.
        grid.performItemClick(null, 1, 1);

        ClassmateCircleListActivity music = (ClassmateCircleListActivity) follow(classes);
        RecyclerView list = music.findViewById(R.id.recyclerView);
        rows(list, 3);
        assertEquals("音乐", text(music.findViewById(R.id.titbar), R.id.titleContent));
        // 乐理答疑 has no posts and is not followed. Following and then unfollowing it must leave
        // store channel 8 with an empty followers array.
        assertEquals("乐理答疑", text(row(list, 2), R.id.tv_name));
        assertEquals("0条动态", text(row(list, 2), R.id.tv_number));
        row(list, 2).findViewById(R.id.click_focus).performClick();
        assertTrue(waitFor(() -> "已关注".equals(text(row(list, 2), R.id.click_focus))));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        row(list, 2).findViewById(R.id.click_focus).performClick();
        assertTrue(waitFor(() -> "关注".equals(text(row(list, 2), R.id.click_focus))));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", server.store.find("channels", "id", "8").get("followers").toString());

        // The search box opens the search: channels and posts as typed, three of each at most.
        classes.findViewById(R.id.et_search).performClick();
        ChannelSearchActivity search = (ChannelSearchActivity) follow(classes);
        ((EditText) search.findViewById(R.id.et_search)).setText("素描");
        assertTrue(waitFor(() -> count(search, R.id.lv_channel) == 1 && count(search, R.id.lv_article) == 3));
        // With only one channel the more-channels link stays hidden. The post list, held to three,
        // shows its more link.
        assertEquals(View.GONE, search.findViewById(R.id.tv_morechannel).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_morearticle).getVisibility());
        assertEquals("素描的构图一般怎么起稿？", text(cell(search.findViewById(R.id.lv_article), 0), R.id.tv_content2));
        AdapterView<?> channels = search.findViewById(R.id.lv_channel);
        // Item 0 opens 素描交流's post list, titled with the channel name.
        channels.performItemClick(null, 0, 0);
        ChannelListActivity channel = (ChannelListActivity) follow(search);
        assertEquals("素描交流", text(channel.findViewById(R.id.titbar), R.id.titleContent));
    }

    /** Opens the classmates circle as the home tab's 同窗圈 button does. */
    static ClassmatesCircleActivity openCircle() {
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.click_classmatescircle).performClick();
        return (ClassmatesCircleActivity) follow(main);
    }

    /** The rows of the list (an AdapterView) with this id, 0 while it has no adapter. */
    static int count(Activity activity, int id) {
        AdapterView<?> list = activity.findViewById(id);
        // Returns 0 both when the id is not in the activity and when no adapter is set yet. This
        // lets waitFor conditions poll before a list loads without throwing.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
