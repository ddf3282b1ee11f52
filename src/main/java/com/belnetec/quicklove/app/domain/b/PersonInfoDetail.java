/*
 * Read-only profile snapshot: name, images, intro, body figures, role, the love, fans, follow and
 * friend counters, follow and VIP state, a chat id, a place name, a distance and a picture list.
 * Nothing in the class assigns a field, so every value comes from the data it is built from, and
 * an empty instance reports nulls and zeros.
 */
package com.belnetec.quicklove.app.domain.b;

import java.util.List;

/**
 * A user's profile as shown on the profile page. mine is 1 for the caller's own profile.
 */
public class PersonInfoDetail {
    private String name;
    private String head_img;
    private String background;
    private String intro;
    /**
     * birthday and vip_endline are longs with no unit fixed here.
     */
    private long birthday;
    private int height;
    private int weight;
    private int role;
    /**
     * The four counters are plain ints with no cross-check, so friend is not derived from fans or
     * follow.
     */
    private int love;
    private int fans;
    private int follow;
    private int friend;
    private int is_follow;
    private int is_vip;
    private long vip_endline;
    private int mine;
    private String im_id;
    private String local_name;
    /**
     * distance is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String distance;
    /**
     * Each picture is a PersonInfoDetailP carrying an id and a url.
     */
    private List<PersonInfoDetailP> picture_list;

    public String getName() {
        return name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getBackground() {
        return background;
    }

    public String getIntro() {
        return intro;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getRole() {
        return role;
    }

    public int getLove() {
        return love;
    }

    public int getFans() {
        return fans;
    }

    public int getFollow() {
        return follow;
    }

    public int getFriend() {
        return friend;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public long getVip_endline() {
        return vip_endline;
    }

    public int getMine() {
        return mine;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getLocal_name() {
        return local_name;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the held list reference, which is null if the data had no pictures.
     */
    public List<PersonInfoDetailP> getPicture_list() {
        return picture_list;
    }
}
