/*
 * A mutable row model with a no-argument constructor and a setter for every field, so a row is
 * built empty and filled step by step.
 */
package com.belnetec.quicklove.app.domain.b;

/**
 * One row of the message list: a fixed notification row or a chat conversation (mId = peer id).
 */
public class MessageHaonan {
    private String mId;
    /**
     * type is a plain int whose values this class does not define or check.
     */
    private int type;
    private String title;
    private String logo;
    private String content;
    /**
     * time is a long; negative or zero values are stored as given.
     */
    private long time;
    /**
     * unread is an unbounded int counter, so setting it to 0 or to any other count is accepted
     * without checks.
     */
    private int unread;
    private int vip;
    /**
     * vip and vip_end_time are set separately, and changing one leaves the other as it was.
     */
    private long vip_end_time;
    /**
     * Defaults to false; read through isIs_top.
     */
    private boolean is_top;

    /**
     * Leaves every String null, the numbers 0 and is_top false until the setters run.
     */
    public MessageHaonan() {
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(long vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }
}
