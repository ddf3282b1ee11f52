/*
 * Pairs an int group_type with a list of IndustryQl; group_list has package access, so classes in
 * this package can also read it without the getter.
 */
package com.belnetec.quicklove.data.bean.industry;

import java.util.List;

public class IndustryQlList {

    private int group_type;
    List<IndustryQl> group_list;

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public List<IndustryQl> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<IndustryQl> group_list) {
        this.group_list = group_list;
    }
}
