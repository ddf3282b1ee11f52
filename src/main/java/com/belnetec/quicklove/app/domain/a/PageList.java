package com.belnetec.quicklove.app.domain.a;

import java.util.List;

/**
 * One page of a list answer. is_next tells whether a further page exists.
 */
public class PageList<T> {
    private List<T> list;
    private boolean is_next;

    public List<T> getList() {
        return list;
    }

    public boolean isIs_next() {
        return is_next;
    }
}
