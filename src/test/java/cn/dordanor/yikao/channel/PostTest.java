/*
 * Covers posts as the seed user: a channel's newest and hottest tabs, a post's details with like,
 * collect, report and threaded comments, and publishing a post with a picked image. It also covers
 * another user's page, deleting one's own post, and an academy's channel reached from its page.
 * Screens are reached by clicking through and picking up each started activity with follow, and
 * every result the server produces is polled with waitFor. openChannel and page find a channel and
 * the RecyclerView inside each of its tab fragments, and idle lets the main looper catch up
 * between taps.
 */
package cn.dordanor.yikao.channel;

import static cn.dordanor.yikao.channel.ChannelTest.count;
import static cn.dordanor.yikao.channel.ChannelTest.openCircle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.ChannelListActivity;
import cn.dordanor.yikao.activity.ClassmatesCircleActivity;
import cn.dordanor.yikao.activity.ClassmatesCircleListActivity;
import cn.dordanor.yikao.activity.DomesticConsumerDetailsActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.PostDetailsActivity;
import cn.dordanor.yikao.activity.ReleasePostActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;
import cn.dordanor.yikao.activity.UserChannelArticleActivity;
import cn.dordanor.yikao.fragmnet.channel.ChannelListFragment1;
import cn.dordanor.yikao.fragmnet.channel.ChannelListFragment2;

/**
 * A channel's newest and hottest posts, a post with like, collect, report and comments,
 * publishing a post with a picture, and another user's page with their posts.
 */
public class PostTest extends ServerTest {

    @Test
    public void channelPostsNewestHottestAndPostDetailsLikeCollectReportComment() {
        signIn();
        ChannelListActivity channel = openChannel();
        // The two tabs are separate fragments, newest and hottest, each with its own RecyclerView
        // and its own paged load.
        RecyclerView newest = page(channel, ChannelListFragment1.class);
        RecyclerView hottest = page(channel, ChannelListFragment2.class);
        rows(newest, 10);
        rows(hottest, 10);
        // Newest-first order puts this post at row 0.
        assertEquals("这周的作业终于完成了！", text(row(newest, 0), R.id.tv_content));
        // Dates show as sent; an uncertified author has no badge, a certified senior student one.
        assertEquals("2025-03-05 10:24", text(row(newest, 0), R.id.tv_date));
        // INVISIBLE rather than GONE keeps the badge's space in the row.
        assertEquals(View.INVISIBLE, row(newest, 0).findViewById(R.id.tv_identity).getVisibility());
        assertEquals("师姐", text(row(newest, 3), R.id.tv_identity));
        // Scrolling to row 9 loads page two, so 17 rows means the channel has seven more posts.
        newest.scrollToPosition(9);
        rows(newest, 17);
        assertEquals("结构总是画不准，有什么好方法吗？", text(row(hottest, 0), R.id.tv_content));

        // Row 1 of hottest is post 1 in the store, the post collected and reported below.
        row(hottest, 1).performClick();
        PostDetailsActivity post = (PostDetailsActivity) follow(channel);
        RecyclerView comments = post.findViewById(R.id.recyclerView);
        // The count label and the list are awaited together, since both fill only after loading.
        // Row 0 of the comment list is the post header, and comments start at row 1.
        assertTrue(waitFor(() -> "全部评论11".equals(text(post.getWindow().getDecorView(), R.id.tv_num))
                && comments.getAdapter().getItemCount() == 11));
        View head = row(comments, 0);
        assertEquals("今天画了一组石膏几何体，求大家指点明暗关系。", text(head, R.id.tv_content));
        assertEquals("学到了，谢谢分享。", text(row(comments, 1), R.id.tv_content));

        // Like and then unlike move the count from 2 to 3 and back, each with its own toast.
        head.findViewById(R.id.click_like).performClick();
        assertTrue(waitFor(() -> "3".equals(text(head, R.id.tv_likenum))));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        head.findViewById(R.id.click_like).performClick();
        assertTrue(waitFor(() -> "2".equals(text(head, R.id.tv_likenum))));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());

