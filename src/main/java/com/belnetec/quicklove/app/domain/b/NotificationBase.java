/*
 * One notification category: its message object and an unread count, which is 0 when the JSON
 * omits it.
 */
package com.belnetec.quicklove.app.domain.b;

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
