package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly (com.tencent.bugly.crashreport): crash reporting. There is no report service
 * here; crashes go to Android's log as usual.
 */
public class CrashReport {

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }
}
