package com.belnetec.erp.im_easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.belnetec.erp.im_easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.chat.EMMessage;

/**
 * Supplies the chat list's own rows for some messages (EaseChatFragmentHelper.onSetCustomChatRowProvider).
 */
public interface EaseCustomChatRowProvider {
    /** How many row kinds this provider makes; its row types run from 1 to this count. */
    int getCustomChatRowTypeCount();

    /** The provider's row type for the message (1..count), or 0 when it makes no row for it. */
    int getCustomChatRowType(EMMessage message);

    /** A presenter for the message's row, or null when the provider makes no row for it. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
