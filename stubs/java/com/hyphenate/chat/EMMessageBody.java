package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the content of a message.
 */
public abstract class EMMessageBody {
    /** The body of the receiver's copy of a message. */
    EMMessageBody copyForReceiver() {
        return this;
    }
}
