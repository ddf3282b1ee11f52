/*
 * Read-only notification record: a title, intro text, an open_url string, a long timeline, and the
 * sending user's id, name, avatar, VIP flag and follow flags. There are no setters, so the follow
 * state here shows only what the data held.
 */
package com.belnetec.quicklove.app.domain.b;

public class NotificationHaonan {
    private String title;
    private String intro;
    private String open_url;
    private long timeline;
    private String from_user;
    private String user_name;
    private String head_img;
    private int is_vip;
    private int is_follow;
    /**
     * eachother is a separate int beside is_follow; this class does not relate the two.
     */
    private int eachother;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getOpen_url() {
        return open_url;
    }

    public long getTimeline() {
        return timeline;
    }

    public String getFrom_user() {
        return from_user;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getEachother() {
        return eachother;
    }
}
