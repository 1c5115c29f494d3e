// Stand-in for com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter (Hyphenate chat UI
// kit): makes the row for a kind of message and handles taps on it. Own code; only what the app's
// presenters and chat list use.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Makes the row for a message; a tap on the row goes to onBubbleClick.
 */
public abstract class EaseChatRowPresenter {

    /** The row for message at position of the chat list, wired to onBubbleClick. */
    public EaseChatRow createChatRow(Context context, final EMMessage message, int position, BaseAdapter adapter) {
        EaseChatRow row = onCreateChatRow(context, message, position, adapter);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick(message);
            }
        });
        return row;
    }

    protected abstract EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter);

    /** Called when the row of message is tapped; does nothing here. */
    public void onBubbleClick(EMMessage message) {
    }
}
