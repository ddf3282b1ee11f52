/*
 * Feed post model built through one 16-argument constructor. Title, like, isLike and isFocus have
 * setters, so a feed row can be updated in place; every other field is fixed once the object is
 * constructed.
 */
package com.belnetec.quicklove.app.domain.b;

import java.util.List;

/**
 * A post in a feed. imgs holds the picture URLs joined by ",".
 */
public class PostHaonan {
    private String id;
    private String user_id;
    private String name;
    private String logo;
    private int is_vip;
    private int role;
    private long birthday;
    private long time;
    private String title;
    private String content;
    private String imgs;
    private int like;
    private int reply;
    private int isLike;
    private int isFocus;
    private String gps_lng;
    private String gps_lat;
    /**
     * topic and shared are kept as the references passed in, not copies.
     */
    private List<TopicHaonan> topic;
    private ShareHaonan shared;

    /**
     * The parameter order differs from the field order (name, time, logo, id, user_id, then title
     * and content), and several neighbouring String parameters share a type, so swapped arguments
     * compile silently. is_vip, role and birthday are not parameters and stay 0 for objects built
     * here.
     */
    public PostHaonan(String name, long time, String logo, String id, String user_id, String title,
                      String content, String imgs, int like, int reply, String gps_lng, String gps_lat,
                      int isLike, int isFocus, ShareHaonan shared, List<TopicHaonan> topic) {
        this.name = name;
        this.time = time;
        this.logo = logo;
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.content = content;
        this.imgs = imgs;
        this.like = like;
        this.reply = reply;
        this.gps_lng = gps_lng;
        this.gps_lat = gps_lat;
        this.isLike = isLike;
        this.isFocus = isFocus;
        this.shared = shared;
        this.topic = topic;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getRole() {
        return role;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public int getLike() {
        return like;
    }

    /**
     * Only replaces the count; it does not touch isLike, so a caller toggling a like updates both
     * fields itself.
     */
    public void setLike(int like) {
        this.like = like;
    }

    public int getReply() {
        return reply;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsFocus() {
        return isFocus;
    }

    /**
     * Stores any int; no values are checked here.
     */
    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public String getGps_lng() {
        return gps_lng;
    }

    public String getGps_lat() {
        return gps_lat;
    }

    public List<TopicHaonan> getTopic() {
        return topic;
    }

    public ShareHaonan getShared() {
        return shared;
    }
}
