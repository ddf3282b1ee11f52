/*
 * Shows failed results and call exceptions as a Snackbar on the given view, or as a Toast when no
 * view was given. It logs the user out when the result code reports an expired login. Successful
 * results are left to subclasses through onResultOk from ForegroundCallback.
 */
package com.belnetec.quicklove.app.i;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.tools.AppUtils;

/**
 * 基类Callback
 * <p>
 * 错误信息默认以Snackbar（传入View时）或Toast显示，
 * 未登录时退出登录
 * </p>
 */
public class DefaultCallback<T> extends ForegroundCallback<T> {
    /**
     * Stays null when the no-argument constructor is used, which sends every message to a Toast
     * instead.
     */
    private View view;

    public DefaultCallback(@NonNull View view) {
        this.view = view;
    }

    public DefaultCallback() {
    }

    /**
     * Final, so subclasses change failure handling through onResultAuthError and
     * onResultOtherError; code 233 goes to the first, and any other code, including -2 for a
     * non-Result value, goes to the second.
     */
    @Override
    public final boolean onResultError(int code, Result.Error error) {
        if (code == GlobalVariable.REQUEST_CODE_NO_LOGIN) {//登录已过期
            return onResultAuthError(code, error);
        } else {
            return onResultOtherError(code, error);
        }
    }

    @Override
    public boolean onCallException(Throwable t, Result.Error error) {
        if (view != null) {
            SnackbarUtils.with(view).setMessage(error.getErrorMessage()).show();
        } else {
            ToastUtils.showShort(error.getErrorMessage());
        }
        return false;
    }

    public boolean onResultAuthError(int code, Result.Error error) {//登录已过期
        //退出登录
        AppUtils.logout(App.getApp().getApplicationContext(), error.getErrorMessage() != null ? error.getErrorMessage() : "登录已过期");
        return false;
    }

    public boolean onResultOtherError(int code, Result.Error error) {
        // A null error or a null message shows nothing at all.
        if (error == null) return false;
        if (view != null) {
            if (error.getErrorMessage() != null) {
                SnackbarUtils.with(view).setMessage(error.getErrorMessage()).show();
            }
        } else {
            if (error.getErrorMessage() != null) {
                ToastUtils.showShort(error.getErrorMessage());
            }
        }
        return false;
    }
}
