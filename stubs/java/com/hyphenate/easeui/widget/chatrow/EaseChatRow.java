// Stand-in for com.hyphenate.easeui.widget.chatrow.EaseChatRow (Hyphenate chat UI kit): the view
// of one message in a chat list. Own code; only what the app's rows use.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * A row of the chat list for one message; subclasses add the views that show it.
 */
public abstract class EaseChatRow extends LinearLayout {
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
    }

    public EMMessage getMessage() {
        return message;
    }
}
