package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMMessage.ChatType;
import com.hyphenate.chat.EMMessage.Direct;
import com.hyphenate.chat.EMMessage.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in only (the Easemob SDK has no such class): the chat service behind the in-memory IM
 * stand-in. One store for every user of the process: a sent message goes into the sender's
 * conversation and, unless the receiver has blocked the sender, into the receiver's one, so a
 * later login as the receiver finds it.
 * Entries for runs and tests: deliver(from, message) sends a message from another user, as that
 * user's phone would; block(owner, user) puts user on owner's black list, as owner's phone would;
 * messages(owner, peer) is what owner's phone holds of a chat; signOut(user, errorCode) ends user's
 * session as the service does when the account logs in elsewhere or is removed; reset() empties the service and
 * logs the client out.
 */
public final class EMServer {
    static final Object LOCK = new Object();
    /** owner -> (peer -> conversation) */
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** owner -> users whose messages the owner does not receive */
    private static final Map<String, Set<String>> blackLists = new HashMap<>();

    private EMServer() {
    }

    /**
     * Sends message (made with an EMMessage.create*SendMessage method, addressed to its receiver)
     * from the user from, as that user's phone would. The receiver's listeners are told on the
     * main thread when the receiver is the logged-in user. Returns the sender's copy.
     */
    public static EMMessage deliver(String from, EMMessage message) {
        message.from = EMMessage.normalize(from);
        transmit(message);
        return message;
    }

    /** Puts user on owner's black list, as owner's phone does: user's messages no longer reach owner. */
    public static void block(String owner, String user) {
        setBlocked(EMMessage.normalize(owner), EMMessage.normalize(user), true);
    }

    /** The messages of owner's conversation with peer, oldest first, as owner's phone stores them. */
    public static List<EMMessage> messages(String owner, String peer) {
        EMConversation conversation = conversation(EMMessage.normalize(owner), EMMessage.normalize(peer), EMConversationType.Chat, false);
        synchronized (LOCK) {
            return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
        }
    }

    /**
     * Ends user's session as the service would (e.g. EMError.USER_LOGIN_ANOTHER_DEVICE): when user is
     * logged in here, the client is logged out and its connection listeners get errorCode.
     */
    public static void signOut(String user, int errorCode) {
        EMClient.getInstance().signedOut(EMMessage.normalize(user), errorCode);
    }

    /** Empties the store and the black lists, logs the client out and drops its listeners. */
    public static void reset() {
        synchronized (LOCK) {
            conversations.clear();
            blackLists.clear();
        }
        EMClient.getInstance().reset();
    }

    static void transmit(EMMessage message) {
        message.direct = Direct.SEND;
        message.status = Status.INPROGRESS;
        boolean group = message.chatType == ChatType.GroupChat;
        conversation(message.from, message.to, group ? EMConversationType.GroupChat : EMConversationType.Chat, true)
                .append(message);
        if (group) {
            // The stand-in knows no group members, so a group message reaches no one else.
            message.status = Status.SUCCESS;
            report(message, 0, null);
            return;
        }
        if (isBlocked(message.to, message.from)) {
            message.status = Status.FAIL;
            report(message, EMError.USER_PERMISSION_DENIED, "the receiver has blocked the sender");
            return;
        }
        EMMessage copy = message.copyForReceiver();
        conversation(message.to, message.from, EMConversationType.Chat, true).append(copy);
        message.status = Status.SUCCESS;
        report(message, 0, null);
        if (copy.to != null && copy.to.equals(EMClient.getInstance().getCurrentUser())) {
            EMClient.getInstance().chatManager().notifyReceived(copy);
        }
    }

    /** Tells the message's status callback, on the main thread; errorCode 0 = success. */
    static void report(EMMessage message, int errorCode, String error) {
        post(() -> {
            EMCallBack callback = message.statusCallback;
            if (callback == null) {
                return;
            }
            if (errorCode == 0) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode, error);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static EMConversation conversation(String owner, String peer, EMConversationType type, boolean createIfNotExists) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(owner);
            if (map == null) {
                if (!createIfNotExists) {
                    return null;
                }
                map = new LinkedHashMap<>();
                conversations.put(owner, map);
            }
            EMConversation conversation = map.get(peer);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(peer, type);
                map.put(peer, conversation);
            }
            return conversation;
        }
    }

    /** A copy of the owner's conversations, keyed by peer. */
    static Map<String, EMConversation> conversationsOf(String owner) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(owner);
            return map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
        }
    }

    static boolean deleteConversation(String owner, String peer) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(owner);
            return map != null && map.remove(peer) != null;
        }
    }

    static void setBlocked(String owner, String user, boolean blocked) {
        synchronized (LOCK) {
            Set<String> set = blackLists.get(owner);
            if (set == null) {
                set = new HashSet<>();
                blackLists.put(owner, set);
            }
            if (blocked) {
                set.add(user);
            } else {
                set.remove(user);
            }
        }
    }

    static boolean isBlocked(String owner, String user) {
        synchronized (LOCK) {
            Set<String> set = blackLists.get(owner);
            return set != null && set.contains(user);
        }
    }
}
