/*
 * Carries seven strings, from post_id to user_img, and implements Parcelable so writeToParcel can
 * flatten an instance and CREATOR can rebuild it. The seven-argument constructor builds one
 * directly, and setters change fields afterwards.
 */
package com.belnetec.quicklove.data.bean.haonan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareHaonan implements Parcelable {
    private String post_id;
    private String user_id;
    private String intro;
    private String resource_list;
    private String user_name;
    private String topic_title;
    /**
     * The JSON key head_img is read into user_img, so the Java name and the wire name differ; the
     * other fields use their own names under Gson's default naming.
     */
    @SerializedName("head_img")
    private String user_img;

    /**
     * Reads the strings in the same order writeToParcel writes them, post_id through user_img.
     * Parcel entries carry no names, so a field added or moved must change both methods the same
     * way.
     */
    protected ShareHaonan(Parcel in) {
        post_id = in.readString();
        user_id = in.readString();
        intro = in.readString();
        resource_list = in.readString();
        user_name = in.readString();
        topic_title = in.readString();
        user_img = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparceling, so it has to stay
     * public, static and named so.
     */
    public static final Creator<ShareHaonan> CREATOR = new Creator<ShareHaonan>() {
        @Override
        public ShareHaonan createFromParcel(Parcel in) {
            return new ShareHaonan(in);
        }

        @Override
        public ShareHaonan[] newArray(int size) {
            return new ShareHaonan[size];
        }
    };

    /**
     * All seven parameters are strings, so swapped arguments still compile. Callers must keep the
     * order post_id, user_id, intro, resource_list, user_name, topic_title, user_img.
     */
    public ShareHaonan(String post_id, String user_id, String intro, String resource_list, String user_name, String topic_title, String user_img) {
        this.post_id = post_id;
        this.user_id = user_id;
        this.intro = intro;
        this.resource_list = resource_list;
        this.user_name = user_name;
        this.topic_title = topic_title;
        this.user_img = user_img;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getResource_list() {
        return resource_list;
    }

    public void setResource_list(String resource_list) {
        this.resource_list = resource_list;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    /**
     * Zero means the parcel contains no file descriptors; only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(post_id);
        dest.writeString(user_id);
        dest.writeString(intro);
        dest.writeString(resource_list);
        dest.writeString(user_name);
        dest.writeString(topic_title);
        dest.writeString(user_img);

    }
}
