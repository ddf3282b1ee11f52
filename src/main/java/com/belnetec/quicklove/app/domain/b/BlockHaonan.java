/*
 * Read-only record of one user entry: id, name, avatar, chat id and a long timeline value. There
 * are no setters, so each field holds whatever the source data supplied, or null and 0 in an empty
 * instance.
 */
package com.belnetec.quicklove.app.domain.b;

public class BlockHaonan {
    private String user_id;
    private String user_name;
    private String head_img;
    private String im_id;
    private long timeline;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getIm_id() {
        return im_id;
    }

    public long getTimeline() {
        return timeline;
    }
}
