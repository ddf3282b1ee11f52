package com.belnetec.erp.im_easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;

/**
 * Creates one row of the chat list, fills it for each message the list recycles it for, and
 * handles its clicks: the list's listener sees a bubble click first, and the row's own handling
 * (onBubbleClick) runs when the listener returns false.
 */
public abstract class EaseChatRowPresenter {
    private EaseChatRow chatRow;
    private Context context;
    private EMMessage message;
    private EaseChatRow.MessageListItemClickListener itemClickListener;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.context = cxt;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        chatRow.getBubbleView().setOnClickListener(v -> {
            if (itemClickListener == null || !itemClickListener.onBubbleClick(this.message)) {
                onBubbleClick(this.message);
            }
        });
        chatRow.getBubbleView().setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleLongClick(this.message);
            }
            return true;
        });
        chatRow.getUserAvatarView().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAvatarClick(this.message.getFrom());
            }
        });
        chatRow.getUserAvatarView().setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAvatarLongClick(this.message.getFrom());
            }
            return true;
        });
        return chatRow;
    }

    /** Shows the message in the row. */
    public void setup(EMMessage message, int position, EaseChatRow.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.itemClickListener = itemClickListener;
        chatRow.setUpView(message, position);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(message);
        }
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** Runs each time a received message is shown. */
    protected void handleReceiveMessage(EMMessage message) {
    }

    /** The row's own handling of a bubble click. */
    public void onBubbleClick(EMMessage message) {
    }

    protected EaseChatRow getChatRow() {
        return chatRow;
    }

    protected Context getContext() {
        return context;
    }
}
