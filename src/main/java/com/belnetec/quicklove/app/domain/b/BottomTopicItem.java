/*
 * Topic item whose annotated fields Gson fills from server keys such as id, view_count and
 * post_count. rank and title1 have no annotation, so they keep their own names as keys or are set
 * in code. The four-argument constructor fills only image, title and the two counts, and leaves
 * id, creator, intro, rank and title1 null or 0.
 */
package com.belnetec.quicklove.app.domain.b;

import com.google.gson.annotations.SerializedName;

public class BottomTopicItem {
    private int rank;
    private String title1;  // 话题排行标题

    /**
     * Each annotation renames a field for JSON. Because the Java name differs from the key, a
     * search for a key must look at the annotation rather than the getter name.
     */
    @SerializedName("id") private String topic_id;
    @SerializedName("user_name") private String create;  // 创建者
    @SerializedName("intro") private String plan;  // 计划
    @SerializedName("main_picture") private String img; // 图片
    @SerializedName("topic_title") private String title; // 标题
    /**
     * Both counts must arrive as JSON integers; a fractional value such as 1.5 makes Gson's parse
     * fail.
     */
    @SerializedName("view_count") private int read; // 阅读次数
    @SerializedName("post_count") private int join; // 参与人数

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    /**
     * Explicit no-arg constructor, needed because another constructor is declared; Gson can use
     * it, so keys absent from the JSON keep their defaults.
     */
    public BottomTopicItem() {
    }

    /**
     * Builds an item from local values; for example (img, "Title", 120, 8) gives read 120 and join
     * 8, with topic_id still null.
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
