/*
 * Mutable bean describing one history entry for a client. It holds client id, name and image, a
 * visit id, message text, a timestamp, image links, text-typed type and status codes, the
 * operator's name and avatar, and a page of comments. Values are stored and returned through plain
 * getters and setters with no checks. CreditDetail, FollowDetail and SourceDetail share this exact
 * field list and constructor.
 */
package com.belnetec.quicklove.data.bean.order;

import com.belnetec.quicklove.data.bean.common.PageList;

public class VisitDetail
{
    /**
     * Left out of the 13-argument constructor, so it is null until setHistory_id is called.
     */
    private String history_id;
    /**
     * Also missing from the full constructor, so it can only be set through setOperator_id.
     */
    private String operator_id;
    private String client_id;//	Text	客户编号
    private String client_name;//	Text	客户昵称
    private String client_image;//	Text	客户头像
    private String visit_id;//	Text	客户回访编号
    private String descript;//	Text	发送的内容
    /**
     * Primitive long; an instance made with the empty constructor reports 0 here until setTimeline
     * runs.
     */
    private long timeline;//	Long	时间轴
    private String imgs_links;//	Text	图片链接
    /**
     * A String, like item_status next to it, so code reading these must treat them as text; Follow
     * and Visit carry status as an int.
     */
    private String item_type;//	Number	发送消息类型
    private String item_status;//	Number	发送消息状态
    private String action_text;//	Text	操作文本
    private String display_name;//	Text	操作人姓名
    private String head_img;//	Text	操作人 - 头像
    /**
     * Held as PageList<Comment>, so callers reach the comments through that wrapper rather than a
     * plain List as in Follow and Visit.
     */
    private PageList<Comment> comments;//	Object	评论


    /**
     * Leaves reference fields null and timeline at 0, for setters or a deserializer to fill in.
     */
    public VisitDetail() {
    }

    /**
     * Assigns thirteen arguments to fields in declaration order with no validation. history_id and
     * operator_id are not parameters, so an object built only through this constructor has both
     * still null.
     */
    public VisitDetail(String client_id, String client_name, String client_image, String visit_id, String descript, long timeline, String imgs_links, String item_type, String item_status, String action_text, String display_name, String head_img, PageList<Comment> comments) {
        this.client_id = client_id;
        this.client_name = client_name;
        this.client_image = client_image;
        this.visit_id = visit_id;
        this.descript = descript;
        this.timeline = timeline;
        this.imgs_links = imgs_links;
        this.item_type = item_type;
        this.item_status = item_status;
        this.action_text = action_text;
        this.display_name = display_name;
        this.head_img = head_img;
        this.comments = comments;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_image() {
        return client_image;
    }

    public void setClient_image(String client_image) {
        this.client_image = client_image;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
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

    public String getItem_status() {
        return item_status;
    }

    public void setItem_status(String item_status) {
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

    public PageList<Comment> getComments() {
        return comments;
    }

    public void setComments(PageList<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Accessors for the two fields the constructor omits; placed at the end but identical in
     * behaviour to the rest.
     */
    public String getHistory_id() {
        return history_id;
    }

    public void setHistory_id(String history_id) {
        this.history_id = history_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }
}
