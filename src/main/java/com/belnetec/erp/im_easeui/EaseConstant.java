/*
 * Holds shared string keys for intent extras and message extension attributes, plus integer codes
 * for chat types and share-message direction, so every sender and reader uses one spelling.
 */
package com.belnetec.erp.im_easeui;

public class EaseConstant {

    // ConversationList Intent extras
    public static final String EXTRA_USER_MINE_ID = "userMinePwd";
    /**
     * Key strings here do not always match the constant names, so callers should reference the
     * constants rather than writing literals guessed from a name.
     */
    public static final String EXTRA_USER_MINE_PWD = "userPwd";
    public static final String EXTRA_USER_ID = "userId";


    // Message Ext自定义消息状态
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_TYPE_RECALL = "message_recall";
    // Message Ext视频、语音通话消息
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    // Message Ext群聊@消息
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    /**
     * Literal value used with the em_at_list attribute key; keeping it here lets both writers and
     * readers compare against one string.
     */
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    public static final String MESSAGE_ATTR_IS_SHARE = "is_share";
    public static final String EXTRA_CONVERSATION_HEADIMAGEURL = "headImageUrl";
    public static final String EXTRA_CONVERSATION_VIP      = "result";
    public static final String EXTRA_CONVERSATION_OTHERNICKNAME = "otherNickName";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CONVERSATION_OTHERHEADERIMAGE = "otherHeaderImage";

    public static final String EXTRA_CONVERSATION_TITLE = "conversationTitle";

    public static final String EXTRA_CONVERSATION_USERNAME = "username";
    public static final String EXTRA_CONVERSATION_SHARE_ID = "extra_share_id";
    public static final String EXTRA_CONVERSATION_SHARE_IMG = "extra_share_image";
    /**
     * These share-message direction codes reuse 1 and 2, the same numbers as CHATTYPE_SINGLE and
     * CHATTYPE_GROUP, so an int alone does not show which family it belongs to.
     */
    public static final int MESSAGE_TYPE_RECV_SHARE = 1;
    public static final int MESSAGE_TYPE_SENT_SHARE = 2;
    public static final String EXTRA_CONVERSATION_IOS    = "em_apns_ext";
    public static final String EXTRA_CONVERSATION_VIP_END_TIME    = "vipEndline";
    public static final String EXTRA_MESSAGE_ID_GOTO    = "extra_message_id_goto";
    // 单聊类型
    public static final int CHATTYPE_SINGLE = 1;
    // 群聊类型
    public static final int CHATTYPE_GROUP = 2;
    // 聊天室类型
    public static final int CHATTYPE_CHATROOM = 3;
}
