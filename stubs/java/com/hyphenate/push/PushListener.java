package com.hyphenate.push;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): told when an offline push channel fails.
 */
public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
