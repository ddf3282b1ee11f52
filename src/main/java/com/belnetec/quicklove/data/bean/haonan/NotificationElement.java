/*
 * Groups three NotificationBase values under system, normal and fans. Each slot is set and read on
 * its own and stays null until its setter runs, so readers must handle a missing one.
 */
package com.belnetec.quicklove.data.bean.haonan;

public class NotificationElement {
    private NotificationBase system;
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
