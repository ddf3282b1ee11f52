/*
 * Fills an image message's bubble through the base row's hooks: the base constructor inflates
 * onInflateView's layout into the bubble and then calls onFindViewById, and each setUpView call
 * ends in onSetUpView, which picks the image source for Glide.
 */
package com.belnetec.erp.im_easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnetec.quicklove.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

/**
 * A row whose bubble shows the image of an image message: the file on the device when there is
 * one, else the remote image.
 */
public class EaseChatRowImage extends EaseChatRow {
    /**
     * Assigned during the base constructor's call to onFindViewById, so it is set before any
     * setUpView call and never reassigned after.
     */
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int onInflateView() {
        return R.layout.ease_row_bubble_image;
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.ease_image);
    }

    @Override
    protected void onSetUpView() {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        // When the local path names no existing file, the remote URL is loaded instead; each call
        // loads into the same view, replacing what a recycled row showed before.
        File file = new File(body.getLocalUrl());
        if (file.exists()) {
            Glide.with(getContext()).load(file).into(imageView);
        } else {
            Glide.with(getContext()).load(body.getRemoteUrl()).into(imageView);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }
}
