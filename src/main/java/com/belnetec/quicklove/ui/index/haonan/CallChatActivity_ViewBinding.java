/*
 * Looks up CallChatActivity's timer text, back icon and Lottie view by id and assigns them to its
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's content must already be set.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.quicklove.R;

public class CallChatActivity_ViewBinding implements Unbinder {
    private CallChatActivity target;

    @UiThread
    public CallChatActivity_ViewBinding(CallChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CallChatActivity_ViewBinding(CallChatActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or, for typed
        // lookups, when the view has the wrong type.
        target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
        target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallChatActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_timer = null;
        target.iv_back = null;
        target.lottieAnimationView = null;
    }
}
