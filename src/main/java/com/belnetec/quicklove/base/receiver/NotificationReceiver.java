package com.belnetec.quicklove.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnetec.quicklove.ui.index.common.launch.LaunchActivity;

/**
 * Takes the click on a notification built by tools/update/OpenUrlUtils and opens the launch screen
 * with the same extras. LaunchFragment reads "_activity" (and "_package", "_appPath", "_url") to
 * open the target screen once the user is known to be logged in, and hands every extra on to it.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = new Intent(context, LaunchActivity.class);
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        // A receiver has no task of its own to start the screen in.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(launch);
    }
}
