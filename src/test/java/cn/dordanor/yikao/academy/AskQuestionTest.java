/*
 * Signs in, opens 山东艺术学院's page through the brochure and drives its question form twice. A commit
 * with nothing typed must only raise the "请输入您的问题" toast; a commit with text must finish the form
 * and leave one stored question.
 */
package cn.dordanor.yikao.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.GRAskQuestionActivity;

/** Asking a question about an academy: an empty one is refused, a typed one is sent. */
public class AskQuestionTest extends ServerTest {

    @Test
    public void emptyQuestionIsRefusedAndATypedOneIsSent() {
        signIn();
        // 山东 lists two academies; 山东艺术学院's page has the question button.
        Activity academy = fromBrochure(4, 2, 0);
        academy.findViewById(R.id.click_askquestions).performClick();
        GRAskQuestionActivity ask = (GRAskQuestionActivity) follow(academy);
        // The first commit goes out with the field still empty.
        ask.findViewById(R.id.click_commit).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());

        ((EditText) ask.findViewById(R.id.et_content)).setText("今年速写考几张？");
        ask.findViewById(R.id.click_commit).performClick();
        // Finishing the form is the sign the send succeeded; the toast is read only after that.
        assertTrue(waitFor(ask::isFinishing));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        JsonObject question = server.store.list("questions").get(0).getAsJsonObject();
        assertEquals("今年速写考几张？", question.get("content").getAsString());
        // An academy question is stored with type "2", against UnifiedExamTest's "1" for an exam;
        // userId "1" is the signed-in user.
        assertEquals("6", question.get("gid").getAsString());
        assertEquals("2", question.get("type").getAsString());
        assertEquals("1", question.get("userId").getAsString());
    }
}
