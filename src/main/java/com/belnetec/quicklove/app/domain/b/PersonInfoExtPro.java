/*
 * Read-only user summary close to PersonInfoExt, but with a distance string and a role in place of
 * gps_point, last_time and is_like. With no setters at all, nothing can be changed locally, so a
 * fresh copy of the data is the only way to update it.
 */
package com.belnetec.quicklove.app.domain.b;

public class PersonInfoExtPro {
    private String user_id;
    private String user_name;
    private String head_img;
    private long birthday;
    private int user_height;
    private int user_weight;
    /**
     * distance is a string, so sorting by it needs parsing: as text, "10" sorts before "9".
     */
    private String distance;
    private int role;
    private int is_vip;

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

    public String getDistance() {
        return distance;
    }

    public int getRole() {
        return role;
    }

    public int getIs_vip() {
        return is_vip;
    }
}
