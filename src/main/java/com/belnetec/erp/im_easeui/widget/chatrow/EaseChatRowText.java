package com.belnetec.erp.im_easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnetec.erp.im_easeui.utils.EaseCommonUtils;
import com.belnetec.quicklove.R;
import com.hyphenate.chat.EMMessage;

/**
 * A row whose bubble holds a line of text: the text of a text message, the digest of others (a
 * location shows its address).
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int onInflateView() {
        return R.layout.ease_row_bubble_text;
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.ease_tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        contentView.setText(EaseCommonUtils.getMessageDigest(message, getContext()));
    }
}
