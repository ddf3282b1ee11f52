/*
 * Holds a single integer follow flag, exposed only through a getter.
 */
package com.belnetec.quicklove.app.domain.c;

public class _IsFollow {
    private int is_follow;

    public int getIs_follow() {
        return is_follow;
    }
}
