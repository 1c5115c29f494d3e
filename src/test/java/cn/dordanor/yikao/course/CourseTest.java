/*
 * Checks the course screens reached from the main cloud-classroom tab and from a teacher's page.
 * These cover category rows and their tag filters, and school course details with price, consult
 * dialog and comments. They also cover teacher course details with registration, comment lists
 * with paging and rating tabs, and how free, paid and member purchases differ. Each test signs in,
 * starts the app against the test server and moves from screen to screen through follow. course
 * opens a course by row and cell; the package-visible teacher opens one teacher's loaded page.
 * Purchases and user flags are read and set directly in server.store.
 */
package cn.dordanor.yikao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.AlipayWebViewActivity;
import cn.dordanor.yikao.activity.BuyCourseActivity;
import cn.dordanor.yikao.activity.CommentListActivity;
import cn.dordanor.yikao.activity.CourseCommentListActivity;
import cn.dordanor.yikao.activity.CourseDetailsActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.MyCourseDetailsActivity;
import cn.dordanor.yikao.activity.SchoolCourseDetailsActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;
import cn.dordanor.yikao.fragmnet.main.MainFragment2;

/** The cloud-classroom tab, course details with services, phone and comments. */
public class CourseTest extends ServerTest {

    @Test
    public void cloudClassroomTabShowsCategoriesAndOpensCourseDetails() {
        signIn();
        // The course opened further down must show as bought, so its purchase is recorded before
        // the app starts.
        bought("1", "1003");
        MainActivity main = (MainActivity) startApp();
        tap(main.findViewById(R.id.radio2));
        ListView rows = fragmentView(main, MainFragment2.class).findViewById(R.id.lv1);
        // The test waits for three rows of data and at least one child view, because getChildAt
        // below needs a laid-out row, not just adapter data.
        assertTrue(waitFor(() -> rows.getCount() == 3 && rows.getChildCount() > 0));
        View art = rows.getChildAt(0);
        assertEquals("美术", text(art, R.id.tv_title));
        GridView courses = art.findViewById(R.id.gv_course);
        assertEquals("素描基础入门", text(cell(courses, 0), R.id.tv_title));
        // The tag 色彩 shows the courses of that sub-category in the row.
        ((ViewGroup) art.findViewById(R.id.gv_column)).getChildAt(1).performClick();
        assertTrue(waitFor(() -> "色彩静物写生".equals(text(cell(courses, 0), R.id.tv_title))));
        // Price and member price are formatted differently for the same course: ¥399 against 会员价
        // ¥299.
        assertEquals("¥399", text(cell(courses, 0), R.id.tv_price));
        assertEquals("会员价 ¥299", text(cell(courses, 0), R.id.tv_memberprice));

        tap(cell(courses, 0).findViewById(R.id.click_item));
        SchoolCourseDetailsActivity details = (SchoolCourseDetailsActivity) follow(main);
        assertTrue(waitFor(() -> "色彩静物写生".equals(text(details, R.id.tv_title))));
        assertEquals("老师答疑", text(details, R.id.t1));
        assertEquals("共2条评价", text(details, R.id.click_more));
        // The summary label and the comment ListView must agree on two comments.
        assertEquals(2, ((ListView) details.findViewById(R.id.lv_comment)).getCount());
        // The user has bought it, so the course can be opened.
        assertEquals(View.VISIBLE, details.findViewById(R.id.click_isbuy).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.click_buy).getVisibility());

        tap(details.findViewById(R.id.click_consult));
        Dialog phone = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1003", ((TextView) phone.findViewById(R.id.tv_content)).getText().toString());
        phone.dismiss();

