/*
 * Group settings and a member list as received from JSON, exposed through getters and setters.
 */
package com.belnetec.quicklove.app.domain.a;

import java.util.ArrayList;

public class GroupInfo {
    private String group_name;
    private int is_top;
    private int no_notify;
    /**
     * Package-private, unlike the other fields. getMembers returns this same list object, so
     * changes made through the getter alter this group. It is null when the JSON has no members
     * key.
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
