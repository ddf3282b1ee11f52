package com.belnetec.quicklove.tools;

import android.content.Intent;

import com.belnetec.erp.im_easeui.EaseConstant;

/**
 * 环信聊天相关
 */
public class EMUtils {

    /**
     * 单聊页面的 Intent (不含目标类, 由 NavigateUtil 设置 ChatUserActivity)
     * <p>
     * ChatUserActivity finishes at once unless both account extras are non-empty; callers pass
     * the own chat id for both. vip, vip end time and a message to jump to are added by callers.
     * </p>
     *
     * @param toChatUsername   对方环信id
     * @param headImageUrl     自己的头像
     * @param username         自己的昵称
     * @param otherHeaderImage 对方头像
     * @param otherNickName    对方昵称
     * @param mineId           自己的环信账号
     * @param minePwd          自己的环信密码字段
     */
    public static Intent getIMChatIntent(String toChatUsername, String headImageUrl, String username,
                                         String otherHeaderImage, String otherNickName, String mineId, String minePwd) {
        Intent intent = new Intent();
        intent.putExtra(EaseConstant.EXTRA_USER_ID, toChatUsername);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_HEADIMAGEURL, headImageUrl);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_USERNAME, username);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_OTHERHEADERIMAGE, otherHeaderImage);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_OTHERNICKNAME, otherNickName);
        intent.putExtra(EaseConstant.EXTRA_USER_MINE_ID, mineId);
        intent.putExtra(EaseConstant.EXTRA_USER_MINE_PWD, minePwd);
        return intent;
    }
}
