package com.belnetec.erp.im_easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRow;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRowShare;
import com.hyphenate.chat.EMMessage;

/**
 * Rows of shared posts; a click is left to the chat screen's helper (onMessageBubbleClick).
 */
public class EaseChatSharePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowShare(cxt, message, position, adapter);
    }
}
