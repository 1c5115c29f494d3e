package cn.dordanor.yikao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.dordanor.yikao.Constant;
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

/** Job 14: the cloud-classroom tab, course details with services, phone and comments. */
public class CourseTest extends ServerTest {

    @Test
    public void cloudClassroomTabShowsCategoriesAndOpensCourseDetails() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        tap(main.findViewById(R.id.radio2));
        ListView rows = fragmentView(main, MainFragment2.class).findViewById(R.id.lv1);
        assertTrue(waitFor(() -> rows.getCount() == 3 && rows.getChildCount() > 0));
        View art = rows.getChildAt(0);
        assertEquals("美术", text(art, R.id.tv_title));
        GridView courses = art.findViewById(R.id.gv_course);
        assertEquals("素描基础入门", text(cell(courses, 0), R.id.tv_title));
        // The tag 色彩 shows the courses of that sub-category in the row.
        ((ViewGroup) art.findViewById(R.id.gv_column)).getChildAt(1).performClick();
        assertTrue(waitFor(() -> "色彩静物写生".equals(text(cell(courses, 0), R.id.tv_title))));
        assertEquals("¥399", text(cell(courses, 0), R.id.tv_price));
        assertEquals("会员价 ¥299", text(cell(courses, 0), R.id.tv_memberprice));

        tap(cell(courses, 0).findViewById(R.id.click_item));
        SchoolCourseDetailsActivity details = (SchoolCourseDetailsActivity) follow(main);
        assertTrue(waitFor(() -> "色彩静物写生".equals(text(details, R.id.tv_title))));
        assertEquals("老师答疑", text(details, R.id.t1));
        assertEquals("共2条评价", text(details, R.id.click_more));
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
        assertTrue(waitFor(() -> "4.5".equals(text(comments, R.id.tv_score))));
        assertEquals("2人已评价", text(comments, R.id.tv_num));
    }

    @Test
    public void teacherCourseShowsItsFactsAndRegisters() {
        TeacherDetailsActivity teacher = teacher();
        ListView courses = teacher.findViewById(R.id.lv_excellentcourse);
        courses.performItemClick(null, 0, 0);
        CourseDetailsActivity course = (CourseDetailsActivity) follow(teacher);
        assertTrue(waitFor(() -> "杨书言".equals(text(course, R.id.tv_name))));
        assertEquals("素描一对一", text(course, R.id.titleContent));
        assertEquals("200", text(course, R.id.tv_coursecost));
        assertEquals("共有12条评价", text(course, R.id.click_morecomment));
        assertEquals(3, ((ListView) course.findViewById(R.id.lv_comment)).getCount());
        tap(course.findViewById(R.id.click_courseregistration));
        BuyCourseActivity buy = (BuyCourseActivity) follow(course);
        assertEquals("素描一对一", text(buy, R.id.tv_name));
        assertEquals("200", text(buy, R.id.tv_price));
    }

    @Test
    public void courseCommentsPageOnAndFilterByRating() {
        CourseCommentListActivity comments = (CourseCommentListActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), CourseCommentListActivity.class).putExtra("id", "1001"));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> "好评(8)".equals(text(comments, R.id.rb2)) && list.getAdapter().getItemCount() == 10));
        assertEquals("素描基础入门", text(comments, R.id.tv_name));
        assertEquals("素描基础入门", text(row(list, 0), R.id.tv_course));
        list.scrollToPosition(9);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        tap(comments.findViewById(R.id.rb4));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("和我的水平不太匹配。", text(row(list, 1), R.id.tv_content));
    }

    @Test
    public void teacherCommentTabsLoadMoreOfTheirOwnRating() {
        TeacherDetailsActivity teacher = teacher();
        tap(teacher.findViewById(R.id.click_morecomment));
        CommentListActivity comments = (CommentListActivity) follow(teacher);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> "全部(12)".equals(text(comments, R.id.rb1)) && list.getAdapter().getItemCount() == 10));
        assertEquals("杨书言", text(comments, R.id.tv_name));
        tap(comments.findViewById(R.id.rb2));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 8));
        // Reaching the end of 好评 asks for its next page, which is empty: no other comments join.
        list.scrollToPosition(7);
        waitFor(() -> list.getAdapter().getItemCount() > 8);
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void freeCourseIsTakenAndPaidCourseStaysUnpaid() throws Exception {
        signIn();
        // The signed-in user, as the started app has it.
        Constant.UserId = "1";
        SchoolCourseDetailsActivity free = details("1001", "1");
        assertTrue(waitFor(() -> free.findViewById(R.id.click_free).getVisibility() == View.VISIBLE));
        tap(free.findViewById(R.id.click_free));
        assertTrue(waitFor(() -> shadowOf(free).peekNextStartedActivity() != null));
        assertTrue(follow(free) instanceof MyCourseDetailsActivity);
        assertNotNull(purchase("1001"));

        SchoolCourseDetailsActivity paid = details("1012", "2");
        assertTrue(waitFor(() -> paid.findViewById(R.id.click_buy).getVisibility() == View.VISIBLE));
        assertEquals("¥299", text(paid, R.id.tv_price));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_vip).getVisibility());
        tap(paid.findViewById(R.id.click_buy));
        AlipayWebViewActivity pay = (AlipayWebViewActivity) follow(paid);
        assertEquals("课程购买", text(pay, R.id.titleContent));
        String url = shadowOf((WebView) pay.findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        assertEquals(server.url() + "App/BuyCourse/1/1/1012/2", url);
        assertTrue(page(url).contains("未完成支付"));
        assertEquals(null, purchase("1012"));

        tap(paid.findViewById(R.id.ll_vip));
        String vip = shadowOf((WebView) follow(paid).findViewById(R.id.web_dataurl)).getLastLoadedUrl();
        assertTrue(page(vip).contains("您还不是超级会员"));
    }

    private SchoolCourseDetailsActivity details(String cid, String type) {
        return (SchoolCourseDetailsActivity) open(new Intent(RuntimeEnvironment.getApplication(),
                SchoolCourseDetailsActivity.class).putExtra("cid", cid).putExtra("type", type).putExtra("title", ""));
    }

    private Object purchase(String courseId) {
        return server.store.find("coursePurchases", "courseId", courseId);
    }

    /** The page of teacher 杨书言 as the teacher list opens it, loaded. */
    static TeacherDetailsActivity teacher() {
        signIn();
        TeacherDetailsActivity page = (TeacherDetailsActivity) open(new Intent(RuntimeEnvironment.getApplication(),
                TeacherDetailsActivity.class).putExtra("tid", "107").putExtra("name", "杨书言"));
        assertTrue(waitFor(() -> "共有12条评价".equals(text(page, R.id.click_morecomment))));
        return page;
    }

    /** Opens the screen the activity started last, past the requests without one (permissions). */
    static Activity followScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null && next.getComponent() == null) {
            // a system request, not a screen of the app
        }
        assertNotNull(next);
        return open(next);
    }
}
