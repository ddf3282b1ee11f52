/*
 * Entry type of PostDetailHaonan's like_list, holding a user's id, name, avatar, VIP flag, role,
 * body figures, place name and timeline. is_follow is its only field with a setter, so the follow
 * state can change locally while the rest stays as received.
 */
package com.belnetec.quicklove.app.domain.b;

public class LikeHaonan {
    private String user_id;
    private String user_name;
    private String head_img;
    private int is_vip;
    private int role;
    /**
     * birthday is a long whose unit this class does not fix.
     */
    private long birthday;
    private int user_height;
    private int user_weight;
    private String local_name;
    private long timeline;
    private int is_follow;

    public String getUser_id() {
        return user_id;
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

    public int getRole() {
        return role;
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

    public String getLocal_name() {
        return local_name;
    }

    public long getTimeline() {
        return timeline;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Stores any int as given; no values are checked here.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
