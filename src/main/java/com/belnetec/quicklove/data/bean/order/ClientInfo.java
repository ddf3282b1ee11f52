/*
 * Holds one client's data as filled from JSON: identity and contact data, status and stage, the
 * handler, counters, int flags, and lists of ContactItem, ClientInfoRecord and Joints. Only the
 * record list carries @SerializedName; every other field uses its own name as its JSON key under
 * Gson's default naming.
 */
package com.belnetec.quicklove.data.bean.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientInfo {

    private String name;
    private String head_image;
    private String phone;
    private String app_id;
    /**
     * status is an int and status_name a string; they are set separately, and nothing here keeps
     * them matching.
     */
    private int status;
    private String status_name;
    /**
     * is_partner, is_my and is_disabled are ints, not booleans, so callers compare them with
     * numbers; each is 0 until set.
     */
    private int is_partner;
    private int is_my;
    private int is_disabled;
    /**
     * timeline_count, like the other int counters, stays 0 when not set.
     */
    private int timeline_count;

    public int getTimeline_count() {
        return timeline_count;
    }

    public void setTimeline_count(int timeline_count) {
        this.timeline_count = timeline_count;
    }

    public int getIs_partner() {
        return is_partner;
    }

    public void setIs_partner(int is_partner) {
        this.is_partner = is_partner;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    private String stage;
    private String handler;
    private String handler_image;
    private String handler_id;
    private int history_count;
    private int visit_count;
    /**
     * record_next is a true boolean, unlike the int flags, and reads false when not set.
     */
    private boolean record_next;
    private int is_cfg_timeline;

    private List<ContactItem> contacts;

    /**
     * The JSON key record fills this list, so renaming the field leaves the key unchanged, while
     * changing the annotation does not.
     */
    @SerializedName("record")
    private List<ClientInfoRecord> clientInfoRecordList;

    /**
     * These three deal figures are held as strings, so any arithmetic needs parsing first, and the
     * caller must handle a null or non-numeric value.
     */
    private String contract;//成交物业单数
    private String contract_credit;//成交总额
    private String credit_received;//已收佣金
    /**
     * joints, contacts and the record list are stored and returned by reference and stay null
     * until set.
     */
    private List<Joints> joints;

    public List<Joints> getJoints() {
        return joints;
    }

    public void setJoints(List<Joints> joints) {
        this.joints = joints;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getContract_credit() {
        return contract_credit;
    }

    public void setContract_credit(String contract_credit) {
        this.contract_credit = contract_credit;
    }

    public String getCredit_received() {
        return credit_received;
    }

    public void setCredit_received(String credit_received) {
        this.credit_received = credit_received;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandler_image() {
        return handler_image;
    }

    public void setHandler_image(String handler_image) {
        this.handler_image = handler_image;
    }

    public int getHistory_count() {
        return history_count;
    }

    public void setHistory_count(int history_count) {
        this.history_count = history_count;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    public List<ClientInfoRecord> getClientInfoRecordList() {
        return clientInfoRecordList;
    }

    public void setClientInfoRecordList(List<ClientInfoRecord> clientInfoRecordList) {
        this.clientInfoRecordList = clientInfoRecordList;
    }

    public boolean isRecord_next() {
        return record_next;
    }

    public void setRecord_next(boolean record_next) {
        this.record_next = record_next;
    }

    public List<ContactItem> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactItem> contacts) {
        this.contacts = contacts;
    }

    public int getIs_my() {
        return is_my;
    }

    public void setIs_my(int is_my) {
        this.is_my = is_my;
    }

    public String getHandler_id() {
        return handler_id;
    }

    public void setHandler_id(String handler_id) {
        this.handler_id = handler_id;
    }

    public int getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(int is_disabled) {
        this.is_disabled = is_disabled;
    }

    public int getIs_cfg_timeline() {
        return is_cfg_timeline;
    }

    public void setIs_cfg_timeline(int is_cfg_timeline) {
        this.is_cfg_timeline = is_cfg_timeline;
    }
}
