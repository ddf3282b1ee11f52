/*
 * Groups four RemindItem slots, one per message category named in the field notes. With no
 * explicit constructor, each slot stays null until its setter runs, so any reader must check for
 * null before use. Each getter returns the stored reference as is.
 */
package com.belnetec.quicklove.data.bean.order;

public class RemindItems {
    //		clients_copy	客户抄送
    private RemindItem clients_copy;
    //		group	小组消息
    private RemindItem group;
    //		system_msg	系统消息
    private RemindItem system_msg;
    //		work	工作消息
    private RemindItem work;

    public RemindItem getGroup() {
        return group;
    }

    public void setGroup(RemindItem group) {
        this.group = group;
    }

    public RemindItem getSystem_msg() {
        return system_msg;
    }

    public void setSystem_msg(RemindItem system_msg) {
        this.system_msg = system_msg;
    }

    public RemindItem getWork() {
        return work;
    }

    public void setWork(RemindItem work) {
        this.work = work;
    }

    public RemindItem getClients_copy() {
        return clients_copy;
    }

    public void setClients_copy(RemindItem clients_copy) {
        this.clients_copy = clients_copy;
    }
}
