package com.belnetec.quicklove.hx;

import android.app.Activity;

import com.belnetec.quicklove.base.App;

/**
 * 华为推送 (HMS)
 * <p>
 * No HMS library is in the build, so there is no agent to start and no push token to get: both
 * calls do nothing, and Easemob offline push stays unbound on Huawei devices.
 * </p>
 */
public class HMSPushHelper {
    private static HMSPushHelper instance;

    public static HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    private HMSPushHelper() {
    }

    /**
     * 初始化华为推送 (无 HMS 库, 不做任何事)
     */
    public void initHMSAgent(App app) {
    }

    /**
     * 获取华为推送 token (无 HMS 库, 不做任何事)
     */
    public void getHMSToken(Activity activity) {
    }
}
