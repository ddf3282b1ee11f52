package com.belnetec.quicklove.app.domain.d;

public class Event_Remark_Name_Update {
    private String name;
    private String im_id;
    private String id;

    public Event_Remark_Name_Update(String name, String im_id, String id) {
        this.name = name;
        this.im_id = im_id;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getId() {
        return id;
    }
}
