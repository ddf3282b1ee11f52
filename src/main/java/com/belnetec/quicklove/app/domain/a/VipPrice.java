/*
 * Read-only offer record; nothing in the class assigns a field.
 */
package com.belnetec.quicklove.app.domain.a;

/**
 * One VIP offer. Prices are decimal strings.
 */
public class VipPrice {
    private int month;
    /**
     * Prices stay strings, so comparing them needs parsing first: as text, "9.90" sorts after
     * "19.90".
     */
    private String price;
    private String old_price;
    private String productId;

    public int getMonth() {
        return month;
    }

    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getProductId() {
        return productId;
    }
}
