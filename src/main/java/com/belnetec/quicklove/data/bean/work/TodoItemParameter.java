/*
 * To-do request parameter carrying only the token, which is forwarded to CommonParameter.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class TodoItemParameter extends CommonParameter {
    public TodoItemParameter(String token) {
        super(token);
    }
}
