/*
 * Shows a title-less progress dialog with a message line that hides itself when it has nothing to
 * show. Instances come from create, which applies the alert dialog style; ButterKnife binds the
 * message view once the layout is set.
 */
package com.belnetec.quicklove.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnetec.quicklove.R;

public class ProgressDialog extends AppCompatDialog {

    @BindView(R.id.tv_message)
    protected TextView tvMessage;

    public static ProgressDialog create(@NonNull Activity activity) {
        return new ProgressDialog(activity, R.style.AppDialog_Alert);
    }

    private ProgressDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);

        // Must run before setContentView, since window features cannot be requested after content
        // is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);

        // Binding must follow setContentView so that tv_message exists in the view tree.
        ButterKnife.bind(this);
    }

    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
        // An empty or null message sets the line to GONE so it takes no space.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(@StringRes int resId) {
        // A resource id of 0 means no message: the text is cleared and the view is hidden.
        tvMessage.setText(resId == 0 ? "" : getContext().getText(resId));
        tvMessage.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }
}
