// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * The confirm card with a text field: it opens filled with inputContent and showing hint; confirm
 * hands the field's text to the OnInputConfirmListener, then dismisses.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    /** The text the field opens with. */
    public String inputContent;
    String hint;
    OnInputConfirmListener inputConfirmListener;
    private EditText et_input;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setTitleContent(String title, String content, String hint) {
        setTitleContent(title, content);
        this.hint = hint;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    /** The text field; null before the first show. */
    public EditText getEditText() {
        return et_input;
    }

    @Override
    View createInputView() {
        et_input = new EditText(getContext());
        if (inputContent != null) {
            et_input.setText(inputContent);
            et_input.setSelection(inputContent.length());
        }
        et_input.setHint(hint);
        return et_input;
    }

    @Override
    void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString());
        dismiss();
    }
}
