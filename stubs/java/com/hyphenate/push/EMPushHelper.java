package com.hyphenate.push;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): offline push set-up. The stand-in has no push
 * channel, so the listener is kept and never told of an error.
 */
public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();
    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
