/*
 * Bottom payment sheet that shows a price and lets the user pick one of two options. Clicking an
 * option row keeps the two radio buttons mutually exclusive. The pay button reports the product id
 * to the listener through the method for the checked option, then dismisses. The price string is
 * parsed and formatted once in onCreate, and the listener and product id are fixed by the
 * constructor.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

public class PayPopup extends BottomPopupView {

    private String price;
    private String productId;
    private PayOptionListener optionListener;

    public PayPopup(Context context, String price, String productId, PayOptionListener optionListener) {
        super(context);
        this.price = price;
        this.productId = productId;
        this.optionListener = optionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> PayPopup.this.dismiss());
        RadioButton rb1 = (RadioButton) findViewById(R.id.rb1);
        RadioButton rb2 = (RadioButton) findViewById(R.id.rb2);
        // Clicking the whole row, not only the button, chooses the option. Each handler unchecks
        // the other button, since the two buttons are toggled by hand here.
        findViewById(R.id.ll1).setOnClickListener(v -> {
            rb1.setChecked(true);
            rb2.setChecked(false);
        });
        findViewById(R.id.ll2).setOnClickListener(v -> {
            rb2.setChecked(true);
            rb1.setChecked(false);
        });
        TextView tv = (TextView) findViewById(R.id.tv);
        // A null or non-numeric price makes parseDouble throw, so the label falls back to "¥ 0". A
        // price of "9.9" is formatted to "¥ 9.90".
        try {
            tv.setText("¥ " + NumberUtils.format(Double.parseDouble(price), 2));
        } catch (Exception e) {
            tv.setText("¥ 0");
        }
        findViewById(R.id.tv_open_1).setOnClickListener(v -> {
            // If neither option is checked, the else branch still calls onSecondOptionPay(). With a null listener
            // nothing is sent and the sheet stays open.
            if (rb1.isChecked()) {
                if (optionListener != null){
                    optionListener.onFirstOptionPay(productId);
                    dismiss();
                }
            } else {
                if (optionListener != null){
                    optionListener.onSecondOptionPay(productId);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height, for example 1700 px for a 2000 px window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_pay_popup;
    }

    @Override
    protected void onDismiss() {
    }

    public interface PayOptionListener {
        void onFirstOptionPay(String productId);

        void onSecondOptionPay(String productId);
    }
}
