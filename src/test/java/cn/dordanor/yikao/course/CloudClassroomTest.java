/*
 * Drives the signed-in user's cloud classroom end to end against the test server.
 * openCloudClassroom signs in, records ten course purchases, starts the app and walks from the
 * fifth main tab into MyCloudClassroomActivity; both tests start from the list it returns. The
 * first test follows one course through its lessons, playback, download into the course_data
 * table, homework and the downloads tab, where the saved file must play. The second checks the
 * locked member course at the list's end and a one-time rating. Tests use server.store both to
 * change fixtures before an action and to check what the app wrote.
 */
package cn.dordanor.yikao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.CloudEvaluateActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.MyCloudClassroomActivity;
import cn.dordanor.yikao.activity.MyCourseDetailsActivity;
import cn.dordanor.yikao.activity.MyDownLoadDetailsActivity;
import cn.dordanor.yikao.dbhelper.DBHelper;
import cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom.MyCloudClassroomFragment1;
import cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom.MyCloudClassroomFragment3;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment1;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment2;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment3;
import cn.dordanor.yikao.fragmnet.main.MainFragment5;
import cn.jzvd.JzvdStd;

/** My cloud classroom: my courses, lessons, downloads, homework and rating. */
public class CloudClassroomTest extends ServerTest {

