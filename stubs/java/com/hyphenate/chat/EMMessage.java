/*
 * Holds one chat message's fields and its attribute map; the create methods build the sender's
 * copy from the logged-in user, and copyForReceiver gives the receiver's copy with the same id,
 * time and attributes.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): one chat message. A sent message is the
 * sender's copy; the receiver's conversation gets its own copy (same id, RECEIVE, unread).
 */
public class EMMessage {

    /**
     * This stub has only four message types, where the SDK's Type enum also has voice, file and
     * command messages.
     */
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION
    }

    public enum Direct {
        SEND, RECEIVE
    }

    /**
     * This stub has no chat-room type, where the SDK's ChatType also has ChatRoom.
     */
    public enum ChatType {
        Chat, GroupChat
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() * 1000);

    String msgId;
    Type type;
    EMMessageBody body;
    Direct direct;
    ChatType chatType = ChatType.Chat;
    String from;
    String to;
    long msgTime;
    Status status = Status.CREATE;
    boolean unread;
    boolean acked;
    /** Attribute values; like a JSON object, a null value removes the key. */
    final Map<String, Object> attributes = new LinkedHashMap<>();
    EMCallBack statusCallback;

    EMMessage(Type type, EMMessageBody body, Direct direct) {
        this.msgId = String.valueOf(SEQUENCE.incrementAndGet());
        this.type = type;
        this.body = body;
        this.direct = direct;
        this.msgTime = System.currentTimeMillis();
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String username) {
        EMMessage message = new EMMessage(type, body, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = normalize(username);
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        EMImageMessageBody body = new EMImageMessageBody(new File(filePath));
        body.setSendOriginalImage(sendOriginalImage);
        return createSendMessage(Type.IMAGE, body, username);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        return createSendMessage(Type.LOCATION, new EMLocationMessageBody(locationAddress, latitude, longitude), username);
    }

    /**
     * @param timeLength the video's length in seconds
     */
    public static EMMessage createVideoSendMessage(String videoFilePath, String imageThumbPath, int timeLength, String username) {
        return createSendMessage(Type.VIDEO, new EMVideoMessageBody(videoFilePath, imageThumbPath, timeLength), username);
    }

    /** User names are case-insensitive: the service keeps them in lower case. */
    static String normalize(String username) {
        return username == null ? null : username.toLowerCase(Locale.ROOT);
    }

    /** The receiver's copy: same id, time, body and attributes; RECEIVE, unread, not acked. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(type, body.copyForReceiver(), Direct.RECEIVE);
        copy.msgId = msgId;
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.status = Status.SUCCESS;
        copy.unread = true;
        synchronized (attributes) {
            copy.attributes.putAll(attributes);
        }
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The sender's user name. */
    public String getUserName() {
        return from;
    }

    /** The peer of a one-to-one chat (the group for a group chat). */
    public String conversationId() {
        if (chatType == ChatType.Chat && direct == Direct.RECEIVE) {
            return from;
        }
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Status status() {
        return status;
    }

    /** True once the receiver has read the message. */
    public boolean isAcked() {
        return acked;
    }

    /** Told when sending ends, or when a thumbnail download ends. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    private void put(String key, Object value) {
        synchronized (attributes) {
            if (value == null) {
                attributes.remove(key);
            } else {
                attributes.put(key, value);
            }
        }
    }

    private Object get(String key) {
        synchronized (attributes) {
            return attributes.get(key);
        }
    }

    public void setAttribute(String key, String value) {
        put(key, value);
    }

    public void setAttribute(String key, int value) {
        put(key, value);
    }

    public void setAttribute(String key, long value) {
        put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (value == null) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return value.toString();
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getIntAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (!(value instanceof Number)) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return ((Number) value).intValue();
    }

    public long getLongAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (!(value instanceof Number)) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return ((Number) value).longValue();
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
