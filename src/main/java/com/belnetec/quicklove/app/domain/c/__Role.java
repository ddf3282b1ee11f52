/*
 * Holds one int role, read-only; nothing here assigns it.
 */
package com.belnetec.quicklove.app.domain.c;

public class __Role {
    private int role;

    public int getRole() {
        return role;
    }
}
