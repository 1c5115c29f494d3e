/*
 * Supplies the row view for recalled messages: onCreateChatRow wraps the given context, message,
 * position and adapter in an EaseChatRowRecall, and everything else is inherited from
 * EaseChatRowPresenter.
 */
package cn.dordanor.yikao.hx.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class EaseChatRecallPresenter extends EaseChatRowPresenter{
    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowRecall(context,message,position,adapter);
    }
}