        // The operation dialog collects and reports the post.
        head.findViewById(R.id.iv_operation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("收藏", text(dialog.getWindow().getDecorView(), R.id.click_collection));
        dialog.findViewById(R.id.click_collection).performClick();
        assertTrue(waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && !dialog.isShowing()));
        head.findViewById(R.id.iv_operation).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.click_report).performClick();
        // The report reasons are in the same dialog after click_report, and click_l2 sends one of
        // them.
        report.findViewById(R.id.click_l2).performClick();
        assertTrue(waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server now lists user 1 in the post's collects and holds one report entry.
        assertEquals("[\"1\"]", server.store.find("posts", "id", "1").get("collects").toString());
        assertEquals(1, server.store.find("posts", "id", "1").getAsJsonArray("reports").size());

        // A comment needs text; a tap on a comment makes the next one its reply.
        post.findViewById(R.id.click_commentcommit).performClick();
        // An empty comment is refused. idle then lets the commit button become usable before the
        // next try.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        idle();
        EditText input = post.findViewById(R.id.et_commentcontent);
        input.setText("明暗交界线再清楚些");
        post.findViewById(R.id.click_commentcommit).performClick();
        // A new comment is shown first, at row 1 under the header, with the signed-in user 林晓 as
        // its author.
        assertTrue(waitFor(() -> "全部评论12".equals(text(post.getWindow().getDecorView(), R.id.tv_num))
                && "明暗交界线再清楚些".equals(text(row(comments, 1), R.id.tv_content))));
        assertEquals("林晓", text(row(comments, 1), R.id.tv_username));
        // Tapping row 2, 李敏's comment, makes it the reply target, which the input hint shows.
        row(comments, 2).performClick();
        assertEquals("回复李敏", input.getHint().toString());
        input.setText("谢谢");
        post.findViewById(R.id.click_commentcommit).performClick();
        // The reply appears at row 1 naming whom it answers. The hint then goes back to 回复楼主, so a
        // reply target lasts for one send only.
        assertTrue(waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast())
                && "谢谢".equals(text(row(comments, 1), R.id.tv_content))));
        assertEquals("李敏", text(row(comments, 1), R.id.tv_replyname));
        // The next one is a comment on the post again.
        assertEquals("回复楼主", input.getHint().toString());
        input.setText("画得真好");
        post.findViewById(R.id.click_commentcommit).performClick();
        assertTrue(waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())));
        // higherId is empty for a top-level comment, which shows the reply target was cleared.
        assertEquals("", server.store.find("postComments", "content", "画得真好").get("higherId").getAsString());
    }

    @Test
    public void followedChannelsFeedPagesOnAndLikes() {
        signIn();
        ClassmatesCircleActivity circle = openCircle();
        // click_classmatescircle on the circle screen opens the feed of posts from followed
        // channels.
        circle.findViewById(R.id.click_classmatescircle).performClick();
        ClassmatesCircleListActivity feed = (ClassmatesCircleListActivity) follow(circle);
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        rows(list, 10);
        View first = row(list, 0);
        assertEquals("水粉和水彩哪个更适合联考？", text(first, R.id.tv_content));
        assertEquals(View.VISIBLE, first.findViewById(R.id.item1).getVisibility());
        first.findViewById(R.id.click_like).performClick();
        // Row 0 is fetched again for the check, and its like count now reads 1.
        assertTrue(waitFor(() -> "1".equals(text(row(list, 0), R.id.tv_likenum))));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // Page two brings the feed to 19 rows.
        list.scrollToPosition(9);
        rows(list, 19);
    }

    @Test
    public void releasedPostWithPictureShowsFirstInTheChannel() throws Exception {
        signIn();
        ChannelListActivity channel = openChannel();
        RecyclerView newest = page(channel, ChannelListFragment1.class);
        rows(newest, 10);
        // iv_cart on the channel screen opens the release form for this channel.
        channel.findViewById(R.id.iv_cart).performClick();
        ReleasePostActivity release = (ReleasePostActivity) follow(channel);
        release.findViewById(R.id.click_release).performClick();
        // Publishing with no text is refused with a toast.
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        idle();

        // The album, a device, hands the picked file back as the picture stand-in does.
        release.findViewById(R.id.click_addimg).performClick();
        Intent album = shadowOf(release).getNextStartedActivityForResult().intent;
        // The temporary file holds four bytes, the size checked against the server's copy at the
        // end.
        File picture = File.createTempFile("pick", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(release).receiveResult(album, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));
        // The chosen image shows as one cell of gv_img.
        assertEquals(1, ((GridView) release.findViewById(R.id.gv_img)).getCount());
        idle();
        ((EditText) release.findViewById(R.id.et_content)).setText("今天的色彩作业");
        release.findViewById(R.id.click_release).performClick();

        // The release screen finishes once the post is accepted, so isFinishing is the signal to
        // wait for.
        assertTrue(waitFor(release::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The newest tab of the channel underneath shows the new post first, with its image grid
        // visible.
        assertTrue(waitFor(() -> "今天的色彩作业".equals(text(row(newest, 0), R.id.tv_content))));
        assertEquals(View.VISIBLE, row(newest, 0).findViewById(R.id.gv_img).getVisibility());
        // The stored post names the uploaded file in imgUrl, and server.store.uploads holds the
        // same four bytes under that name.
        String name = server.store.find("posts", "content", "今天的色彩作业").getAsJsonArray("imgUrl").get(0).getAsString();
        assertEquals(4, server.store.uploads.get(name).length);
    }

    @Test
    public void userPageFollowsAndCollectsTheTappedPostThenListsAllPosts() {
        signIn();
        // A plain user's page, from the people 张明远 helped.
        TeacherDetailsActivity teacher = teacherFromStart(1, "张明远");
        tap(teacher.findViewById(R.id.click_helped));
        Activity helped = follow(teacher);
        tap(row(helped.findViewById(R.id.recyclerView), 1));
        DomesticConsumerDetailsActivity page = (DomesticConsumerDetailsActivity) follow(helped);
        assertTrue(waitFor(() -> "王立".equals(text(page.getWindow().getDecorView(), R.id.tv_name))));
        // 王立 has six posts, and his page lists three of them.
        assertEquals("6", text(page.getWindow().getDecorView(), R.id.tv_postnum));
        assertEquals(3, count(page, R.id.lv_channel));
        // Following adds user 3 to user 1's follows in the store.
        page.findViewById(R.id.click_attention).performClick();
        assertTrue(waitFor(() -> "已关注".equals(text(page.getWindow().getDecorView(), R.id.tv_attention))));
        assertEquals("[\"3\"]", server.store.find("users", "id", "1").get("follows").toString());

        // Collecting a post collects that post and leaves the follow as it is.
        View first = cell(page.findViewById(R.id.lv_channel), 0);
        assertEquals("欢迎报考中央美术学院的同学来交流。", text(first, R.id.tv_content));
        // Collecting post 19 from a row must leave the page's follow label unchanged.
        first.findViewById(R.id.iv_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.click_collection).performClick();
        assertTrue(waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("[\"1\"]", server.store.find("posts", "id", "19").get("collects").toString());
        assertEquals("已关注", text(page.getWindow().getDecorView(), R.id.tv_attention));

        // click_gambit opens all of the user's posts, six rows shown with their channel titles.
        page.findViewById(R.id.click_gambit).performClick();
        UserChannelArticleActivity all = (UserChannelArticleActivity) follow(page);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        rows(list, 6);
        assertEquals("中央美术学院", text(row(list, 0), R.id.tv_title));
        row(list, 0).findViewById(R.id.iv_operation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog reads 取消收藏 because post 19, row 0 here, was collected on the page before.
        // Using it empties collects.
        assertEquals("取消收藏", text(dialog.getWindow().getDecorView(), R.id.click_collection));
        dialog.findViewById(R.id.click_collection).performClick();
        assertTrue(waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("[]", server.store.find("posts", "id", "19").get("collects").toString());
        // The last row is post 3. The test only reads the started intent's pid and does not open
        // the detail screen.
        row(list, 5).performClick();
        assertEquals("3", shadowOf(all).getNextStartedActivity().getStringExtra("pid"));
    }

    @Test
    public void ownPostIsDeletedFromMyPage() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.radio5).performClick();
        // The profile tab's views appear only once its fragment is attached, hence the wait for
        // click_personaldata.
        assertTrue(waitFor(() -> main.findViewById(R.id.click_personaldata) != null));
        main.findViewById(R.id.click_personaldata).performClick();
        Activity mine = follow(main);
        // The personal page lists the seed user's three posts.
        assertTrue(waitFor(() -> count(mine, R.id.lv_channel) == 3));
        cell(mine.findViewById(R.id.lv_channel), 0).findViewById(R.id.iv_operation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Deleting the first row removes post 9 from the store and drops the list to two rows.
        dialog.findViewById(R.id.click_delete).performClick();
        assertTrue(waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && count(mine, R.id.lv_channel) == 2));
        assertEquals(null, server.store.find("posts", "id", "9"));
    }

    @Test
    public void academyChannelOpenedByItsRelationShowsPostsInBothTabs() {
        signIn();
        // 进入话题 on 山东艺术学院's page opens the channel whose relation is the academy's id.
        Activity academy = fromBrochure(4, 2, 0);
        RecyclerView sections = academy.findViewById(R.id.recycler_view);
        // The wait is for more than four sections, because row 4 holds the 进入话题 button.
        assertTrue(waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 4));
        row(sections, 4).findViewById(R.id.click_alltopic).performClick();
        ChannelListActivity channel = (ChannelListActivity) follow(academy);
        RecyclerView newest = page(channel, ChannelListFragment1.class);
        RecyclerView hottest = page(channel, ChannelListFragment2.class);
        rows(newest, 2);
        rows(hottest, 2);
        assertEquals("今年山东艺术学院的速写考题有人知道方向吗？", text(row(newest, 0), R.id.tv_content));
        // Not followed yet, the description opens by itself; its button follows the channel.
        PopupWindow about = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(about.isShowing());
        assertEquals("山东艺术学院的报考交流。", text(about.getContentView(), R.id.tv_content));
        about.getContentView().findViewById(R.id.click_know).performClick();
        assertTrue(waitFor(() -> "取消关注".equals(text(about.getContentView(), R.id.click_know))));
        assertEquals("[\"1\"]", server.store.find("channels", "id", "14").get("followers").toString());
    }

    /** Lets the main looper run what is due, e.g. the re-enabling of a just-clicked button. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the first of my channels (素描交流) from the classmates circle. */
    private static ChannelListActivity openChannel() {
        ClassmatesCircleActivity circle = openCircle();
        // Waits for the two followed channels so that cell 0 exists before it is clicked.
        assertTrue(waitFor(() -> count(circle, R.id.lv_foucu) == 2));
        cell(circle.findViewById(R.id.lv_foucu), 0).performClick();
        return (ChannelListActivity) follow(circle);
    }

    /** The post list of the channel's tab shown by this fragment class. */
    private static RecyclerView page(ChannelListActivity channel, Class<? extends Fragment> tab) {
        // Both tabs use the same recyclerView id, so the lookup is scoped to the view of the given
        // fragment class.
        return fragmentView(channel, tab).findViewById(R.id.recyclerView);
    }
}
