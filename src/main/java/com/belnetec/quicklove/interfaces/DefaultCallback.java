/*
 * Adds default error handling on top of ForegroundCallback: code 233 logs the user out, while
 * other error codes and call exceptions show the message, in a Snackbar on the given View if one
 * was passed, else as a short toast.
 */
package com.belnetec.quicklove.interfaces;

import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.util.AppUtils;

/**
 * describe: 网络请求回调，默认错误处理类
 */
public class DefaultCallback<T> extends ForegroundCallback<T> {
    /**
     * Null when built with the no-argument constructor, which makes every message fall back to a
     * toast.
     */
    private View view;

    public DefaultCallback(@NonNull View view) {
        this.view = view;
    }

    public DefaultCallback() {
    }

    /**
     * Final, so subclasses change behavior through the two branch methods instead; for example
     * code 233 goes to onResultAuthError and code 500 to onResultOtherError.
     */
    @Override
    public final boolean onResultError(int code, Result.Error obj) {
        // 233: 登录失效
        if (code == 233)
            return onResultAuthError(code, obj);
        else
            return onResultOtherError(code, obj);
    }

    @Override
    public boolean onCallException(Throwable error, Result.Error obj) {
        if (view != null) {
            SnackbarUtils.with(view)
                    .setMessage(obj.getErrorMessage())
                    .show();
        } else
            ToastUtils.showShort(obj.getErrorMessage());
        return false;
    }

    public boolean onResultAuthError(int code, Result.Error obj) {
        // Falls back to a fixed expiry message when the error carries none.
        AppUtils.logout(App.getApp().getApplicationContext(), obj.getErrorMessage() != null ? obj.getErrorMessage() : "登录已过期");
        return false;
    }

    public boolean onResultOtherError(int code, Result.Error obj) {
        if (obj == null)
            return false;
        if (view != null) {
            if (obj.getErrorMessage() != null)
                SnackbarUtils.with(view)
                        .setMessage(obj.getErrorMessage())
                        .show();
        } else
            if (obj.getErrorMessage() != null)
                ToastUtils.showShort(obj.getErrorMessage());
        return false;
    }
}
