package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for vivo push (com.vivo.push): there is no push service here, so nothing is started.
 */
public class PushClient {
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }
}
