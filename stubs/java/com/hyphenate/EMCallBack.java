// Stand-in for com.hyphenate.EMCallBack (Hyphenate chat SDK): the result of a call to the chat
// service. Only the members the app uses.
package com.hyphenate;

/**
 * Told how a call to the chat service ended.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
