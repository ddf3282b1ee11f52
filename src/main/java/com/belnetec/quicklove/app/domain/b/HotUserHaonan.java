/*
 * Read-only id, name and logo triple; a new instance holds three nulls.
 */
package com.belnetec.quicklove.app.domain.b;

public class HotUserHaonan {
    private String id;
    private String name;
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
