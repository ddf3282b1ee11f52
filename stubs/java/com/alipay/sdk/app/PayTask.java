package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK (com.alipay.sdk.app). Billing stays unpaid: every payment ends
 * cancelled by the user (resultStatus "6001"); the stand-in has no way to pay.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns resultStatus "6001" (cancelled), an empty result and a memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
