// Stand-in for com.hyphenate.chat.EMChatManager (Hyphenate chat SDK): sends messages and keeps
// conversations, in memory. Own code; only what the app's chat code uses.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Messages of the chat service, kept in memory for this process: each user has a conversation per
 * other user, and a message sent goes into the sender's and the receiver's conversation.
 */
public class EMChatManager {
    private final EMClient client;
    /** user → (other user → conversation). */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Brings the stored conversations into memory; they are always there in this stand-in. */
    public void loadAllConversations() {
    }

    /** Sends message from the signed-in user; without one the message is not sent. */
    public synchronized void sendMessage(EMMessage message) {
        String from = client.getCurrentUser();
        if (from == null) {
            return;
        }
        message.sent(from, System.currentTimeMillis());
        conversation(from, message.getTo()).add(message);
        if (!from.equals(message.getTo())) {
            conversation(message.getTo(), from).add(message);
        }
    }

    /** The signed-in user's conversations by the other user's name, in the order they began. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        Map<String, EMConversation> mine = user == null ? null : conversations.get(user);
        return mine == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(mine);
    }

    private EMConversation conversation(String user, String other) {
        Map<String, EMConversation> mine = conversations.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(user, mine);
        }
        EMConversation conversation = mine.get(other);
        if (conversation == null) {
            conversation = new EMConversation(other);
            mine.put(other, conversation);
        }
        return conversation;
    }
}
