/*
 * Mutable search hit, built empty through the no-argument constructor and filled through setters.
 * It links a conversation id and a message id with the display name, avatar, content and VIP data
 * needed to show the hit.
 */
package com.belnetec.quicklove.app.domain.b;

/**
 * One chat message found by a local search.
 */
public class SearchMessageSub {
    private String conversationId;
    private String msgId;
    private String name;
    private String head;
    private String content;
    /**
     * key is kept apart from content, so the text that matched can be handled separately from the
     * full message.
     */
    private String key;
    /**
     * time is held as a String, unlike the long times in the other models, so it carries whatever
     * format the caller wrote.
     */
    private String time;
    /**
     * vip and vip_time are set independently and never derived from each other here.
     */
    private int vip;
    private long vip_time;

    /**
     * Leaves every String null and the VIP fields 0 until the setters run.
     */
    public SearchMessageSub() {
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }
}
