/*
 * Notification list item whose id and title can be set, while timeline has only a getter and stays
 * 0 in an instance built with new.
 */
package com.belnetec.quicklove.app.domain.b;

public class NotificationMsg {
    private String id;
    private String title;
    private long timeline;

    public NotificationMsg() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTimeline() {
        return timeline;
    }
}
