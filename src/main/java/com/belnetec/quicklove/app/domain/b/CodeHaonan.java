/*
 * Holds one code string, which is exposed only through its getter.
 */
package com.belnetec.quicklove.app.domain.b;

public class CodeHaonan {
    private String code;

    public String getCode() {
        return code;
    }
}
