package com.belnetec.quicklove.app.domain.d;

public class Event_Remark_Name_Update {
    private String name;
    private String im_id;
    private String id;

    /**
     * id is the user's numeric id, im_id the chat id (ChatMoreFragment posts them in this order).
     */
    public Event_Remark_Name_Update(String name, String id, String im_id) {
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
