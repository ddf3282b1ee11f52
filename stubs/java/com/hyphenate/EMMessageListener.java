package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): told of messages for the logged-in user. The
 * stand-in calls it on the main thread.
 */
public interface EMMessageListener {
    /** New messages delivered to the logged-in user. */
    void onMessageReceived(List<EMMessage> messages);
}
