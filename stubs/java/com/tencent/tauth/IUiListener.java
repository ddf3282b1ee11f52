package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK (com.tencent.tauth): the outcome of a login or share.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
