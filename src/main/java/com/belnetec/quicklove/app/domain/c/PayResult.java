/*
 * Copies the resultStatus and result entries out of a string map once, when the object is built;
 * the two getters then return those values.
 */
package com.belnetec.quicklove.app.domain.c;

import java.util.Map;

/**
 * The map the pay SDK returns, read by key.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null rather than throwing, and a missing key also gives
        // null through Map.get.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
