package cn.dordanor.yikao.hx.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Row of a recalled message: shows the notice text the message carries.
 */
public class EaseChatRowRecall extends EaseChatRow {

    public EaseChatRowRecall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        TextView text = new TextView(context);
        text.setText(message.getText());
        addView(text);
    }
}
