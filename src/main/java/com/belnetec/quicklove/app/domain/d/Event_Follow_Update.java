/*
 * Wraps a single id, set only by the constructor, with a getter.
 */
package com.belnetec.quicklove.app.domain.d;

public class Event_Follow_Update {
    private String id;

    public Event_Follow_Update(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
