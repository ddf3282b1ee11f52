/*
 * Read-only user summary: id, name, avatar, birthday, height, weight, a GPS point, a last-active
 * time and a VIP flag. is_like is its only field with a setter, so a like can be reflected locally
 * while the rest stays as received.
 */
package com.belnetec.quicklove.app.domain.b;

public class PersonInfoExt {
    private String user_id;
    private String user_name;
    private String head_img;
    private long birthday;
    private int user_height;
    private int user_weight;
    /**
     * The GPS point is one string, not separate numbers; reading coordinates from it means parsing
     * it.
     */
    private String gps_point;
    private long last_time;
    private int is_vip;
    private int is_like;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getUser_height() {
        return user_height;
    }

    public int getUser_weight() {
        return user_weight;
    }

    public String getGps_point() {
        return gps_point;
    }

    public long getLast_time() {
        return last_time;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * Stores any int; no values are checked.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }
}
