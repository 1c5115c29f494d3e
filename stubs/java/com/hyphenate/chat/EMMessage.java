// Stand-in for com.hyphenate.chat.EMMessage (Hyphenate chat SDK): a text message with string
// attributes. Own code; only what the app's chat code uses.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * A text message from one user to another, with named string attributes (e.g. the details of a
 * conference invitation).
 */
public class EMMessage {
    private final String text;
    private final String to;
    private String from;
    private long msgTime;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(String text, String to) {
        this.text = text;
        this.to = to;
    }

    /** A text message to the user to, sent with EMChatManager.sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(content, to);
    }

    public String getText() {
        return text;
    }

    public String getTo() {
        return to;
    }

    /** The sender; set when the message is sent. */
    public String getFrom() {
        return from;
    }

    /** When the message was sent, in milliseconds. */
    public long getMsgTime() {
        return msgTime;
    }

    void sent(String from, long time) {
        this.from = from;
        this.msgTime = time;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        String value = attributes.get(name);
        return value != null ? value : defaultValue;
    }
}
