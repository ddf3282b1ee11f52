package com.belnetec.erp.im_easeui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.belnetec.erp.im_easeui.model.EaseNotifier;
import com.blankj.utilcode.util.Utils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import java.util.List;

/**
 * Entry of the chat UI kit: starts the IM client once per application and holds the notifier.
 */
public class EaseUI {
    private static EaseUI instance;

    private Context appContext;
    private EaseNotifier notifier;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Starts the IM client with the options (null = defaults). Only the main process starts it,
     * once per application; returns false when it is not started by this call.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        Context app = context.getApplicationContext();
        if (app == appContext || !isMainProcess(context)) {
            return false;
        }
        appContext = app;
        notifier = null;
        EMClient.getInstance().init(appContext, options == null ? new EMOptions() : options);
        return true;
    }

    /**
     * True when this process is the app's main one (its name equals the package name).
     */
    public boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }

    public synchronized EaseNotifier getNotifier() {
        if (notifier == null) {
            notifier = new EaseNotifier(appContext != null ? appContext : Utils.getApp());
        }
        return notifier;
    }
}
