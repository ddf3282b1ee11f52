/*
 * Mutable pair of an openid and an access token, with a no-arg constructor, getters and setters;
 * both stay null until set.
 */
package com.belnetec.quicklove.app.domain.c;

public class _QQLoginInfo {
    private String openid;
    private String access_token;

    public _QQLoginInfo() {
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
