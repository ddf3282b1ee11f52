/*
 * Holds one entry of the list ClientInfo keeps under the JSON key record. It has a display name
 * and head image, a record id, the operation as both int and string, a description, a long
 * timeline, image links in one string, a source and translate.
 */
package com.belnetec.quicklove.data.bean.order;

public class ClientInfoRecord {

    private String display_name;
    private String head_img;
    private String record_id;
    /**
     * operate_type and operate_name are independent fields set by separate setters; nothing here
     * derives one from the other.
     */
    private int operate_type;
    private String operate_name;
    private String descript;
    /**
     * timeline is a long that stays 0 when never set.
     */
    private long timeline;
    /**
     * All image links are held in this one string as received; this class does not split it.
     */
    private String imgs_links;
    private String source_from;
    private String translate;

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

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public int getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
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

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getOperate_name() {
        return operate_name;
    }

    public void setOperate_name(String operate_name) {
        this.operate_name = operate_name;
    }
}
