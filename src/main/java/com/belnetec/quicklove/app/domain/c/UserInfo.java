/*
 * Holds an account's ids, token, phone, position, operator and VIP flags, VIP end time, profile
 * state and linked social id and name. Every field except fill_profile has a setter. Through
 * Parcelable, writeToParcel writes all thirteen fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.belnetec.quicklove.app.domain.c;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in account. fill_profile is 0 until the profile has been completed.
 * It travels as JSON from the server and as a Parcel between screens; both read the same fields.
 */
public class UserInfo implements Parcelable {
    private String id;
    private String username;
    private String headImg;
    private String token;
    private String sn;
    private String phone;
    private int position;
    private int is_operator;
    private int vip;
    private long vip_endline;
    private int fill_profile;
    private String qq_id;
    private String qq_name;

    /**
     * Leaves every string null and every number zero until the setters fill them.
     */
    public UserInfo() {
    }

    /**
     * Sets ten of the thirteen fields; fill_profile stays 0, and qq_id and qq_name stay null.
     */
    public UserInfo(String id, String username, String headImg, String token, String sn, String phone,
                    int position, int is_operator, int vip, long vip_endline) {
        this.id = id;
        this.username = username;
        this.headImg = headImg;
        this.token = token;
        this.sn = sn;
        this.phone = phone;
        this.position = position;
        this.is_operator = is_operator;
        this.vip = vip;
        this.vip_endline = vip_endline;
    }

    /**
     * Changing the field list or its order here without the same change in writeToParcel shifts
     * every later value. For example, dropping one readString would put the next string into the
     * wrong field, and later ints and longs would be misread.
     */
    protected UserInfo(Parcel in) {
        id = in.readString();
        username = in.readString();
        headImg = in.readString();
        token = in.readString();
        sn = in.readString();
        phone = in.readString();
        position = in.readInt();
        is_operator = in.readInt();
        vip = in.readInt();
        // vip_endline is the only long, so it must be read with readLong to match writeLong and
        // keep later fields aligned.
        vip_endline = in.readLong();
        fill_profile = in.readInt();
        qq_id = in.readString();
        qq_name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIs_operator() {
        return is_operator;
    }

    public void setIs_operator(int is_operator) {
        this.is_operator = is_operator;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_endline() {
        return vip_endline;
    }

    public void setVip_endline(long vip_endline) {
        this.vip_endline = vip_endline;
    }

    /**
     * fill_profile has no setter; within this class only the Parcel constructor assigns it.
     */
    public int getFill_profile() {
        return fill_profile;
    }

    public String getQq_id() {
        return qq_id;
    }

    public void setQq_id(String qq_id) {
        this.qq_id = qq_id;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }

    /**
     * Android's Parcelable mechanism uses this CREATOR to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(headImg);
        dest.writeString(token);
        dest.writeString(sn);
        dest.writeString(phone);
        dest.writeInt(position);
        dest.writeInt(is_operator);
        dest.writeInt(vip);
        dest.writeLong(vip_endline);
        // fill_profile and the two qq fields come last, matching where the constructor reads them.
        dest.writeInt(fill_profile);
        dest.writeString(qq_id);
        dest.writeString(qq_name);
    }
}
