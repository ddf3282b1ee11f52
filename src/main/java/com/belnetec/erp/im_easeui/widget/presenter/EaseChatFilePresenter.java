package com.belnetec.erp.im_easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRow;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.chat.EMMessage;

/**
 * Rows of messages that carry a file (video): the message's digest. EaseChatImagePresenter builds
 * on it with an image row.
 */
public class EaseChatFilePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowText(cxt, message, position, adapter);
    }
}
