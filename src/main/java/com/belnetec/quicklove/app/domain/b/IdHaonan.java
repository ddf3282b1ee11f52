/*
 * Wraps one id string, read-only here and null unless filled from data.
 */
package com.belnetec.quicklove.app.domain.b;

public class IdHaonan {
    private String id;

    public String getId() {
        return id;
    }
}
