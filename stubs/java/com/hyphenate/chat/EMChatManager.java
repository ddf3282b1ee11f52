package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMFileMessageBody.EMDownloadStatus;
import com.hyphenate.chat.EMMessage.Status;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the logged-in user's messages and
 * conversations, kept by the in-memory EMServer.
 */
public class EMChatManager {
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    private static String user() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * Stores the message in the sender's conversation and delivers it; the message's status
     * callback is told on the main thread: success, or EMError.USER_PERMISSION_DENIED when the
     * receiver has blocked the sender.
     */
    public void sendMessage(EMMessage message) {
        if (user() == null) {
            message.status = Status.FAIL;
            EMServer.report(message, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        message.from = user();
        EMServer.transmit(message);
    }

    /**
     * Loads the conversations into memory. The stand-in's conversations are in memory from login
     * on (each with its newest message), so there is nothing left to load.
     */
    public void loadAllConversations() {
    }

    /** The logged-in user's conversations keyed by peer (a copy; empty when logged out). */
    public Map<String, EMConversation> getAllConversations() {
        String user = user();
        return user == null ? new LinkedHashMap<>() : EMServer.conversationsOf(user);
    }

    /** The conversation with a peer, or null if there is none. */
    public EMConversation getConversation(String username) {
        String user = user();
        return user == null ? null : EMServer.conversation(user, EMMessage.normalize(username), EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversationType type, boolean createIfNotExists) {
        String user = user();
        return user == null ? null : EMServer.conversation(user, EMMessage.normalize(id), type, createIfNotExists);
    }

    /** Deletes the logged-in user's conversation with the peer, and its messages. */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        String user = user();
        return user != null && EMServer.deleteConversation(user, EMMessage.normalize(username));
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Fetches a received image's thumbnail; the message's status callback is told on the main thread. */
    public void downloadThumbnail(EMMessage message) {
        if (!(message.getBody() instanceof EMImageMessageBody)) {
            return;
        }
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        body.thumbnailStatus = EMFileMessageBody.fetch(body.getLocalUrl());
        boolean done = body.thumbnailStatus == EMDownloadStatus.SUCCESSED;
        EMServer.report(message, done ? 0 : EMError.FILE_NOT_FOUND, done ? null : "file not found");
    }

    /** Marks a received message read and tells its sender's copy (isAcked). */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String user = user();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        String peer = EMMessage.normalize(to);
        EMConversation mine = EMServer.conversation(user, peer, EMConversationType.Chat, false);
        EMMessage received = mine == null ? null : mine.find(messageId);
        if (received != null) {
            received.acked = true;
        }
        EMConversation theirs = EMServer.conversation(peer, user, EMConversationType.Chat, false);
        EMMessage sent = theirs == null ? null : theirs.find(messageId);
        if (sent != null) {
            sent.acked = true;
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void notifyReceived(EMMessage message) {
        EMServer.post(() -> {
            List<EMMessage> messages = Collections.singletonList(message);
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(messages);
            }
        });
    }

    void clearListeners() {
        messageListeners.clear();
    }
}
