package com.belnetec.quicklove.app.domain.d;

/**
 * type 0 = paid; any other value = not paid.
 */
public class Event_Pay_Result {
    private int type;

    public Event_Pay_Result(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
