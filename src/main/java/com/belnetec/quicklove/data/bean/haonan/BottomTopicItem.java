/*
 * Gson fills one topic entry from JSON, and each @SerializedName binds a field to a JSON key that
 * differs from the field's name. The getters therefore expose values under other names: for
 * example, view_count arrives as read and post_count as join.
 */
package com.belnetec.quicklove.data.bean.haonan;

import com.google.gson.annotations.SerializedName;

public class BottomTopicItem {

    @SerializedName("id")
    private String topic_id;

    @SerializedName("user_name")
    private String create;

    @SerializedName("intro")
    private String plan;

    @SerializedName("main_picture")
    private String img;

    /**
     * topic_title and title are separate JSON keys kept in title and title1; both can be present,
     * and neither falls back to the other.
     */
    @SerializedName("topic_title")
    private String title;
    @SerializedName("title")
    private String title1;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * rank has no annotation, so under Gson's default naming it is read from a key named rank and
     * stays 0 when that key is absent.
     */
    private int rank;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    @SerializedName("view_count")
    private int read;

    @SerializedName("post_count")
    private int join;

    public BottomTopicItem() {
    }

    /**
     * Builds an entry without JSON; topic_id, create, plan, title1 and rank keep their defaults of
     * null or 0.
     */
    public BottomTopicItem(String img, String title, int read, int join) {
        this.img = img;
        this.title = title;
        this.read = read;
        this.join = join;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }
}
