/*
 * Drives the article details screen against the test server. The first test reaches an article
 * from the 美术 home tab and checks its title and web page. It then toggles like and collect, tries
 * to share, and posts comments and a reply through popups. Within that one test the comment count
 * shown in tv_count climbs from 0 to 3. The second test opens an article directly with the intent
 * from article() and works through its separate comments page. The third builds the details screen
 * with a controller, so that pausing and resuming it can stand for coming back after signing up.
 */
package cn.dordanor.yikao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ArticleCommentActivity;
import cn.dordanor.yikao.activity.NewsDetailsActivity;
import cn.dordanor.yikao.activity.ReportWebViewActivity;

/** Reading an article, liking, collecting, sharing and commenting on it, and signing up. */
public class ArticleTest extends HomeScreens {

    @Test
    public void articleFromHomeCanBeLikedCollectedSharedAndCommented() {
        Activity main = home();
        // The tab lists are fragments inside this pager, so tabList can only reach them once the
        // pager has its adapter.
        assertTrue(waitFor(() -> ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null));
        // Position 3 is the 美术 tab in the home tab order "推荐 报考 院校 美术 音乐".
        RecyclerView art = tabList(main, 3);
        assertTrue(waitFor(() -> count(art) == 10));
        row(art, 0).performClick();
        Activity details = follow(main);
        View page = details.getWindow().getDecorView();
        // Waiting for the comment count, including its two spaces, means the details have loaded
        // before the title and web view are read.
        assertTrue(waitFor(() -> text(page, R.id.tv_count).equals("全部评论  0")));
        assertEquals("素描静物入门：从几何体开始", text(page, R.id.tv_title));
        // The tab's first row is article 4, so the web view loads that article's page from the
        // server.
        assertEquals(server.url() + "App/ArticleIndex/4",
                shadowOf((WebView) details.findViewById(R.id.web_dataurl)).getLastLoadedUrl());

        // Like flips on and back off, with the count; collect likewise. Each answer reloads the
        // details, which set the next action; the next tap waits for that.
        details.findViewById(R.id.click_like).performClick();
        toast("点赞成功");
        // The like count follows each toggle, 0 to 1 here and back to 0 two taps later.
        assertTrue(waitFor(() -> text(page, R.id.tv_like).equals("1")));
        settleReplies();
        details.findViewById(R.id.click_like).performClick();
        toast("取消点赞成功");
        assertTrue(waitFor(() -> text(page, R.id.tv_like).equals("0")));
        settleReplies();
        details.findViewById(R.id.click_collection).performClick();
        toast("收藏成功");
        settleReplies();
        details.findViewById(R.id.click_collection).performClick();
        toast("取消收藏成功");

        // Sharing asks for WeChat, which this device lacks.
        details.findViewById(R.id.right).performClick();
        // getLatestPopupWindow returns the newest popup, so each lookup must come right after the
        // tap that opens it, or an older popup would be used.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // In the share popup, this button is the choice that answers with the WeChat toast.
        share.getContentView().findViewById(R.id.btnTakePhoto).performClick();
        toast("请先安装微信");

        // A comment needs text; once sent it shows under the article.
        details.findViewById(R.id.et_message).performClick();
        PopupWindow comment = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        comment.getContentView().findViewById(R.id.click_commentcommit).performClick();
        // Sending with an empty box only shows this toast; the same popup is used again below.
        toast("请输入评论内容");
        ((EditText) comment.getContentView().findViewById(R.id.et_commentcontent)).setText("讲得很细，收藏了");
        comment.getContentView().findViewById(R.id.click_commentcommit).performClick();
        assertTrue(waitFor(() -> text(page, R.id.tv_count).equals("全部评论  1")));
        // A successful send closes the comment popup.
        assertFalse(comment.isShowing());
        // The new comment is the first cell of the comment list, with 林晓 as its writer.
        View first = cell((ListView) details.findViewById(R.id.lv_allcomment), 0);
        assertEquals("林晓", text(first, R.id.tv_name));
        assertEquals("讲得很细，收藏了", text(first, R.id.tv_content));

        // Tapping the comment replies to it; the bottom box then starts a new comment again.
        ((ListView) details.findViewById(R.id.lv_allcomment)).performItemClick(null, 0, 0);
        // Tapping the comment opens a new popup for the reply, so the popup is looked up again.
        PopupWindow reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) reply.getContentView().findViewById(R.id.et_commentcontent)).setText("谢谢");
        reply.getContentView().findViewById(R.id.click_commentcommit).performClick();
        // A reply counts toward the total, as the count moving from 1 to 2 shows.
        assertTrue(waitFor(() -> text(page, R.id.tv_count).equals("全部评论  2")));
        details.findViewById(R.id.et_message).performClick();
        PopupWindow next = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) next.getContentView().findViewById(R.id.et_commentcontent)).setText("期待下一篇");
        next.getContentView().findViewById(R.id.click_commentcommit).performClick();
        assertTrue(waitFor(() -> text(page, R.id.tv_count).equals("全部评论  3")));
        // The server record for this third text has an empty replyId, so the bottom box dropped
        // the reply target set by tapping the comment.
        assertEquals("", server.store.find("articleComments", "content", "期待下一篇").get("replyId").getAsString());

        // A related article opens in its own details screen.
        ListView related = details.findViewById(R.id.lv_relatedarticles);
        // The first related article is article 5, the same article that HomeFeedTest opens from
        // row 1 of the 美术 tab.
        assertEquals("色彩写生的冷暖关系", text(cell(related, 0), R.id.tv_title));
        related.performItemClick(null, 0, 0);
        // started takes the intent off the list, so this checks the launch without running the new
        // screen.
        assertEquals("5", started(details).getStringExtra("articleId"));
    }

    @Test
    public void commentsPageOnAndAReplyNamesWhomItAnswers() {
        home();
        // home() still signs in, but the details open straight from the intent and not from a
        // list.
        Activity details = open(article("1", "2025年艺考政策变化一览"));
        // Article 1 has 12 comments on the server, more than one page of the comments list.
        assertTrue(waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_count).equals("全部评论  12")));
        details.findViewById(R.id.click_comment).performClick();
        ArticleCommentActivity comments = (ArticleCommentActivity) follow(details);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> count(list) == 10));
        // A reply's content starts with 回复, the name it answers and a colon, before the text
        // itself.
        assertEquals("回复陈雨桐:报名一般在十月，注意看考试院通知", text(row(list, 0), R.id.tv_content));
        // Asking for row 9, the last one of the first page of ten, is followed here by the count
        // reaching 12.
        row(list, 9);
        assertTrue(waitFor(() -> count(list) == 12));

        // Tapping a comment turns the box into a reply to its writer.
        row(list, 1).findViewById(R.id.click_item).performClick();
        EditText box = comments.findViewById(R.id.et_commentcontent);
        // The hint names the writer of row 1, the comment being answered.
        assertEquals("回复王立", box.getHint().toString());
        comments.findViewById(R.id.click_commentcommit).performClick();
        // An empty reply is refused with this toast, as in the popup on the details screen.
        toast("请输入评论内容");
        box.setText("谢谢老师");
        comments.findViewById(R.id.click_commentcommit).performClick();
        // Sent, the list starts again from the first page, the reply on top.
        toast("回复成功");
        assertTrue(waitFor(() -> text(row(list, 0), R.id.tv_content).equals("回复王立:谢谢老师")));
        // Once the reply is sent, the box is emptied.
        assertEquals("", box.getText().toString());
        // The next one is a comment of its own again.
        assertEquals("发表评论", box.getHint().toString());
        box.setText("收藏了");
        comments.findViewById(R.id.click_commentcommit).performClick();
        toast("评论成功");
        // A plain comment is stored with an empty replyId, unlike the reply sent just before it.
        assertEquals("", server.store.find("articleComments", "content", "收藏了").get("replyId").getAsString());
    }

    @Test
    public void signUpFormShowsSignedUpOnReturn() throws Exception {
        home();
        ActivityController<NewsDetailsActivity> controller =
                Robolectric.buildActivity(NewsDetailsActivity.class, article("2", "美术联考报名时间汇总")).setup();
        NewsDetailsActivity details = controller.get();
        View page = details.getWindow().getDecorView();
        // For article 2, b2 is the bar that appears and b1 stays hidden.
        assertTrue(waitFor(() -> details.findViewById(R.id.b2).getVisibility() == View.VISIBLE));
        // Before signing up, the button reads 立即报名.
        assertEquals("立即报名", text(page, R.id.click_report));
        assertEquals(View.GONE, details.findViewById(R.id.b1).getVisibility());

        details.findViewById(R.id.b2).performClick();
        Activity form = follow(details);
        assertTrue(form instanceof ReportWebViewActivity);
        assertEquals("在线报名表", text(form.findViewById(R.id.titbar), R.id.titleContent));
        String url = shadowOf((WebView) form.findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        // The trailing 2 in the form URL matches the articleId of article 2.
        assertEquals(server.url() + "App/SignUp/1/2", url);
        // The user sends the form (its button's link), then comes back to the article.
        String html = page(url);
        // The link is read from just after the first href=" (6 characters) up to the quote before
        // 提交报名, so the submit link must be the page's first href.
        String link = html.substring(html.indexOf("href=\"") + 6, html.indexOf("\">提交报名"));
        // The shown URLs put App/ right after server.url(), so its last character is the path
        // separator; dropping the link's first character joins the two without doubling it.
        assertTrue(page(server.url() + link.substring(1)).contains("已报名"));
        // The label has to update on resume, not only when the screen is created.
        controller.pause().resume();
        assertTrue(waitFor(() -> text(page, R.id.click_report).equals("已报名")));
        // Clearing the started list first means the check below sees only what this tap starts.
        shadowOf(details).clearNextStartedActivities();
        details.findViewById(R.id.b2).performClick();
        // Once the user has signed up, tapping b2 starts no screen.
        assertEquals(null, started(details));
    }

    /**
     * Builds the intent open() and buildActivity use; the details screen reads articleId and name
     * as strings.
     */
    private static Intent article(String id, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("articleId", id).putExtra("name", title);
    }
}
