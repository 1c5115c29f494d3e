// Stand-in for com.hyphenate.chat.EMClient (Hyphenate chat SDK, whose real client needs native
// libraries and a sign-in service). Plain: accounts, sign-in and messages kept in memory for this
// process. Own code; only what the app's chat code uses.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat service: create an account, sign in with it, and reach the messages through
 * chatManager().
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Creates an account; throws code 203 when the user already exists. */
    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts.containsKey(username)) {
            throw new HyphenateException(203, "User already exist");
        }
        accounts.put(username, password);
    }

    /**
     * Signs in; the callback gets onSuccess, or onError with 204 for an unknown user and 202 for a
     * wrong password.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code = 0;
        synchronized (this) {
            if (!accounts.containsKey(username)) {
                code = 204;
            } else if (!accounts.get(username).equals(password)) {
                code = 202;
            } else {
                currentUser = username;
            }
        }
        if (code == 204) {
            callback.onError(code, "User does not exist");
        } else if (code == 202) {
            callback.onError(code, "User authentication failed");
        } else {
            callback.onSuccess();
        }
    }

    /** Whether a user is signed in. */
    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The signed-in user, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
