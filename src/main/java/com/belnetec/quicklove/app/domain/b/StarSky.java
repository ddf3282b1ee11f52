/*
 * One page of person entries, with an online count and a flag saying whether another page follows.
 */
package com.belnetec.quicklove.app.domain.b;

import java.util.List;

public class StarSky {
    private int online;  // 在线人数
    private List<PersonInfoExt> list;
    /**
     * False by default, so a response missing the key reads as the last page.
     */
    private boolean is_next;

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public List<PersonInfoExt> getList() {
        return list;
    }

    public void setList(List<PersonInfoExt> list) {
        this.list = list;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}
