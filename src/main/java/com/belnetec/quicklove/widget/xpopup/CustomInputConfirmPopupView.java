package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belnetec.quicklove.R;

/**
 * Centered dialog with a title, a line of text and one input field. Confirm hands the typed text
 * to the confirm listener, cancel calls the cancel listener; both close the dialog. The setters
 * and inputContent (the text the field starts with) take effect when the dialog is first shown.
 */
public class CustomInputConfirmPopupView extends CenterPopupView {

    /**
     * Text the input field starts with.
     */
    public String inputContent;

    private String title;
    private String content;
    private String hint;
    private OnInputConfirmListener inputConfirmListener;
    private OnCancelListener cancelListener;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int line = 1;
    private int maxLength;

    private EditText et_input;

    public CustomInputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_input_confirm_popup;
    }

    public void setTitleContent(String title, String content, String hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    /**
     * 1 gives a single-line field; more lines give a multi-line field of that height.
     */
    public void setLine(int line) {
        this.line = line;
    }

    /**
     * Most characters the field takes; 0 or less means no limit.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        et_input = findViewById(R.id.et_input);

        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        et_input.setHint(hint);
        // The input type alone decides single or multi line (and a password's masking).
        if (line > 1) {
            et_input.setInputType(inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            et_input.setLines(line);
        } else {
            et_input.setInputType(inputType);
        }
        if (maxLength > 0) {
            et_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(inputContent)) {
            et_input.setText(inputContent);
            et_input.setSelection(et_input.length());
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(et_input.getText().toString());
            }
        });
    }
}
