/*
 * Follows a course purchase as the seed user, from a teacher's page to an order that stays unpaid.
 * It then works through the my-orders list: paging, cancelling the newest unpaid order and
 * evaluating a paid one. CourseTest.teacher supplies the teacher page. server.store is read to
 * check the saved orders and is also edited directly to mark order 9 paid before the list loads.
 */
package cn.dordanor.yikao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.BuyCourseActivity;
import cn.dordanor.yikao.activity.CourseOrderActivity;
import cn.dordanor.yikao.activity.CourseSelectionActivity;
import cn.dordanor.yikao.activity.EvaluateActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.MyCourseOrderActivity;
import cn.dordanor.yikao.activity.PayActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;
import cn.dordanor.yikao.fragmnet.main.MainFragment5;

/** Buy a teacher's course, confirm and pay the order (unpaid here), my orders. */
public class BuyCourseTest extends ServerTest {

    @Test
    public void buyCourseWithCountAndDateThenPayStaysUnpaid() {
        signIn();
        // 选课报名 on a teacher's page lists the teacher's courses.
        TeacherDetailsActivity teacher = CourseTest.teacher();
        // Course registration lists the teacher's courses, ten on the first page.
        tap(teacher.findViewById(R.id.click_courseregistration));
        CourseSelectionActivity choose = (CourseSelectionActivity) follow(teacher);
        RecyclerView courses = choose.findViewById(R.id.recyclerView);
        rows(courses, 10);
        // Row 0 is 素描一对一 at 200.
        tap(row(courses, 0).findViewById(R.id.click_item));
        BuyCourseActivity buy = (BuyCourseActivity) follow(choose);
        assertEquals("素描一对一", text(buy, R.id.tv_name));
        assertEquals("200", text(buy, R.id.tv_price));

        // Committing without a date is refused with a toast.
        tap(buy.findViewById(R.id.click_commit));
        assertEquals("请选择上课时间", ShadowToast.getTextOfLatestToast());
        // Starting from 1, two adds and one reduce leave the count at 1 + 2 − 1 = 2.
        tap(buy.findViewById(R.id.iv_add));
        tap(buy.findViewById(R.id.iv_add));
        tap(buy.findViewById(R.id.iv_reduce));
        assertEquals("2", text(buy, R.id.tv_num));
        tap(buy.findViewById(R.id.click_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 4 shows as 05 in tv_date.
        date.updateDate(2099, 4, 1);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2099-05-01", text(buy, R.id.tv_date));
        tap(buy.findViewById(R.id.click_commit));

        // The order total is count times price: 2 × 200 = ¥400, and the order starts as 待支付.
        CourseOrderActivity order = (CourseOrderActivity) open(started(buy, CourseOrderActivity.class));
        assertTrue(waitFor(() -> "待支付".equals(text(order, R.id.tv_state))));
        assertEquals("¥400", text(order, R.id.tv_total));
        assertEquals("2099-05-01", text(order, R.id.tv_date));
        // Paying only starts PayActivity. No payment is made, so the new order 12 keeps totalMoney
        // 400 in the store.
        tap(order.findViewById(R.id.click_pay));
        started(order, PayActivity.class);
        assertEquals("400", server.store.find("courseOrders", "id", "12").get("totalMoney").getAsString());
    }

    @Test
    public void myOrdersPageOnCancelAndEvaluatePaidOnes() {
        signIn();
        // Order 9 is made paid by code: nothing here takes a payment.
        server.store.find("courseOrders", "id", "9").addProperty("state", "1");
        // Order 9 is changed in the store before the app starts, so the list shows it as paid.
        MainActivity main = (MainActivity) startApp();
        tap(main.findViewById(R.id.radio5));
        tap(fragmentView(main, MainFragment5.class).findViewById(R.id.click_mycourseorder));
        MyCourseOrderActivity orders = (MyCourseOrderActivity) follow(main);
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Eleven orders in all: ten on page one and one more after scrolling to row 9.
        rows(list, 10);
        list.scrollToPosition(9);
        rows(list, 11);

        // The latest order is unpaid: it can be cancelled, and then shows so.
        View latest = row(list, 0);
        assertEquals("待支付", text(latest, R.id.tv_state));
        // Cancelling turns row 0 to 已取消 after the server confirms.
        tap(latest.findViewById(R.id.click_cancel));
        assertTrue(waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> "已取消".equals(text(row(list, 0), R.id.tv_state))));

        // A paid order is evaluated; its comment goes to the teacher's comments.
        View paid = row(list, 2);
        // Row 2 is order 9, the one marked paid above.
        assertEquals("已支付", text(paid, R.id.tv_state));
        tap(paid.findViewById(R.id.click_evaluate));
        EvaluateActivity evaluate = (EvaluateActivity) follow(orders);
        // An empty evaluation is refused.
        tap(evaluate.findViewById(R.id.click_commit));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("老师很耐心");
        tap(evaluate.findViewById(R.id.click_commit));
        // A saved evaluation finishes the screen, sets order 9's state to 3 and stores the text
        // among the teacher's comments.
        assertTrue(waitFor(evaluate::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", server.store.find("courseOrders", "id", "9").get("state").getAsString());
        assertEquals("老师很耐心", server.store.find("tiComments", "content", "老师很耐心").get("content").getAsString());
    }
}
