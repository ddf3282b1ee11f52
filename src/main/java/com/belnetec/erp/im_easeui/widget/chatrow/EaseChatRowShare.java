/*
 * Builds the shared-post bubble: the base row inflates the share layout into its bubble,
 * onFindViewById caches the image and text views, and every setUpView call refills both from the
 * message's text body and its share-image attribute.
 */
package com.belnetec.erp.im_easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.quicklove.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * A shared post (a text message with the is_share attribute): the post's image
 * (extra_share_image) above the text the sharer wrote.
 */
public class EaseChatRowShare extends EaseChatRow {
    private ImageView imageView;
    private TextView textView;

    public EaseChatRowShare(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int onInflateView() {
        return R.layout.ease_row_bubble_share;
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.ease_share_image);
        textView = findViewById(R.id.ease_share_text);
    }

    @Override
    protected void onSetUpView() {
        // The cast expects a text body, which CustomChatRowShareProvider checks before it hands
        // out the presenter that creates this row.
        textView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        String image = message.getStringAttribute(EaseConstant.EXTRA_CONVERSATION_SHARE_IMG, null);
        // Both branches set the visibility, because a recycled row may still carry the state of
        // the message it showed before; a missing or empty attribute hides the image.
        if (TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(image).into(imageView);
        }
    }
}
