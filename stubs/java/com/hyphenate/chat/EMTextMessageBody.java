package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): a text message's content.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
