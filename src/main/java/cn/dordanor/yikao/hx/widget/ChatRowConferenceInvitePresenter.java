/*
 * Presents conference-invite chat rows: it builds a ChatRowConferenceInvite view for each message
 * and, when the bubble is tapped, reads the conference details stored on the message and passes
 * them to DemoHelper to join.
 */
package cn.dordanor.yikao.hx.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import cn.dordanor.yikao.hx.DemoHelper;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowConferenceInvite(context,message,position,adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // A missing attribute falls back to an empty string, so goConference receives a non-null
        // id, password and extension.
        String confId = message.getStringAttribute("conferenceId", "");
        String password = message.getStringAttribute("password", "");
        String extension = message.getStringAttribute("msg_extension", "");
        DemoHelper.getInstance().goConference(confId, password, extension);
    }
}
