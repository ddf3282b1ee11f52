package com.belnetec.quicklove.app.domain.a;

/**
 * Payment string handed to the pay SDK.
 */
public class VipAlipay {
    private String str;

    public String getStr() {
        return str;
    }
}
