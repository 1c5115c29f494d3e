// Stand-in for com.hyphenate.chat.EMConversation (Hyphenate chat SDK): the messages exchanged with
// one user. Own code; only what the app's chat code uses.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages between the signed-in user and one other user, oldest first.
 */
public class EMConversation {
    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The other user's name. */
    public String conversationId() {
        return conversationId;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void add(EMMessage message) {
        messages.add(message);
    }
}
