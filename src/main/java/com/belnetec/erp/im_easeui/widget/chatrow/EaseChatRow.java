package com.belnetec.erp.im_easeui.widget.chatrow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.quicklove.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;

/**
 * One row of the chat list: time stamp, the sender's avatar and the bubble, whose content the
 * subclass inflates. Sent rows stand on the right with their sending state, received rows on the
 * left.
 */
public abstract class EaseChatRow extends LinearLayout {

    /** Clicks on the rows of the chat list. */
    public interface MessageListItemClickListener {
        /** Returns true when it handled the click, so the row's own handling is skipped. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    /** A time stamp is shown when more than this lies between a message and the one before. */
    private static final long TIME_STAMP_GAP = 5 * 60 * 1000;

    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected ViewGroup bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        inflater.inflate(R.layout.ease_row_chat, this);
        timeStampView = findViewById(R.id.ease_timestamp);
        bubbleLayout = findViewById(R.id.ease_bubble);
        progressBar = findViewById(R.id.ease_progress);
        statusView = findViewById(R.id.ease_msg_status);
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        ImageView left = findViewById(R.id.ease_iv_avatar_left);
        ImageView right = findViewById(R.id.ease_iv_avatar_right);
        userAvatarView = sent ? right : left;
        (sent ? left : right).setVisibility(GONE);
        ((LinearLayout) findViewById(R.id.ease_row_line)).setGravity((sent ? Gravity.END : Gravity.START) | Gravity.TOP);
        bubbleLayout.setBackgroundColor(ContextCompat.getColor(context, sent ? R.color.ease_bubble_sent : R.color.ease_bubble_received));
        inflater.inflate(onInflateView(), bubbleLayout);
        onFindViewById();
    }

    /** The layout of the bubble's content. */
    protected abstract int onInflateView();

    protected abstract void onFindViewById();

    /** Shows the message in the bubble. */
    protected abstract void onSetUpView();

    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        setUpBaseView();
        onSetUpView();
    }

    /** Shows the message again, e.g. when its state changed; safe from any thread. */
    public void updateView(final EMMessage msg) {
        Runnable update = () -> setUpView(msg, position);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.run();
        } else {
            new Handler(Looper.getMainLooper()).post(update);
        }
    }

    public View getBubbleView() {
        return bubbleLayout;
    }

    public ImageView getUserAvatarView() {
        return userAvatarView;
    }

    private void setUpBaseView() {
        EMMessage previous = position > 0 && position - 1 < adapter.getCount() ? (EMMessage) adapter.getItem(position - 1) : null;
        if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_STAMP_GAP) {
            timeStampView.setText(DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }
        // Every message carries its sender's avatar.
        String avatar = message.getStringAttribute(EaseConstant.EXTRA_CONVERSATION_HEADIMAGEURL, null);
        if (TextUtils.isEmpty(avatar)) {
            userAvatarView.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(avatar).into(userAvatarView);
        }
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        progressBar.setVisibility(sent && message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        statusView.setVisibility(sent && message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
    }
}
