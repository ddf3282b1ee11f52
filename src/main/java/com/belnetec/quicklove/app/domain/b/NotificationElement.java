/*
 * Bundles three notification categories, each a NotificationBase with its own message and unread
 * count. Any category missing from the JSON stays null, so callers must check before reading.
 */
package com.belnetec.quicklove.app.domain.b;

public class NotificationElement {
    private NotificationBase system;  // 系统通知
    private NotificationBase normal;
    private NotificationBase fans;

    public NotificationBase getSystem() {
        return system;
    }

    public void setSystem(NotificationBase system) {
        this.system = system;
    }

    public NotificationBase getNormal() {
        return normal;
    }

    public void setNormal(NotificationBase normal) {
        this.normal = normal;
    }

    public NotificationBase getFans() {
        return fans;
    }

    public void setFans(NotificationBase fans) {
        this.fans = fans;
    }
}
