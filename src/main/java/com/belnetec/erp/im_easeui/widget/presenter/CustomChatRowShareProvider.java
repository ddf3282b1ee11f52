/*
 * Lets the chat list recognise shared posts: getCustomChatRowType maps each message to a row type,
 * with 0 for non-shares, and getCustomChatRow returns a share presenter for the same messages,
 * both through isShare, so the two answers always agree.
 */
package com.belnetec.erp.im_easeui.widget.presenter;

import android.widget.BaseAdapter;

import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.chat.EMMessage;

/**
 * Share-card rows for text messages marked is_share (ShareUtil.sendHxMessage): one row type for
 * received and one for sent shares.
 */
public class CustomChatRowShareProvider implements EaseCustomChatRowProvider {

    @Override
    public int getCustomChatRowTypeCount() {
        // Counts the two distinct types returned below, one per direction.
        return 2;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        if (!isShare(message)) {
            return 0;
        }
        // Any direction other than RECEIVE is treated as sent.
        return message.direct() == EMMessage.Direct.RECEIVE
                ? EaseConstant.MESSAGE_TYPE_RECV_SHARE : EaseConstant.MESSAGE_TYPE_SENT_SHARE;
    }

    @Override
    public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        return isShare(message) ? new EaseChatSharePresenter() : null;
    }

    /**
     * Needs both the text type and the attribute set to true; a message without the attribute
     * reads as false.
     */
    private static boolean isShare(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT
                && message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_SHARE, false);
    }
}
