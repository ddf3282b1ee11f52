/*
 * Holds one client's data: handler and client names and images, contact data, status, stage,
 * source, a list of user strings, and two long values. The fields are independent, and nothing
 * here keeps related ones in step. Either build an empty instance and fill it with setters, or use
 * the eleven-argument constructor, which covers only part of the fields.
 */
package com.belnetec.quicklove.data.bean.order;

import java.util.List;

public class Client {
    private String handler_name;
    private String handler_image;
    private String client_id;
    private String client_name;
    private String client_image;
    private String client_phone;
    private String client_app_id;

    /**
     * client_status_num and client_status are stored apart and set by separate setters, so
     * changing one leaves the other as it was.
     */
    private int client_status_num;
    private String client_status;
    private String client_stage;
    private boolean is_joint;
    private long client_update;
    private String client_source;
    /**
     * users is stored and returned by reference with no copy, so a caller that changes the list it
     * passed in changes this object too.
     */
    private List<String> users;
    private String contact_phone;

    /**
     * last_record and client_update are plain longs that stay 0 when never set.
     */
    private long last_record;

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public long getLast_record() {
        return last_record;
    }

    public void setLast_record(long last_record) {
        this.last_record = last_record;
    }

    public Client() {
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    /**
     * Sets eleven fields in this order: eight strings, then client_update as a long, then
     * client_source. client_status_num, is_joint, users, contact_phone and last_record keep 0,
     * false or null. Because eight string parameters sit side by side, swapped arguments compile
     * silently; for example, passing client_name before client_id stores each value in the other's
     * field.
     */
    public Client(String handler_name, String handler_image, String client_id, String client_name, String client_image, String client_phone, String client_app_id, String client_status, String client_stage, long client_update, String client_source) {
        this.handler_name = handler_name;
        this.handler_image = handler_image;
        this.client_id = client_id;
        this.client_name = client_name;
        this.client_image = client_image;
        this.client_phone = client_phone;
        this.client_app_id = client_app_id;
        this.client_status = client_status;
        this.client_stage = client_stage;
        this.client_update = client_update;
        this.client_source = client_source;
    }

    public int getClient_status_num() {
        return client_status_num;
    }

    public void setClient_status_num(int client_status_num) {
        this.client_status_num = client_status_num;
    }

    /**
     * Getter for the boolean is_joint, which reads false unless setIs_joint ran.
     */
    public boolean isIs_joint() {
        return is_joint;
    }

    public void setIs_joint(boolean is_joint) {
        this.is_joint = is_joint;
    }

    public String getHandler_name() {
        return handler_name;
    }

    public void setHandler_name(String handler_name) {
        this.handler_name = handler_name;
    }

    public String getHandler_image() {
        return handler_image;
    }

    public void setHandler_image(String handler_image) {
        this.handler_image = handler_image;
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

    public String getClient_phone() {
        return client_phone;
    }

    public void setClient_phone(String client_phone) {
        this.client_phone = client_phone;
    }

    public String getClient_app_id() {
        return client_app_id;
    }

    public void setClient_app_id(String client_app_id) {
        this.client_app_id = client_app_id;
    }

    public String getClient_status() {
        return client_status;
    }

    public void setClient_status(String client_status) {
        this.client_status = client_status;
    }

    public String getClient_stage() {
        return client_stage;
    }

    public void setClient_stage(String client_stage) {
        this.client_stage = client_stage;
    }

    public long getClient_update() {
        return client_update;
    }

    public void setClient_update(long client_update) {
        this.client_update = client_update;
    }

    public String getClient_source() {
        return client_source;
    }

    public void setClient_source(String client_source) {
        this.client_source = client_source;
    }
}
