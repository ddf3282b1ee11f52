/*
 * One picture in a profile's picture_list: an id and a URL, both read-only.
 */
package com.belnetec.quicklove.app.domain.b;

public class PersonInfoDetailP {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
