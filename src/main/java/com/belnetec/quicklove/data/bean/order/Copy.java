/*
 * Describes one item with an id, type and status data, an action text, a display name and head
 * image, an operator id, a description, a long timeline, image links in one string and a read
 * marker. The fields are plain and independent with a getter and setter each, and nothing here
 * links related fields.
 */
package com.belnetec.quicklove.data.bean.order;

public class Copy {

    private String id;
    private String item_type;
    /**
     * item_status is an int and status_name a string; they are set apart, so changing one leaves
     * the other unchanged.
     */
    private int item_status;
    private String action_text;
    private String display_name;
    private String head_img;
    private String status_name;
    /**
     * type is an int separate from the string item_type, and the two are not tied together here.
     */
    private int type;

    private String operator_id;
    private String descript;
    private long timeline;
    /**
     * All image links are held in this one string; this class does not split it.
     */
    private String imgs_links;
    /**
     * is_read is an int, not a boolean, and reads 0 until set.
     */
    private int is_read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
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

    public String getAction_text() {
        return action_text;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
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

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
