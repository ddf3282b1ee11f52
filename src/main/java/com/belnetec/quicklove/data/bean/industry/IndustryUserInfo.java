/*
 * Wraps a single IndustryUserInfo_userinfo under info, which stays null until set.
 */
package com.belnetec.quicklove.data.bean.industry;

public class IndustryUserInfo {

    private IndustryUserInfo_userinfo info;

    public IndustryUserInfo_userinfo getInfo() {
        return info;
    }

    public void setInfo(IndustryUserInfo_userinfo info) {
        this.info = info;
    }
}
