/*
 * A plain mutable holder built empty and filled through setters. Every field has a setter, but
 * headImageUrl and username have no getter, so this class lets them be written but not read back.
 */
package com.belnetec.quicklove.app.domain.a;

/**
 * Profile data kept as JSON in a chat conversation's ext field: both sides' names and avatars and
 * the peer's VIP state.
 */
public class EMConversationExt {
    private String headImageUrl;
    private String username;
    private String otherNickName;
    private String otherHeaderImage;
    private String title;
    /**
     * vip is a plain int; this class applies no range or meaning to it.
     */
    private int vip;
    /**
     * vip_end_time is a long with no unit fixed here; any value, including 0 or a negative number,
     * is stored as given.
     */
    private long vip_end_time;

    /**
     * Leaves every String null and vip and vip_end_time at 0 until the setters run.
     */
    public EMConversationExt() {
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public String getOtherHeaderImage() {
        return otherHeaderImage;
    }

    public void setOtherHeaderImage(String otherHeaderImage) {
        this.otherHeaderImage = otherHeaderImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Setting the end time leaves vip unchanged; the two fields are never derived from each other
     * here.
     */
    public void setVip_end_time(long vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
