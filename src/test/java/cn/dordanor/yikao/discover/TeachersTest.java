/*
 * Covers the teacher list reached by the home tab's 问老师 and one teacher's page. The list test
 * checks paging and the direction and sort dropdowns. The page tests check the helped list, follow
 * and unfollow with the fans list, liking and collecting a post, and the report, block and consult
 * actions from the menu. Most actions are checked through a toast, the changed view and the record
 * server.store holds for the user, teacher or post. openTeacher reaches the page through
 * teacherFromStart and serves the last two tests.
 */
package cn.dordanor.yikao.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.FansActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;
import cn.dordanor.yikao.activity.TeacherListActivity;
import cn.dordanor.yikao.hx.ui.ChatActivity;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;
import fj.dropdownmenu.lib.view.DropdownColumnView;

/** Teachers from the home tab's 问老师: the list with its filters, a teacher's page. */
public class TeachersTest extends ServerTest {

    @Test
    public void teacherListPagesAndFilters() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        TeacherListActivity teachers = openList(main);
        RecyclerView list = teachers.findViewById(R.id.recyclerView);
        // The most popular first; the end of the list brings page 2.
        assertEquals("陈嘉怡", text(row(list, 0), R.id.tv_name));
        assertEquals("已帮助2人", text(row(list, 1), R.id.tv_helpnum));
        row(list, 9);
        // Row 9 ends the first page of ten, and page 2 brings the total to thirteen.
        rows(list, 13);

        // 教学方向 音乐 keeps its two teachers; 排序 最新 puts the latest certified first.
        DropdownColumnView direction = teachers.findViewById(R.id.lv1);
        assertTrue(waitFor(() -> direction.getCount() == 7));
        // The direction dropdown is opened before choosing. Index 2 is 音乐, which the button shows
        // afterwards.
        teachers.findViewById(R.id.btn1).performClick();
        direction.performItemClick(null, 2, 2);
        rows(list, 2);
        assertEquals("李思琪", text(row(list, 0), R.id.tv_name));
        assertEquals("音乐", text(teachers, R.id.btn1));
        ((DropdownColumnView) teachers.findViewById(R.id.lv4)).performItemClick(null, 3, 3);
        rows(list, 2);
        assertEquals("黄一帆", text(row(list, 0), R.id.tv_name));
        direction.performItemClick(null, 0, 0);
        // Index 0 lifts the direction filter, so the list returns to a first page of ten.
        rows(list, 10);
    }

    @Test
    public void followFansLikeAndCollectOnATeachersPage() {
        signIn();
        TeacherDetailsActivity page = openTeacher();
        assertEquals("2", text(page, R.id.tv_helpnum));
        // 获助 lists as many as the page counts, here and on the page of 陈雨桐, a certified user.
        tap(page.findViewById(R.id.click_helped));
        FansActivity helped = (FansActivity) follow(page);
        rows(helped.findViewById(R.id.recyclerView), 2);
        tap(row(helped.findViewById(R.id.recyclerView), 0));
        TeacherDetailsActivity certified = (TeacherDetailsActivity) follow(helped);
        // The second page's help count of 1 is awaited, and its helped list must then show exactly
        // one row.
        assertTrue(waitFor(() -> "1".equals(text(certified, R.id.tv_helpnum))));
        tap(certified.findViewById(R.id.click_helped));
        rows(follow(certified).findViewById(R.id.recyclerView), 1);
        // page is still the first teacher's activity, so these reads check it after the other
        // pages were opened.
        assertEquals("共有2条评价", text(page, R.id.click_morecomment));
        assertEquals(2, ((ListView) page.findViewById(R.id.lv_excellentcourse)).getCount());

        // Follow: the button turns, the teacher's fans list holds the user; again: unfollowed.
        page.findViewById(R.id.click_attention).performClick();
        assertTrue(waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("已关注", text(page, R.id.tv_attention));
        page.findViewById(R.id.click_fans).performClick();
        FansActivity fans = (FansActivity) follow(page);
        assertEquals("TA的粉丝", text(fans, R.id.titleContent));
        rows(fans.findViewById(R.id.recyclerView), 1);
        // Tapping follow again toggles back to unfollowed.
        page.findViewById(R.id.click_attention).performClick();
        assertTrue(waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("关注", text(page, R.id.tv_attention));

        // Like and collect the teacher's first post.
        ListView posts = page.findViewById(R.id.lv_channel);
        // The item's bean is kept to show that the clicks update it in place: likeNum and
        // isCollection change on this same object.
        AskTeacherDetailsBean.ChannelList post = (AskTeacherDetailsBean.ChannelList) posts.getAdapter().getItem(0);
        // getView with a null convertView builds a fresh row bound to item 0, so its listener acts
        // on that post.
        posts.getAdapter().getView(0, null, posts).findViewById(R.id.click_like).performClick();
        assertTrue(waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", post.likeNum);
        // The post's likes array must now hold the user id 1 as a string.
        assertTrue(server.store.find("posts", "id", "501").get("likes").toString().contains("\"1\""));
        posts.getAdapter().getView(0, null, posts).findViewById(R.id.iv_operation).performClick();
        // Collect is reached through the dialog that iv_operation opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.click_collection).performClick();
        assertTrue(waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", post.isCollection);
        assertEquals("[\"1\"]", server.store.find("posts", "id", "501").get("collects").toString());
    }

    @Test
    public void reportBlockAndChat() {
        signIn();
        TeacherDetailsActivity page = openTeacher();
        page.findViewById(R.id.right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.click_report).performClick();
        // The report option leads to a list of reasons, and click_l1 picks one of them.
        dialog.findViewById(R.id.click_l1).performClick();
        assertTrue(waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("101", server.store.find("reports", "objectId", "101").get("objectId").getAsString());

        page.findViewById(R.id.right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.click_shielding).performClick();
        // Blocking asks for confirmation in a second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast())));
        // The list leaves the blocked teacher out from then on.
        TeacherListActivity again = (TeacherListActivity) open(new Intent(page, TeacherListActivity.class));
        RecyclerView list = again.findViewById(R.id.recyclerView);
        rows(list, 10);
        // Row 1 now holds another teacher, because the blocked one is left out of the list.
        assertEquals("李思琪", text(row(list, 1), R.id.tv_name));
        JsonArray shielded = server.store.find("users", "id", "1").getAsJsonArray("shielded");
        assertEquals("[\"101\"]", shielded.toString());

        // 咨询 opens the chat with the teacher's account.
        page.findViewById(R.id.click_consult).performClick();
        // The chat is opened with the teacher's account passed as userId, not with the teacher id.
        assertEquals("13900000101", started(page, ChatActivity.class).getStringExtra("userId"));
    }

    private static TeacherListActivity openList(MainActivity main) {
        main.findViewById(R.id.click_askteacher).performClick();
        TeacherListActivity teachers = (TeacherListActivity) follow(main);
        // The first page of ten is awaited before the list is returned.
        rows(teachers.findViewById(R.id.recyclerView), 10);
        return teachers;
    }

    /** Opens 张明远's page from the list, as a signed-in user does. */
    private static TeacherDetailsActivity openTeacher() {
        TeacherDetailsActivity page = teacherFromStart(1, "张明远");
        assertEquals("张明远", text(page, R.id.tv_titleContent));
        return page;
    }
}
