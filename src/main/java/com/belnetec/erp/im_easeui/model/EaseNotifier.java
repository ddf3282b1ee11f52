package com.belnetec.erp.im_easeui.model;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The kit's new-message notification. reset() removes it, e.g. when a chat screen comes to the
 * front.
 */
public class EaseNotifier {
    static final int NOTIFY_ID = 0x0341;

    private final Context appContext;

    public EaseNotifier(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void reset() {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
    }
}
