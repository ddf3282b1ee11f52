/*
 * Bottom sheet for creating a topic, with an EditText prefilled with the given text, a close
 * button and a submit button. Submit sends the typed text to the common repository along with a
 * fixed description and image URL. When the request reports success, a centered tips popup is
 * shown and the field is cleared. This sheet closes only once the user confirms that tip.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;

/**
 * Description:创建话题弹窗
 */
public class CreateTopicPopup extends BottomPopupView {

    /**
     * This is the initial text copied into the field in onCreate, and null leaves the field empty.
     */
    private String msg;

    public CreateTopicPopup(@NonNull Context context, String msg) {
        super(context);
        this.msg = msg;
    }


    /**
     * Null until onCreate runs, and the success callback reads it again when the request returns.
     */
    EditText et;

    @Override
    protected void onCreate() {
        super.onCreate();
        et = findViewById(R.id.et);
        et.setText(msg);
        // The search action key only hides the keyboard and is consumed; every other action
        // returns false for default handling.
        et.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtils.hideSoftInput(et);
                return true;
            }
            return false;
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> CreateTopicPopup.this.dismiss());
        findViewById(R.id.tv).setOnClickListener(v -> {
            // The text is read at tap time, so each tap sends whatever the field holds then, with
            // null as the first argument.
            App.getApp().getAppComponent().commonRepository()
                    .create_topic(null, et.getText().toString(), "nothing...",
                            "http://file.app.example/default_user.jpg",
                            new DefaultCallback<Result<Object>>() {
                                @Override
                                public boolean onResultOk(int code, Result<Object> result) {
                                    // moveUpToKeyboard(false) keeps the tip popup from shifting
                                    // when the keyboard is open.
                                    new XPopup.Builder(getContext())
                                            .moveUpToKeyboard(false)
                                            .asCustom(new CenterTipsPopup(getContext(), new CenterTipsPopup.Listener() {
                                                @Override
                                                public void onConfirm() {
                                                    CreateTopicPopup.this.dismiss();
                                                }
                                            }))
                                            .show();
                                    // The field is cleared right away, before the user confirms
                                    // the tip.
                                    et.setText("");
                                    // Returns whatever the base DefaultCallback returns for a
                                    // success.
                                    return super.onResultOk(code, result);
                                }
                            });

        });

    }


    @Override
    protected void onShow() {
        super.onShow();
    }



    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_topic_bottom_create_popup;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }



}
