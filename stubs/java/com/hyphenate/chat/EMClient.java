package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the chat client of this process, talking to
 * the in-memory EMServer. Login accepts any user name and password and remembers the user for
 * this process only; callbacks and listeners run on the main thread.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();

    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        if (options != null) {
            this.options = options;
        }
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Any non-empty user name is accepted, with any password. Logging in as another user while
     * one is logged in switches to the new one.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.trim().isEmpty()) {
            EMServer.post(() -> callback.onError(EMError.INVALID_USER_NAME, "user name is empty"));
            return;
        }
        String user = EMMessage.normalize(username.trim());
        currentUser = user;
        // As after a fresh login, only the newest message of each conversation is in memory.
        for (EMConversation conversation : EMServer.conversationsOf(user).values()) {
            conversation.unloadToLast();
        }
        EMServer.post(() -> {
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    /** Returns 0 (success). */
    public int logout(boolean unbindToken) {
        String user = currentUser;
        currentUser = null;
        if (user != null) {
            EMServer.post(() -> {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onDisconnected(EMError.USER_NOT_LOGIN);
                }
            });
        }
        return 0;
    }

    void signedOut(String user, int errorCode) {
        if (user == null || !user.equals(currentUser)) return;
        currentUser = null;
        EMServer.post(() -> {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(errorCode);
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            EMServer.post(callback::onSuccess);
        }
    }

    /** True while a user is logged in (nothing is kept across processes). */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user, in lower case, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    void reset() {
        currentUser = null;
        options = new EMOptions();
        connectionListeners.clear();
        chatManager.clearListeners();
    }
}
