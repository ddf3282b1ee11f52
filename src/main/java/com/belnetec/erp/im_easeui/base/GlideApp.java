package com.belnetec.erp.im_easeui.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for Glide loads, handing on to {@link Glide#with}. The callers chain only
 * RequestManager and RequestBuilder calls, so no generated request classes are needed.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * A FragmentActivity goes through its support fragment manager, like Glide.with(Context).
     */
    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) activity);
        }
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
