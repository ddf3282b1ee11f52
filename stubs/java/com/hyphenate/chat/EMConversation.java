package com.hyphenate.chat;

import com.hyphenate.chat.EMMessage.Direct;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): one user's conversation with a peer. All
 * messages are kept in the stand-in's store (its "database"); getAllMessages returns the ones
 * loaded into memory: the newest on login, more through loadMoreMsgFromDB, and everything sent or
 * received since.
 */
public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    /** Oldest first. Guarded by EMServer.LOCK. */
    final List<EMMessage> messages = new ArrayList<>();
    /** Index of the oldest message loaded into memory. */
    private int loadedFrom;
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    void append(EMMessage message) {
        synchronized (EMServer.LOCK) {
            messages.add(message);
        }
    }

    /** Only the newest message stays in memory, as after a fresh login. */
    void unloadToLast() {
        synchronized (EMServer.LOCK) {
            loadedFrom = Math.max(0, messages.size() - 1);
        }
    }

    EMMessage find(String msgId) {
        synchronized (EMServer.LOCK) {
            for (EMMessage message : messages) {
                if (message.msgId.equals(msgId)) {
                    return message;
                }
            }
            return null;
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMServer.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** The messages loaded into memory, oldest first. */
    public List<EMMessage> getAllMessages() {
        synchronized (EMServer.LOCK) {
            return new ArrayList<>(messages.subList(Math.min(loadedFrom, messages.size()), messages.size()));
        }
    }

    /** Every stored message of the conversation. */
    public int getAllMsgCount() {
        synchronized (EMServer.LOCK) {
            return messages.size();
        }
    }

    public int getUnreadMsgCount() {
        synchronized (EMServer.LOCK) {
            int count = 0;
            for (EMMessage message : messages) {
                if (message.direct == Direct.RECEIVE && message.unread) {
                    count++;
                }
            }
            return count;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMServer.LOCK) {
            for (EMMessage message : messages) {
                message.unread = false;
            }
        }
    }

    public void markMessageAsRead(String messageId) {
        EMMessage message = find(messageId);
        if (message != null) {
            message.unread = false;
        }
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String ext) {
        this.extField = ext;
    }

    /**
     * Loads up to pageSize messages older than startMsgId (older than the oldest loaded one when
     * startMsgId is null or unknown) into memory and returns them, oldest first.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        synchronized (EMServer.LOCK) {
            int end = -1;
            if (startMsgId != null) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).msgId.equals(startMsgId)) {
                        end = i;
                        break;
                    }
                }
            }
            if (end < 0) {
                end = Math.min(loadedFrom, messages.size());
            }
            int start = Math.max(0, end - Math.max(0, pageSize));
            loadedFrom = Math.min(loadedFrom, start);
            return new ArrayList<>(messages.subList(start, end));
        }
    }

    /**
     * Text messages containing keywords (from the given sender when from is not null), at most
     * maxCount of them nearest to timeStamp: at or before it (UP) or at or after it (DOWN).
     * Oldest first.
     */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        synchronized (EMServer.LOCK) {
            List<EMMessage> found = new ArrayList<>();
            for (EMMessage message : messages) {
                if (message.body instanceof EMTextMessageBody
                        && (keywords == null || String.valueOf(((EMTextMessageBody) message.body).getMessage()).contains(keywords))
                        && (from == null || from.equalsIgnoreCase(message.from))) {
                    found.add(message);
                }
            }
            return nearest(found, timeStamp, maxCount, direction);
        }
    }

    /**
     * All messages, at most maxCount of them nearest to timeStamp: at or before it (UP) or at or
     * after it (DOWN). Oldest first.
     */
    public List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        synchronized (EMServer.LOCK) {
            return nearest(new ArrayList<>(messages), timeStamp, maxCount, direction);
        }
    }

    private static List<EMMessage> nearest(List<EMMessage> candidates, long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> inRange = new ArrayList<>();
        for (EMMessage message : candidates) {
            if (direction == EMSearchDirection.UP ? message.msgTime <= timeStamp : message.msgTime >= timeStamp) {
                inRange.add(message);
            }
        }
        int count = Math.max(0, Math.min(maxCount, inRange.size()));
        return direction == EMSearchDirection.UP
                ? new ArrayList<>(inRange.subList(inRange.size() - count, inRange.size()))
                : new ArrayList<>(inRange.subList(0, count));
    }

    /** Deletes the messages of this user's conversation; the peer keeps its own copies. */
    public void clearAllMessages() {
        synchronized (EMServer.LOCK) {
            messages.clear();
            loadedFrom = 0;
        }
    }
}
