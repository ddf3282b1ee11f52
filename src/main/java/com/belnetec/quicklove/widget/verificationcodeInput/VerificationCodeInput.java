package com.belnetec.quicklove.widget.verificationcodeInput;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnetec.quicklove.R;

/**
 * Row of one-digit boxes for an SMS code; the layout attribute box sets how many (4 if unset).
 * Typing a digit moves on to the next box, delete on an empty box goes back and clears the one
 * before. Text of several characters put into one box is spread over it and the boxes after it.
 * After each change the listener hears onComplete(code) when every box holds a digit, onUndone()
 * otherwise.
 */
public class VerificationCodeInput extends LinearLayout {

    private static final int DEFAULT_BOX = 4;

    private final EditText[] boxes;
    private Listener listener;
    private boolean updating;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput);
        int count = Math.max(1, ta.getInt(R.styleable.VerificationCodeInput_box, DEFAULT_BOX));
        ta.recycle();

        float density = getResources().getDisplayMetrics().density;
        int size = (int) (44 * density);
        int margin = (int) (6 * density);
        boxes = new EditText[count];
        for (int i = 0; i < count; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#262626"));
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating) {
                        onBoxChanged(index);
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void onBoxChanged(int index) {
        updating = true;
        String text = boxes[index].getText().toString();
        if (text.length() > 1) {
            // Keeps the first character here and hands the rest on, one per box.
            boxes[index].setText(text.substring(0, 1));
            int next = index + 1;
            for (int i = 1; i < text.length() && next < boxes.length; i++, next++) {
                boxes[next].setText(text.substring(i, i + 1));
            }
            boxes[Math.min(next, boxes.length - 1)].requestFocus();
        } else if (text.length() == 1 && index + 1 < boxes.length) {
            boxes[index + 1].requestFocus();
        }
        updating = false;

        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        if (listener == null) {
            return;
        }
        if (code.length() == boxes.length) {
            listener.onComplete(code.toString());
        } else {
            listener.onUndone();
        }
    }

    public interface Listener {
        void onComplete(String content);

        void onUndone();
    }
}
