package com.hyphenate.exceptions;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): thrown by calls that fail, e.g. a missing
 * message attribute or a black-list change without a logged-in user.
 */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public HyphenateException(String description) {
        this(-1, description);
    }
}