    @Test
    public void myCourseLessonsDownloadHomeworkAndOfflineList() {
        MyCloudClassroomActivity cloud = openCloudClassroom();
        // The bought list first shows ten rows. The eleventh, the course taken as a member, joins
        // only after scrolling, as the second test shows.
        RecyclerView mine = fragmentView(cloud, MyCloudClassroomFragment1.class).findViewById(R.id.recyclerView);
        rows(mine, 10);
        // Row 1 is the course whose lessons are kept under id 1011 in the fixtures, which the
        // download step below edits and queries.
        View course = row(mine, 1);
        assertEquals("编导故事写作", text(course, R.id.tv_title));
        tap(course.findViewById(R.id.click_item));
        MyCourseDetailsActivity details = (MyCourseDetailsActivity) follow(cloud);
        RecyclerView lessons = fragmentView(details, MyCourseDetailsFragment1.class).findViewById(R.id.recyclerView);
        rows(lessons, 3);
        assertEquals("编导故事写作 第2课 要点讲解", text(row(lessons, 1), R.id.tv_title));
        // The second lesson's play control loads its video into the player on the details page.
        // Only the URL suffix is compared, so the check does not depend on the server address.
        tap(row(lessons, 1).findViewById(R.id.click_evaluate));
        JzvdStd player = details.findViewById(R.id.jz_video);
        assertTrue(waitFor(() -> String.valueOf(player.jzDataSource.getCurrentUrl()).endsWith("/Upload/lesson10112.mp4")));

        // Download: every lesson file is fetched and the button goes, also when one file can't be
        // had, which is told; course_data keeps one row per course (its UNIQUE(cid)), so the
        // lesson saved last is the one recorded.
        View download = details.findViewById(R.id.iv_download);
        assertEquals(View.VISIBLE, download.getVisibility());
        // Repointing the third lesson's md4Url makes that one download fail. That failure produces
        // the toast checked below, while the other lessons still complete.
        server.store.find("courses", "id", "1011").getAsJsonArray("lessons").get(2).getAsJsonObject()
                .addProperty("md4Url", Constant.Server + "Video/lesson10113.mp4");
        tap(download);
        assertTrue(waitFor(() -> download.getVisibility() == View.GONE));
        assertEquals("下载失败：编导故事写作 第3课 示范与练习", ShadowToast.getTextOfLatestToast());
        // Opens the app's database, named oxygen at version 1, directly to read what the download
        // wrote. The order by tid would only matter for several rows, which the count of 1 rules
        // out.
        Cursor saved = new DBHelper(RuntimeEnvironment.getApplication(), "oxygen", null, 1).getReadableDatabase()
                .query("course_data", new String[]{"path"}, "cid=?", new String[]{"1011"}, null, null, "tid asc");
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        String savedPath = saved.getString(0);
        // The recorded path must name a file that is not empty. savedPath is reused at the end to
        // prove that offline playback uses this same file.
        assertTrue(new File(savedPath).length() > 0);

        // Homework: an empty one is refused, a written one is sent.
        View work = fragmentView(details, MyCourseDetailsFragment2.class);
        tap(work.findViewById(R.id.click_submit));
        assertEquals("请填写作业内容", ShadowToast.getTextOfLatestToast());
        ((EditText) work.findViewById(R.id.et_content)).setText("写了一个三分钟的故事");
        tap(work.findViewById(R.id.click_submit));
        // The status label t1 changes once the submission is answered, so the test waits on it
        // before reading tv_feedback.
        assertTrue(waitFor(() -> "作业已提交".equals(text(work, R.id.t1))));
        assertEquals("写了一个三分钟的故事", text(work, R.id.tv_feedback));

        // The downloads tab lists the course; its saved lesson plays from the saved file.
        ((ViewPager) cloud.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the view pager is the downloads tab, backed by MyCloudClassroomFragment3. It
        // lists only the one downloaded course.
        RecyclerView downloads = fragmentView(cloud, MyCloudClassroomFragment3.class).findViewById(R.id.recyclerView);
        rows(downloads, 1);
        assertEquals("编导故事写作", text(row(downloads, 0), R.id.tv_title));
        tap(row(downloads, 0).findViewById(R.id.click_item));
        MyDownLoadDetailsActivity offline = (MyDownLoadDetailsActivity) follow(cloud);
        RecyclerView local = fragmentView(offline, MyCourseDetailsFragment3.class).findViewById(R.id.recyclerView);
        // Only one local lesson shows, matching the single course_data row, although the course
        // has three lessons.
        rows(local, 1);
        tap(row(local, 0).findViewById(R.id.click_evaluate));
        JzvdStd localPlayer = offline.findViewById(R.id.jz_video);
        // Offline playback must use the saved file path itself as its URL, not a server address.
        assertTrue(waitFor(() -> savedPath.equals(String.valueOf(localPlayer.jzDataSource.getCurrentUrl()))));
    }

    @Test
    public void rateACourseOnceAndLapsedMemberCourseIsLocked() {
        MyCloudClassroomActivity cloud = openCloudClassroom();
        RecyclerView mine = fragmentView(cloud, MyCloudClassroomFragment1.class).findViewById(R.id.recyclerView);
        rows(mine, 10);
        // Scrolling to the last of the first ten rows brings one more row: the course the user
        // took as a member.
        mine.scrollToPosition(9);
        rows(mine, 11);

        // Taken as a member whose membership is over: it asks to buy VIP.
        tap(row(mine, 10).findViewById(R.id.click_item));
        // A lapsed membership is reported in a dialog instead of opening the course. The dialog is
        // dismissed before the rating steps go on.
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals("会员已过期，无法观看，请购买VIP", ((TextView) locked.findViewById(R.id.tv_content)).getText().toString());
        locked.dismiss();

        View course = row(mine, 0);
        // Row 0 must start unrated so that the change to 已评价 below shows the new rating.
        assertEquals("评价", text(course, R.id.click_evaluate));
        tap(course.findViewById(R.id.click_evaluate));
        CloudEvaluateActivity evaluate = (CloudEvaluateActivity) follow(cloud);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("讲得很清楚");
        tap(evaluate.findViewById(R.id.click_commit));
        // The rating screen closes itself after the commit, and only then is the list checked.
        assertTrue(waitFor(evaluate::isFinishing));
        // The list reloads and the course shows as rated; its comment is the course's newest.
        assertTrue(waitFor(() -> "已评价".equals(text(row(mine, 0), R.id.click_evaluate))));
        // The stored comment is found by its text and must belong to course 1014. That course was
        // bought last and so sits at row 0.
        assertEquals("1014", server.store.find("courseComments", "content", "讲得很清楚").get("courseId").getAsString());
    }

    private MyCloudClassroomActivity openCloudClassroom() {
        signIn();
        // Ten paid courses, bought after the seed's course taken as a member.
        bought("1", "1002", "1003", "1004", "1005", "1007", "1008", "1009", "1010", "1011", "1014");
        MainActivity main = (MainActivity) startApp();
        // radio5 selects the fifth main tab, whose MainFragment5 holds the cloud-classroom entry.
        tap(main.findViewById(R.id.radio5));
        tap(fragmentView(main, MainFragment5.class).findViewById(R.id.click_cloudclassroom));
        return (MyCloudClassroomActivity) follow(main);
    }
}
