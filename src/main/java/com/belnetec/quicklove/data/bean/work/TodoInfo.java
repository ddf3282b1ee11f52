package com.belnetec.quicklove.data.bean.work;

import java.util.List;

public   class TodoInfo {
    /**
     client_id	string(32)	客户ID
     todo_time	numer（time）	天数
     title	string(64)	标题
     client_name	string(32)	客户名称
     partners_list	obj	todo
     */

    private String client_id;
    /**
     * A long that defaults to 0 when absent; it is stored as given with no unit conversion.
     */
    private long todo_time;
    private String title;
    private String client_name;
    /**
     * The getter returns and the setter stores this same list reference, so changes made through
     * the getter affect this object.
     */
    private List<PartnerItem> partners_list;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public long getTodo_time() {
        return todo_time;
    }

    public void setTodo_time(long todo_time) {
        this.todo_time = todo_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public List<PartnerItem> getPartners_list() {
        return partners_list;
    }

    public void setPartners_list(List<PartnerItem> partners_list) {
        this.partners_list = partners_list;
    }
}
