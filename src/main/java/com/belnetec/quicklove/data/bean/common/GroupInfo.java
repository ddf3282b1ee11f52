/*
 * Holds one group's settings: a name, two int flags and a member list. Each getter and setter pair
 * only reads or writes its field.
 */
package com.belnetec.quicklove.data.bean.common;

import java.util.ArrayList;

public class GroupInfo {
    private String group_name;
    private int is_top;
    private int no_notify;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the accessors; it stays null until set.
     */
    ArrayList<GroupMember> members;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getNo_notify() {
        return no_notify;
    }

    public void setNo_notify(int no_notify) {
        this.no_notify = no_notify;
    }

    public ArrayList<GroupMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<GroupMember> members) {
        this.members = members;
    }
}
