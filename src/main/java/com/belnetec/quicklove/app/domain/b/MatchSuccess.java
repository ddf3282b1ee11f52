/*
 * Carries four string fields and two int fields with accessors, and implements Parcelable:
 * writeToParcel flattens an instance into a Parcel, and CREATOR rebuilds it by handing that Parcel
 * to the protected constructor.
 */
package com.belnetec.quicklove.app.domain.b;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel fields carry no names, so the constructor below must read them in exactly the order
 * writeToParcel writes them: hx_id, user_id, user_name, head_img, is_show, role. A new field has to go
 * in at the same position in both places.
 */
public class MatchSuccess implements Parcelable {
    private String hx_id;
    private String user_id;
    private String user_name;
    private String head_img;
    private int is_show;
    private int role;

    protected MatchSuccess(Parcel in) {
        hx_id = in.readString();
        user_id = in.readString();
        user_name = in.readString();
        head_img = in.readString();
        is_show = in.readInt();
        role = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels the class, so it must
     * stay public, static and named this way.
     */
    public static final Creator<MatchSuccess> CREATOR = new Creator<MatchSuccess>() {
        @Override
        public MatchSuccess createFromParcel(Parcel in) {
            return new MatchSuccess(in);
        }

        @Override
        public MatchSuccess[] newArray(int size) {
            return new MatchSuccess[size];
        }
    };

    public String getHx_id() {
        return hx_id;
    }

    /**
     * Leaves the strings null and both ints 0 until setters run.
     */
    public MatchSuccess() {
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    /**
     * role has no setter, so within this class only the Parcel constructor assigns it; an instance
     * made with the no-arg constructor reports 0.
     */
    public int getRole() {
        return role;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which fits because only strings and ints
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so unset string
        // fields survive the round trip.
        dest.writeString(hx_id);
        dest.writeString(user_id);
        dest.writeString(user_name);
        dest.writeString(head_img);
        dest.writeInt(is_show);
        dest.writeInt(role);
    }
}
