/*
 * Wraps one NotificationMsg in msg together with the int not_read; msg is null and not_read 0
 * until their setters run.
 */
package com.belnetec.quicklove.data.bean.haonan;

public class NotificationBase {
    private NotificationMsg msg;
    private int not_read;

    public NotificationMsg getMsg() {
        return msg;
    }

    public void setMsg(NotificationMsg msg) {
        this.msg = msg;
    }

    public int getNot_read() {
        return not_read;
    }

    public void setNot_read(int not_read) {
        this.not_read = not_read;
    }
}
