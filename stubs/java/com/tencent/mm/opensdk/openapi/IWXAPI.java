package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the app's link to WeChat.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands the request to WeChat; false when WeChat is not installed. */
    boolean sendReq(BaseReq req);

    /** Passes WeChat's answer in the intent to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
