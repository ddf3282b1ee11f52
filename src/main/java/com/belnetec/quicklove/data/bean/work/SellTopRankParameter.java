/*
 * Request parameter for a sales top ranking: the token goes to CommonParameter, and two ints,
 * list_type and time_type, are stored as given and exposed by getters and setters.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class SellTopRankParameter extends CommonParameter {
    private int list_type;
    private int time_type;

    /**
     * Neither int is range-checked.
     */
    public SellTopRankParameter(String token, int list_type, int time_type) {
        super(token);
        this.list_type = list_type;
        this.time_type = time_type;
    }

    public int getList_type() {
        return list_type;
    }

    public void setList_type(int list_type) {
        this.list_type = list_type;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }
}
