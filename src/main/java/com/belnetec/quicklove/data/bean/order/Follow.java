/*
 * Mutable record for one entry that pairs an actor's display name and avatar with an id, text,
 * timestamp, image links, type, a numeric status plus its readable name, action text, a history id
 * and a list of comments. Every field is reached through a getter/setter pair that stores and
 * returns the value untouched. The full constructor fills all twelve fields at once; the empty one
 * leaves them at Java defaults.
 */
package com.belnetec.quicklove.data.bean.order;

import java.util.List;

public class Follow {
    private String display_name;
    private String head_img;
    private String id;
    private String descript;
    /**
     * Defaults to 0 when the no-argument constructor is used and nothing sets it.
     */
    private long timeline;
    private String imgs_links;
    private String item_type;
    /**
     * An int, so it defaults to 0 and can never be null; item_status_name holds the matching text
     * separately, and nothing here keeps the two in step.
     */
    private int item_status;
    private String item_status_name;
    private String action_text;
    private String history_id;
    /**
     * A plain List, not the PageList used by the detail beans; the setter and constructor keep the
     * reference they are given, so later changes to that list show through here.
     */
    private List<Comment> comments;

    public Follow() {
    }

    /**
     * Unlike the detail-bean constructors, this one sets every field, history_id included, so no
     * setter call is needed afterwards.
     */
    public Follow(String display_name, String head_img, String id, String descript, long timeline, String imgs_links, String item_type, int item_status, String item_status_name, String action_text, String history_id, List<Comment> comments) {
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
        this.history_id = history_id;
        this.comments = comments;
    }

    public String getHistory_id() {
        return history_id;
    }

    public void setHistory_id(String history_id) {
        this.history_id = history_id;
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
