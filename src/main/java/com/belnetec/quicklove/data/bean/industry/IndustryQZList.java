/*
 * A page of IndustryQZ items in list plus the is_next flag; is_next reads false and list null
 * until their setters run.
 */
package com.belnetec.quicklove.data.bean.industry;

import java.util.List;

public class IndustryQZList {    //圈子的list加上是否还有下一页数据的情况

    private boolean is_next;
    private List<IndustryQZ> list;

    public List<IndustryQZ> getList() {
        return list;
    }

    public void setList(List<IndustryQZ> list) {
        this.list = list;
    }

    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }
}
