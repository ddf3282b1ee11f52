/*
 * Carries one id, fixed at construction and exposed read-only.
 */
package com.belnetec.quicklove.app.domain.d;

public class Event_Clear_Message {
    private String id;

    public Event_Clear_Message(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
