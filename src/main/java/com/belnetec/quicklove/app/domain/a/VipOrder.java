/*
 * Carries one order number string, read-only here and null unless filled from data.
 */
package com.belnetec.quicklove.app.domain.a;

public class VipOrder {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
