package com.belnetec.quicklove.app.domain.d;

/**
 * id is the WeChat auth code.
 */
public class Event_WX_LOGIN {
    private String id;

    public Event_WX_LOGIN(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
