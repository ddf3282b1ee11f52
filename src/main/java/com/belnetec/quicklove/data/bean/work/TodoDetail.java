package com.belnetec.quicklove.data.bean.work;

public class TodoDetail {

    /**
     * Null when the response carries no info object; check before use.
     */
    private TodoInfo info;

    public TodoInfo getInfo() {
        return info;
    }

    public void setInfo(TodoInfo info) {
        this.info = info;
    }
}
