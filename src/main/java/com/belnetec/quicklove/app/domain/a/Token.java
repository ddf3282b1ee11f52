/*
 * Carries one token string with no setter or constructor, so it is null unless filled from data.
 */
package com.belnetec.quicklove.app.domain.a;

public class Token {
    private String token;

    public String getToken() {
        return token;
    }
}
