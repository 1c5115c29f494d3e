package cn.dordanor.yikao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.Test;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.ServerTest;
import cn.dordanor.yikao.activity.MainActivity;
import cn.dordanor.yikao.fragmnet.main.MainFragment4;
import cn.dordanor.yikao.hx.ui.ChatActivity;

/** Chatting with a teacher from the teacher's page, and the conversation in the messages tab. */
public class ChatTest extends ServerTest {

    @Test
    public void consultTeacherThenFindTheChatInTheMessagesTab() {
        signIn();
        // The seed user has a chat account, as after any earlier login (the chat service lives
        // as long as the test JVM, whatever other tests signed in to it).
        try {
            EMClient.getInstance().createAccount("13800000001", "13800000001");
        } catch (HyphenateException alreadyThere) {
            // kept from an earlier test
        }
        Activity teacher = teacherFromStart(1, "张明远");
        teacher.findViewById(R.id.click_consult).performClick();
        ChatActivity chat = (ChatActivity) open(started(teacher, ChatActivity.class));
        // The title is the teacher's name that TakeInfo gave.
        assertEquals("张明远", ((TextView) chat.findViewById(R.id.titleContent)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_content)).setText("老师好");
        chat.findViewById(R.id.click_send).performClick();
        assertEquals("老师好", ((TextView) row(chat.findViewById(R.id.rv_message), 0).findViewById(R.id.tv_content))
                .getText().toString());

        MainActivity main = (MainActivity) startApp();
        main.findViewById(R.id.radio4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = fragmentView(main, MainFragment4.class);
        View conversation = row(tab.findViewById(R.id.recyclerView), 0);
        assertEquals("张明远", ((TextView) conversation.findViewById(R.id.tv_name)).getText().toString());
        conversation.performClick();
        ChatActivity again = (ChatActivity) follow(main);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_message)).getAdapter().getItemCount());
    }
}
