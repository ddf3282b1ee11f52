/*
 * Mutable record for one message entry. It holds the sender's display name and avatar, an id, the
 * message text, a timestamp, image links, a type, a numeric status with its readable name, action
 * text and a list of comments. Unlike Follow it has no history_id. Getters and setters store and
 * return each value as given.
 */
package com.belnetec.quicklove.data.bean.order;

import java.util.List;

public class Visit {
    // 发送者
    private String display_name;
    private String head_img;
    private String id;
    //		descript	消息内容
    private String descript;
    /**
     * Primitive long, so it reads 0 when never set.
     */
    private long timeline;
    private String imgs_links;
    //		item_type	消息类型
    private String item_type;
    /**
     * An int that defaults to 0 and can never be null; item_status_name is a separate field, and
     * nothing here keeps the two consistent.
     */
    private int item_status;
    //		item_status_name	消息状态
    private String item_status_name;
    private String action_text;
    /**
     * A plain List held by reference, so changes made to the passed-in list after construction or
     * setComments are visible through getComments.
     */
    private List<Comment> comments;

    public Visit() {
    }

    /**
     * Fills all eleven fields directly with no checks; leaving the no-argument constructor in
     * place lets frameworks build an empty instance first.
     */
    public Visit(String display_name, String head_img, String id, String descript, long timeline, String imgs_links, String item_type, int item_status, String item_status_name, String action_text, List<Comment> comments) {
        this.display_name = display_name;
        this.head_img = head_img;
        this.id = id;
        this.descript = descript;
        this.timeline = timeline;
        this.imgs_links = imgs_links;
        this.item_type = item_type;
        this.item_status = item_status;
        this.item_status_name = item_status_name;
        this.action_text = action_text;
        this.comments = comments;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public String getImgs_links() {
        return imgs_links;
    }

    public void setImgs_links(String imgs_links) {
        this.imgs_links = imgs_links;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public int getItem_status() {
        return item_status;
    }

    public void setItem_status(int item_status) {
        this.item_status = item_status;
    }

    public String getItem_status_name() {
        return item_status_name;
    }

    public void setItem_status_name(String item_status_name) {
        this.item_status_name = item_status_name;
    }

    public String getAction_text() {
        return action_text;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }
}
