// Stand-in for the Alipay SDK (billing; not served by any registry): the pay call answers unpaid,
// resultStatus "6001" (user cancelled), unless a test sets paid (then "9000"). Main code never
// sets paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test switch only: true makes payV2 answer paid. */
    public static boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** Blocking: call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
