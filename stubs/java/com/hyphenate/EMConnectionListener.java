package com.hyphenate;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): connection state of the chat client. The
 * stand-in connects on login and disconnects on logout, on the main thread.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
