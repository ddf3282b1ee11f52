/*
 * Thin subclass whose only constructor forwards the order type string unchanged to
 * CommonParameter.
 */
package com.belnetec.quicklove.data.bean.order;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class OrderParameter extends CommonParameter {
    public OrderParameter(String orderType) {
        super(orderType);
    }
}
