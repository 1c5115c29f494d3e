package cn.dordanor.yikao.hx.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Row of a conference invitation message: shows the invitation text; the presenter joins the conference on a tap.
 */
public class ChatRowConferenceInvite extends EaseChatRow {

    public ChatRowConferenceInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        TextView text = new TextView(context);
        text.setText(message.getText());
        addView(text);
    }
}
