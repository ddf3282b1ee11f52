package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ connect SDK (com.tencent.tauth). The stand-in plays the QQ app of the phone
 * and answers the listener directly, on the main thread: a login completes with
 * {openid, access_token, expires_in, ret: 0} made from the app id, the scope and the QQ account
 * signed in on the phone (setSignedInAccount; none = the user cancels): openid is the upper-case
 * MD5 hex of "<appId>:<account>", access_token is "qq:<account>:<scope>". A share completes with
 * {ret: 0}.
 */
public class Tencent {
    public static final String DEFAULT_ACCOUNT = "qq_user_1";
    private static volatile String signedInAccount = DEFAULT_ACCOUNT;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /**
     * Stand-in only: the QQ account signed in on the phone (default DEFAULT_ACCOUNT); null = none,
     * so a login is cancelled.
     */
    public static void setSignedInAccount(String account) {
        signedInAccount = account;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Returns 0: the login is under way. */
    public int login(Activity activity, String scope, IUiListener listener) {
        String account = signedInAccount;
        if (account == null) {
            post(listener::onCancel);
            return 0;
        }
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            response.put("openid", md5(appId + ":" + account));
            response.put("access_token", "qq:" + account + ":" + scope);
            response.put("expires_in", 7776000);
            post(() -> listener.onComplete(response));
        } catch (JSONException e) {
            post(() -> listener.onError(new UiError(-1, e.getMessage(), null)));
        }
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shareDone(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareDone(listener);
    }

    /**
     * Hands a QQ result to the listener. The stand-in answers login and share directly, so no
     * result comes back this way: returns false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void shareDone(IUiListener listener) {
        try {
            JSONObject response = new JSONObject();
            response.put("ret", 0);
            post(() -> listener.onComplete(response));
        } catch (JSONException e) {
            post(() -> listener.onError(new UiError(-1, e.getMessage(), null)));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.ROOT, "%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
