/*
 * Follow-up client request parameter: the token goes to CommonParameter, and an int time_type is
 * kept with a getter and setter.
 */
package com.belnetec.quicklove.data.bean.work;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class FollowClientParameter extends CommonParameter {
    private int time_type;

    public FollowClientParameter(String token, int time_type) {
        super(token);
        this.time_type = time_type;
    }


    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }
}
