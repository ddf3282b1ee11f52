/*
 * Shows the two permission dialogs used with PermissionUtils. One is a rationale before asking
 * again, whose buttons tell ShouldRequest to request again or give up. The other is a prompt to
 * open the app settings after a permanent denial.
 */
package com.belnetec.quicklove.tools;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.belnetec.quicklove.R;

/**
 * 权限相关的对话框
 */
public class DialogHelper {

    /**
     * 申请权限前的说明; 确定后再次申请, 取消则放弃
     */
    public static void showRationaleDialog(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // Not cancelable, so back or an outside touch cannot dismiss it and leave the request
        // without an answer.
        new AlertDialog.Builder(activity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.permission_rationale_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .show();
    }

    /**
     * 权限被永久拒绝后, 引导到应用设置页
     */
    public static void showOpenAppSettingDialog() {
        // When no activity is showing, for example while the app is in the background, nothing is
        // shown.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        new AlertDialog.Builder(topActivity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage("权限已被拒绝，请在应用设置中开启所需权限")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .show();
    }
}
