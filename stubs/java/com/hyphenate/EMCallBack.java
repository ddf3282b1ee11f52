package com.hyphenate;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): result callback of login, logout and message
 * sending. The stand-in calls it on the main thread.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
