/*
 * Feeds the chat ListView one row per message in the list taken from the conversation, which is
 * read again only by refresh(). Each row's view type comes from getItemViewType, and its presenter
 * from createPresenter when the row is first inflated. The presenter is stored in the view's tag
 * and rebound with setup() whenever the ListView recycles that view. Custom row types are numbered
 * after the eight built-in ones.
 */
package com.belnetec.erp.im_easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnetec.erp.im_easeui.widget.chatrow.EaseChatRow;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.belnetec.erp.im_easeui.widget.presenter.EaseChatFilePresenter;
import com.belnetec.erp.im_easeui.widget.presenter.EaseChatImagePresenter;
import com.belnetec.erp.im_easeui.widget.presenter.EaseChatRowPresenter;
import com.belnetec.erp.im_easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list's rows: the conversation's loaded messages, oldest first. Rows of the custom
 * provider come first; the others by message type and direction.
 */
public class EaseMessageAdapter extends BaseAdapter {
    private static final int TYPE_TXT_RECV = 0;
    private static final int TYPE_TXT_SENT = 1;
    private static final int TYPE_IMAGE_RECV = 2;
    private static final int TYPE_IMAGE_SENT = 3;
    private static final int TYPE_LOCATION_RECV = 4;
    private static final int TYPE_LOCATION_SENT = 5;
    private static final int TYPE_VIDEO_RECV = 6;
    private static final int TYPE_VIDEO_SENT = 7;
    /**
     * Offset where custom row types start: provider type 1 maps to 8, type 3 to 10.
     */
    private static final int BASE_TYPE_COUNT = 8;

    private final Context context;
    private final EMConversation conversation;
    private final EaseCustomChatRowProvider customRowProvider;
    private final EaseChatRow.MessageListItemClickListener itemClickListener;
    /**
     * Starts empty, so getCount is 0 until the first refresh() swaps in the conversation's list.
     */
    private List<EMMessage> messages = new ArrayList<>();

    public EaseMessageAdapter(Context context, EMConversation conversation, EaseCustomChatRowProvider customRowProvider,
                              EaseChatRow.MessageListItemClickListener itemClickListener) {
        this.context = context;
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
        this.itemClickListener = itemClickListener;
    }

    /** Reads the conversation's loaded messages again. */
    public void refresh() {
        messages = conversation.getAllMessages();
        // Without this the ListView keeps its old count and rows after messages are added or
        // loaded.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        // Any position outside 0..size-1 gives null instead of throwing.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when older messages are loaded in front.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Every value getItemViewType returns must be below this count, so it includes the
        // provider's types.
        return BASE_TYPE_COUNT + (customRowProvider != null ? customRowProvider.getCustomChatRowTypeCount() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        // A custom type above 0 takes priority; 0 or less falls through to the built-in types. For
        // example, custom type 2 gives 8 + 2 - 1 = 9.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            return BASE_TYPE_COUNT + customRowProvider.getCustomChatRowType(message) - 1;
        }
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        switch (message.getType()) {
            case IMAGE:
                return received ? TYPE_IMAGE_RECV : TYPE_IMAGE_SENT;
            case LOCATION:
                return received ? TYPE_LOCATION_RECV : TYPE_LOCATION_SENT;
            case VIDEO:
                return received ? TYPE_VIDEO_RECV : TYPE_VIDEO_SENT;
            default:
                // Text and every message type not listed above share the two text types.
                return received ? TYPE_TXT_RECV : TYPE_TXT_SENT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        if (convertView == null) {
            presenter = createPresenter(message, position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            // A recycled view was built for the same view type, so its tagged presenter is reused
            // and only rebound below.
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        presenter.setup(message, position, itemClickListener);
        return convertView;
    }

    private EaseChatRowPresenter createPresenter(EMMessage message, int position) {
        if (customRowProvider != null) {
            EaseChatRowPresenter presenter = customRowProvider.getCustomChatRow(message, position, this);
            // When the provider returns null, the built-in presenters are used.
            if (presenter != null) {
                return presenter;
            }
        }
        switch (message.getType()) {
            case IMAGE:
                return new EaseChatImagePresenter();
            case VIDEO:
                return new EaseChatFilePresenter();
            default:
                return new EaseChatTextPresenter();
        }
    }
}
