package com.belnetec.quicklove.app.domain.c;

/**
 * A WeChat or QQ identity as the server knows it. is_reg is 1 once it is bound to an account.
 */
public class ThirdInfo {
    private String id;
    private String name;
    private String head_image;
    private int is_reg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getIs_reg() {
        return is_reg;
    }
}
