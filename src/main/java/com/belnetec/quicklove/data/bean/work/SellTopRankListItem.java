/*
 * Holds one entry of a sales ranking list as plain fields: who posted it, a description and image
 * links, an action text, an item type and status, and a timestamp. Each field has a getter and
 * setter and no validation.
 */
package com.belnetec.quicklove.data.bean.work;

public class SellTopRankListItem {
    private String display_name;
    private String head_img;
    private String descript;
    private String imgs_links;
    private String source_from;
    private String user_id;
    /**
     * Item id kept separately from user_id; the two are distinct fields and neither is derived
     * from the other.
     */
    private String id;
    private String action_text;
    private String item_type;//信息类型[status,msg]
    /**
     * An int that defaults to 0 when absent, so a missing status reads the same as a status of 0.
     */
    private int item_status;
    /**
     * A long timestamp stored as given; nothing here converts its unit, so callers format it
     * themselves.
     */
    private long timeline;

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

    public String getSource_from() {
        return source_from;
    }

    public void setSource_from(String source_from) {
        this.source_from = source_from;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction_text() {
        return action_text;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public int getItem_status() {
        return item_status;
    }

    public void setItem_status(int item_status) {
        this.item_status = item_status;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }
}
