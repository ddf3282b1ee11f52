package com.belnetec.erp.im_easeui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.erp.im_easeui.domain.EaseUser;
import com.belnetec.quicklove.R;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Locale;

public class EaseCommonUtils {

    /**
     * One line that stands for the message in lists: the text of a text message, a bracketed
     * kind for the others (a location adds its address).
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.ease_picture);
            case VIDEO:
                return context.getString(R.string.ease_video);
            case LOCATION:
                String address = ((EMLocationMessageBody) message.getBody()).getAddress();
                return context.getString(R.string.ease_location) + (TextUtils.isEmpty(address) ? "" : address);
            default:
                return "";
        }
    }

    /**
     * Sets the letter the contact list sorts the user under: the first letter of the nickname (or
     * of the user name when there is none) in upper case, "#" when it is no Latin letter.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        String letter = "#";
        if (!TextUtils.isEmpty(name)) {
            char first = name.trim().isEmpty() ? '#' : Character.toUpperCase(name.trim().charAt(0));
            if (first >= 'A' && first <= 'Z') {
                letter = String.valueOf(first).toUpperCase(Locale.ROOT);
            }
        }
        user.setInitialLetter(letter);
    }

    /** The conversation type of an EaseConstant chat type. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        return chatType == EaseConstant.CHATTYPE_GROUP
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
    }
}
