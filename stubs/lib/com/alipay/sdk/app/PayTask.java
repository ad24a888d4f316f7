/*
 * Stand-in for Alipay's PayTask: billing is not rebuilt here, so payV2 always answers unpaid, the
 * result map of a payment the user cancelled (resultStatus 6001). Only test code, in this package,
 * may set resultStatus to "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "9000".equals(resultStatus) ? orderInfo : "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
