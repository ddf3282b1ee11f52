/*
 * Single-field holder for an int value, is_pass, that defaults to 0.
 */
package com.belnetec.quicklove.data.bean.common;

public class FacePass {
    private int is_pass;

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }
}
