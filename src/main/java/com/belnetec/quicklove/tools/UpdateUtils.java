package com.belnetec.quicklove.tools;

import android.app.Activity;

import com.belnetec.quicklove.tools.update.UpdateAgent;

/**
 * 检查更新 (index/getUpdate)
 */
public class UpdateUtils {

    /**
     * May be called from any thread; the result arrives on the main thread, where the update
     * dialog opens or next runs (see UpdateAgent).
     *
     * @param isShow   有新版本时是否弹出更新对话框
     * @param code     调用方传入的标识 (998), 检查本身不使用
     * @param activity 显示对话框的页面
     * @param next     无需更新、检查失败或跳过更新后继续执行
     */
    public static void initVersion(boolean isShow, int code, Activity activity, Runnable next) {
        new UpdateAgent(activity, isShow, next).check();
    }
}
