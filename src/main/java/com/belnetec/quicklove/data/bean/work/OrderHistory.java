/*
 * Pairs a description with an image-links string; both are plain text fields with getters and
 * setters and default to null.
 */
package com.belnetec.quicklove.data.bean.work;

public class OrderHistory {
    private String descript;
    private String imgs_links;

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getImgs_links() {
        return imgs_links;
    }

    public void setImgs_links(String imgs_links) {
        this.imgs_links = imgs_links;
    }
}
