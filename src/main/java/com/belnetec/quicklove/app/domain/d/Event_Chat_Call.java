package com.belnetec.quicklove.app.domain.d;

/**
 * Starts (role 1 or 2) or stops (role -1) calling in the background.
 */
public class Event_Chat_Call {
    private int role;

    public Event_Chat_Call() {
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
