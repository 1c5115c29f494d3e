/*
 * Shows one-to-one chat messages and sends texts through the base activity's hooks. setLayoutId
 * gives the layout and getContent gives the title. initView wires the list and the send button,
 * and initData loads the messages. getContent also stores userId, which initData and the send
 * button read, so it must have run before either of them. After a send the whole conversation is
 * read again instead of the new message being appended.
 */
package cn.dordanor.yikao.hx.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dbhelper.DBHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

/**
 * Chat with one user (extra "userId": the other user's phone, as the chat service names users;
 * "chatType" 1 is a one-to-one chat): the messages exchanged, the user's own on the right, and a
 * line to send a text. The title is the nickname HXCheckLogin stored in user_info.
 */
public class ChatActivity extends BaseActivty {

    private String userId;
    private RecyclerView rv_message;
    private EditText et_content;
    private BaseQuickAdapter<EMMessage, BaseViewHolder> mAdapter;

    /** The nickname stored for this chat user in user_info, or the user name itself. */
    public static String nickname(Context context, String userId) {
        // The database and the cursor are both closed by try-with-resources, the cursor first,
        // even when a value is returned from inside the block.
        try (DBHelper helper = new DBHelper(context, "oxygen", null, 1);
             Cursor cursor = helper.getReadableDatabase().query("user_info", new String[]{"nickname"},
                     "userid=?", new String[]{userId}, null, null, null)) {
            // With no row, or with a null or empty nickname, the user name itself is returned. For
            // example, an unknown user "13800000000" keeps that text as the title.
            if (cursor.moveToFirst() && cursor.getString(0) != null && !cursor.getString(0).isEmpty()) {
                return cursor.getString(0);
            }
        }
        return userId;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected String getContent() {
        // This is where the userId field is set, as a side effect of building the title.
        userId = getIntent().getStringExtra("userId");
        return nickname(this, userId);
    }

    @Override
    protected void initView() {
        rv_message = findViewById(R.id.rv_message);
        et_content = findViewById(R.id.et_content);
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat, new ArrayList<EMMessage>()) {
            @Override
            protected void convert(BaseViewHolder helper, EMMessage item) {
                // A message counts as the user's own only when its sender equals the current chat
                // user. That choice sets both the row's side and its bubble colour.
                boolean mine = item.getFrom().equals(EMClient.getInstance().getCurrentUser());
                ((LinearLayout) helper.getView(R.id.ll_item)).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
                helper.setText(R.id.tv_content, item.getText());
                helper.getView(R.id.tv_content).setBackgroundResource(
                        mine ? R.color.account_bubble_mine : R.color.account_bubble_other);
            }
        };
        rv_message.setAdapter(mAdapter);
        findViewById(R.id.click_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_content.getText().toString().trim();
                // The text is trimmed first, so an input of only spaces sends nothing.
                if (text.isEmpty()) {
                    return;
                }
                EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
                et_content.setText("");
                initData();
            }
        });
    }

    /** Shows the conversation's messages, the newest at the bottom. */
    @Override
    protected void initData() {
        // There is no conversation before any message has been exchanged with this user, and an
        // empty list is shown then.
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get(userId);
        mAdapter.setNewData(conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages());
        if (mAdapter.getItemCount() > 0) {
            // With 5 messages this scrolls to position 4. The check stops it from scrolling to -1
            // when the list is empty.
            rv_message.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }
}
