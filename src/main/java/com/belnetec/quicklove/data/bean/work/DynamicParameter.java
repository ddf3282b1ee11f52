/*
 * Request parameter for a dynamics query: the token goes to CommonParameter, and a list type and
 * keywords are kept alongside it.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

/**
 *                    动态接口参数
 */

public class DynamicParameter extends CommonParameter {
    /**
     token	string(32)	Yes	安全验证加密
     list_type	int	 N	0：全部信息，1：我、下属动态
     keywords	string(11)	 N	查询关键词
     */
    private int list_type;
    private String keywords;

    /**
     * Sets all three at once; keywords may be null, since it is stored as given without checks.
     */
    public DynamicParameter(String token, int list_type, String keywords) {
        super(token);
        this.list_type = list_type;
        this.keywords = keywords;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
