/*
 * A page of IndustryRes items in list plus the is_next flag; is_next reads false and list null
 * until their setters run.
 */
package com.belnetec.quicklove.data.bean.industry;

import java.util.List;

public class IndustryResList {    //list加上是否还有下一页数据的情况

    private boolean is_next;
    private List<IndustryRes> list;

    public List<IndustryRes> getList() {
        return list;
    }

    public void setList(List<IndustryRes> list) {
        this.list = list;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}
