/*
 * Holds a single int pass flag read from JSON; a missing key leaves it 0.
 */
package com.belnetec.quicklove.app.domain.a;

public class FacePass {
    private int is_pass;

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }
}
