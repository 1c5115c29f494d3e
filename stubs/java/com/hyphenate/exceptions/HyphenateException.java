// Stand-in for com.hyphenate.exceptions.HyphenateException (Hyphenate chat SDK): a refused call to
// the chat service, with the service's error code.
package com.hyphenate.exceptions;

/**
 * A chat-service error; the code says which (e.g. 203: the user already exists).
 */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
