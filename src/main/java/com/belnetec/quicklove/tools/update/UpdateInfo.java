package com.belnetec.quicklove.tools.update;

/**
 * index/getUpdate 的返回数据
 * <p>
 * is_update 1 = the server has a newer version than the one sent; content is shown in the update
 * dialog; is_force 1 = the user cannot skip it.
 * </p>
 */
public class UpdateInfo {
    private int is_update;
    private String content;
    private int is_force;

    public int getIs_update() {
        return is_update;
    }

    public String getContent() {
        return content;
    }

    public int getIs_force() {
        return is_force;
    }
}