        tap(details.findViewById(R.id.click_allcomment));
        CourseCommentListActivity comments = (CourseCommentListActivity) follow(details);
        // A score of 4.5 over the two ratings means the two scores add up to 9.
        assertTrue(waitFor(() -> "4.5".equals(text(comments, R.id.tv_score))));
        assertEquals("2人已评价", text(comments, R.id.tv_num));
    }

    @Test
    public void teacherCourseShowsItsFactsAndRegisters() {
        signIn();
        TeacherDetailsActivity teacher = teacherFromStart(1, "张明远");
        ListView courses = teacher.findViewById(R.id.lv_excellentcourse);
        assertTrue(waitFor(() -> courses.getCount() == 2));
        // Position 1 opens the teacher's second course; a null view is enough for the list's item
        // listener.
        courses.performItemClick(null, 1, 1);
        CourseDetailsActivity course = (CourseDetailsActivity) follow(teacher);
        assertTrue(waitFor(() -> "张明远".equals(text(course, R.id.tv_name))));
        assertEquals("色彩提高班", text(course, R.id.titleContent));
        // The teacher course cost is a bare number with no ¥ sign, and the registration screen
        // must repeat the same value.
        assertEquals("1580", text(course, R.id.tv_coursecost));
        assertEquals("周一至周五 14:00-17:00", text(course, R.id.tv_time));
        assertEquals("共有2条评价", text(course, R.id.click_morecomment));
        assertEquals(2, ((ListView) course.findViewById(R.id.lv_comment)).getCount());
        tap(course.findViewById(R.id.click_courseregistration));
        BuyCourseActivity buy = (BuyCourseActivity) follow(course);
        assertEquals("色彩提高班", text(buy, R.id.tv_name));
        assertEquals("1580", text(buy, R.id.tv_price));
    }

    @Test
    public void courseCommentsPageOnAndFilterByRating() {
        signIn();
        SchoolCourseDetailsActivity details = course((MainActivity) startApp(), 0, 0);
        tap(details.findViewById(R.id.click_allcomment));
        CourseCommentListActivity comments = (CourseCommentListActivity) follow(details);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // rb2 carries the count of good comments, 8. The list starts with the first page of ten
        // out of twelve comments.
        assertTrue(waitFor(() -> "好评(8)".equals(text(comments, R.id.rb2)) && list.getAdapter().getItemCount() == 10));
        assertEquals("素描基础入门", text(comments, R.id.tv_name));
        assertEquals("素描基础入门", text(row(list, 0), R.id.tv_course));
        // Scrolling to the tenth row brings the next page, for twelve rows in all.
        list.scrollToPosition(9);
        rows(list, 12);
        // rb4 filters by one rating class, and its two rows replace the twelve instead of being
        // added to them.
        tap(comments.findViewById(R.id.rb4));
        rows(list, 2);
        assertEquals("和我的水平不太匹配。", text(row(list, 1), R.id.tv_content));
    }

    @Test
    public void teacherCommentTabsLoadMoreOfTheirOwnRating() {
        TeacherDetailsActivity teacher = teacher();
        tap(teacher.findViewById(R.id.click_morecomment));
        CommentListActivity comments = (CommentListActivity) follow(teacher);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // 全部(12) matches the twelve comments counted on the teacher page, and the first page holds
        // ten of them.
        assertTrue(waitFor(() -> "全部(12)".equals(text(comments, R.id.rb1))));
        rows(list, 10);
        assertEquals("杨书言", text(comments, R.id.tv_name));
        // Switching to rb2 reloads the list with only its eight comments.
        tap(comments.findViewById(R.id.rb2));
        rows(list, 8);
        // Reaching the end of 好评 asks for its next page, which is empty: no other comments join.
        list.scrollToPosition(7);
        rows(list, 8);
    }

    @Test
    public void freeCourseIsTakenAndPaidCourseStaysUnpaid() throws Exception {
        signIn();
        MainActivity main = (MainActivity) startApp();
        // 素描基础入门, the first course of 美术, is free.
        SchoolCourseDetailsActivity free = course(main, 0, 0);
        // click_free is shown only after the details load, hence the wait.
        assertTrue(waitFor(() -> free.findViewById(R.id.click_free).getVisibility() == View.VISIBLE));
        tap(free.findViewById(R.id.click_free));
        // Taking a free course goes straight to MyCourseDetailsActivity, and the server must then
        // hold a purchase for course 1001.
        started(free, MyCourseDetailsActivity.class);
        assertNotNull(purchase("1001"));

        // 影视作品分析, the second course of 编导播音, is paid.
        SchoolCourseDetailsActivity paid = course(main, 2, 1);
        assertTrue(waitFor(() -> paid.findViewById(R.id.click_buy).getVisibility() == View.VISIBLE));
        assertEquals("¥299", text(paid, R.id.tv_price));
        // ll_vip, the VIP offer, shows beside the paid price for a user who is not a member.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_vip).getVisibility());
        tap(paid.findViewById(R.id.click_buy));
        AlipayWebViewActivity pay = (AlipayWebViewActivity) follow(paid);
        assertEquals("课程购买", text(pay, R.id.titleContent));
        String url = shadowOf((WebView) pay.findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        // The payment URL is compared whole, path segments included. Fetching it must quote the
        // same ¥299 the details page shows.
        assertEquals(server.url() + "App/BuyCourse/1/1/1012/2", url);
        assertTrue(page(url).contains("应付金额：¥299"));

        // ll_vip opens a second web page, which tells a non-member that they are not yet a super
        // member.
        tap(paid.findViewById(R.id.ll_vip));
        String vip = shadowOf((WebView) follow(paid).findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        assertTrue(page(vip).contains("您还不是超级会员"));
    }

    @Test
    public void memberIsAskedTheMemberPrice() throws Exception {
        // The test signs in as user 2, the same id whose isVip is set just below.
        signInAs("2", "13800000002");
        // Made a member by code: nothing here takes a payment.
        server.store.find("users", "id", "2").addProperty("isVip", "1");
        // 素描头像进阶 costs 299, 199 for a member; a member is offered 会员购买 alone.
        SchoolCourseDetailsActivity course = course((MainActivity) startApp(), 0, 1);
        // For a member, click_vipbuy is shown and click_buy hidden. The payment page then asks
        // 199, not 299.
        assertTrue(waitFor(() -> course.findViewById(R.id.click_vipbuy).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, course.findViewById(R.id.click_buy).getVisibility());
        tap(course.findViewById(R.id.click_vipbuy));
        String url = shadowOf((WebView) follow(course).findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        assertTrue(page(url).contains("应付金额：¥199"));
    }

    /** Opens, from the cloud-classroom tab of main, the course at this cell of the row's first tag. */
    private static SchoolCourseDetailsActivity course(MainActivity main, int row, int position) {
        tap(main.findViewById(R.id.radio2));
        ListView rows = fragmentView(main, MainFragment2.class).findViewById(R.id.lv1);
        // Only the row count is awaited here; cell is relied on to reach the row and then its
        // course grid.
        assertTrue(waitFor(() -> rows.getCount() == 3));
        GridView courses = cell(rows, row).findViewById(R.id.gv_course);
        tap(cell(courses, position).findViewById(R.id.click_item));
        return (SchoolCourseDetailsActivity) follow(main);
    }

    private Object purchase(String courseId) {
        // Callers check the result only with assertNotNull, to see whether the server recorded a
        // purchase.
        return server.store.find("coursePurchases", "courseId", courseId);
    }

    /** The page of teacher 杨书言, opened from the 问老师 list, loaded. */
    static TeacherDetailsActivity teacher() {
        signIn();
        TeacherDetailsActivity page = teacherFromStart(6, "杨书言");
        // Waiting on the comment count label makes sure the page data has arrived before any
        // caller reads it.
        assertTrue(waitFor(() -> "共有12条评价".equals(text(page, R.id.click_morecomment))));
        return page;
    }
}
