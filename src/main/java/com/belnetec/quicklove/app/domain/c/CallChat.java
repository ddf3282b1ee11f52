/*
 * Read-only record of a user's ids, name, head image, birthday, GPS point, role and VIP state,
 * with the birthday and VIP end time as longs. No constructor or setter assigns the fields, so the
 * getters return null or zero unless something outside this class fills them.
 */
package com.belnetec.quicklove.app.domain.c;

/**
 * The user a call matched with.
 */
public class CallChat {
    private String user_id;
    private String hx_id;
    private String user_name;
    private String head_img;
    private long birthday;
    private String gps_point;
    private int role;
    private int vip;
    private long vip_end_time;

    public String getUser_id() {
        return user_id;
    }

    public String getHx_id() {
        return hx_id;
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

    public String getGps_point() {
        return gps_point;
    }

    public int getRole() {
        return role;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }
}
