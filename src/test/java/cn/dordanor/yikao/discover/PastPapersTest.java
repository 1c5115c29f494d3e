package cn.dordanor.yikao.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.AlipayWebViewActivity;
import cn.dordanor.yikao.activity.ArtsExamQuestionsActivity;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.activity.MyWebViewActivity;
import cn.dordanor.yikao.activity.PastExamPaperActivity;

/** Past papers from the home tab's 真题库: categories, paper lists, practise, collect, VIP. */
public class PastPapersTest extends ServerTest {

    @Test
    public void academyPapersPageOnFilterAndOpenToPractise() {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.click_artsexamquestions).performClick();
        ArtsExamQuestionsActivity exams = (ArtsExamQuestionsActivity) follow(main);
        RecyclerView left = exams.findViewById(R.id.rv_left);
        RecyclerView right = exams.findViewById(R.id.recyclerView);
        // 收藏夹, 全部, 错题集, then 美术统考 and the six provinces.
        rows(left, 10);
        row(left, 1).performClick();
        rows(right, 3);
        assertEquals("中央美术学院", text(row(right, 0), R.id.tv_title));
        assertEquals("12套真题", text(row(right, 0), R.id.tv_questionsnum));
        // A province lists its academies; 美术统考 the unified exams.
        row(left, 5).performClick();
        rows(right, 1);
        assertEquals("山东艺术学院", text(row(right, 0), R.id.tv_title));
        row(left, 3).performClick();
        rows(right, 3);
        assertEquals("山东美术", text(row(right, 0), R.id.tv_title));
        row(left, 1).performClick();
        rows(right, 3);
        row(right, 0).performClick();

        PastExamPaperActivity papers = (PastExamPaperActivity) follow(exams);
        RecyclerView list = papers.findViewById(R.id.recyclerView);
        // The header, then the first ten papers; the end of the list brings the other two.
        rows(list, 11);
        assertEquals("中央美术学院", text(row(list, 0), R.id.tv_name));
        assertEquals("320人已学习", text(row(list, 1), R.id.tv_number));
        row(list, 10);
        rows(list, 13);
        // The category 色彩 keeps its papers only.
        GridView labels = row(list, 0).findViewById(R.id.gv_label);
        assertTrue(waitFor(() -> labels.getCount() == 6));
        labels.performItemClick(labels.getChildAt(1), 1, 1);
        rows(list, 5);
        assertEquals("中央美术学院 2023年造型基础试题", text(row(list, 1), R.id.tv_title));

        // Practising a free paper opens its page and counts the learner.
        row(list, 2).findViewById(R.id.click_item).performClick();
        Intent open = started(papers, MyWebViewActivity.class);
        assertEquals(Constant.Html_Url + "App/Paper/8102/1", open.getStringExtra("url"));
        assertEquals("102", server.store.find("papers", "id", "8102").get("number").getAsString());
    }

    @Test
    public void vipPapersNeedVipAndCollectedPapersFillTheFavourites() throws Exception {
        signIn();
        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.click_artsexamquestions).performClick();
        ArtsExamQuestionsActivity exams = (ArtsExamQuestionsActivity) follow(main);
        RecyclerView left = exams.findViewById(R.id.rv_left);
        RecyclerView right = exams.findViewById(R.id.recyclerView);
        rows(left, 10);
        // No VIP: the unlock bar shows and opens the VIP page, which takes no payment here.
        View unlock = exams.findViewById(R.id.click_unlocking);
        assertTrue(waitFor(() -> unlock.getVisibility() == View.VISIBLE));
        unlock.performClick();
        Intent vip = started(exams, AlipayWebViewActivity.class);
        assertTrue(page(vip.getStringExtra("url")).contains("您还不是超级会员"));

        row(left, 1).performClick();
        rows(right, 3);
        row(right, 0).performClick();
        PastExamPaperActivity papers = (PastExamPaperActivity) follow(exams);
        RecyclerView list = papers.findViewById(R.id.recyclerView);
        rows(list, 11);
        assertEquals(View.VISIBLE, papers.findViewById(R.id.click_buyvip).getVisibility());
        row(list, 2).findViewById(R.id.click_item).performClick();
        assertTrue(waitFor(() -> "该试卷为VIP专享，请先开通VIP".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page(Constant.Html_Url + "App/Paper/812/1").contains("请先开通VIP"));

        // The paper page's collect link collects it; 收藏夹 then holds its academy.
        assertTrue(page(Constant.Html_Url + "App/Paper/811/1").contains(">收藏<"));
        assertTrue(page(Constant.Html_Url + "App/PaperCollect/811/1").contains(">取消收藏<"));
        row(left, 0).performClick();
        rows(right, 1);
        assertEquals("中央美术学院", text(row(right, 0), R.id.tv_title));
        assertTrue(page(Constant.Html_Url + "App/PaperCollect/811/1").contains(">收藏<"));
        row(left, 0).performClick();
        rows(right, 0);

        // Made VIP (by code: nothing here takes a payment), the bar goes and the paper opens.
        server.store.find("users", "id", "1").addProperty("isVip", "1");
        PastExamPaperActivity again = (PastExamPaperActivity) open(papers.getIntent());
        assertTrue(waitFor(() -> again.findViewById(R.id.click_buyvip).getVisibility() == View.GONE));
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        rows(list2, 11);
        row(list2, 2).findViewById(R.id.click_item).performClick();
        assertEquals(Constant.Html_Url + "App/Paper/812/1", started(again, MyWebViewActivity.class).getStringExtra("url"));
    }
}
