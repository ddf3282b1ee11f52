/*
 * Board request parameter holding just the token, which the constructor forwards to
 * CommonParameter.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class BoardParameter extends CommonParameter {
    public BoardParameter(String token) {
        super(token);
    }
}
