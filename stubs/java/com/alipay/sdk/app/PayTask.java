package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android 15.8.12; build/aapt.sh
 * drops the SDK's own PayTask classes). Without the Alipay app the SDK's payV2 turns to Alipay's
 * servers (here it answers 4000, or 5000 on Robolectric's clock); this one pays nothing. It answers
 * resultStatus 6001 (cancelled, unpaid), unless a test has set the answer of the next call.
 */
public class PayTask {

    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * The same keys as the SDK's answer: resultStatus, result, memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Ignores both arguments; the SDK shows a payment page for orderInfo.
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /**
     * For a test: the resultStatus of the next payV2 only (9000 paid, 4000 failed, 5000 repeated).
     */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }
}
