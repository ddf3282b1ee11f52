/*
 * Holds one order record as plain mutable state, with a getter and setter per field and no logic
 * or validation. The handler fields and the client fields sit side by side in one flat object. The
 * only nested value is an OrderHistory reference. Field names keep their underscores, and the
 * accessor names repeat them exactly (getClient_id, setHandle_level), so a rename has to touch the
 * field and both accessors together.
 */
package com.belnetec.quicklove.data.bean;

import com.belnetec.quicklove.data.bean.work.OrderHistory;

public class Order {
    /**
     * Plain int that starts at 0 when never set; no range is enforced.
     */
    private int       handle_level;
    private String handler_name;
    private String handler_image;
    private String client_id;
    private String client_name;
    private String client_image;
    private String client_phone;
    private String client_app_id;
    private String client_status;
    private String client_stage;
    /**
     * Stored as a long, not a String like the other client fields; it starts at 0 when never set.
     */
    private long     client_update;
    private String client_source;
    /**
     * Nested object reference that stays null until setHistory is called, so callers must check
     * for null before reading from it.
     */
    private OrderHistory history;
    /**
     * Starts false on a new instance and changes only through setUnable.
     */
    private boolean unable;
    /**
     * Boolean accessor uses the is-prefix form, unlike the get-prefix accessors of the other
     * fields.
     */
    public boolean isUnable() {
        return unable;
    }

    public void setUnable(boolean unable) {
        this.unable = unable;
    }

    public int getHandle_level() {
        return handle_level;
    }

    public void setHandle_level(int handle_level) {
        this.handle_level = handle_level;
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

    public OrderHistory getHistory() {
        return history;
    }

    public void setHistory(OrderHistory history) {
        this.history = history;
    }
}
