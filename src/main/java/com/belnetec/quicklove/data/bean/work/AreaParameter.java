/*
 * Request parameter that carries only a token, passed up to CommonParameter unchanged.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class AreaParameter extends CommonParameter {

    public AreaParameter(String token) {
        super(token);
    }
}
