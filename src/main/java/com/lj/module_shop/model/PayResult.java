/*
 * Wraps the map that PayUtil.aliPay sends to its handler as the message obj. The constructor
 * copies three keys, and toString prints all three on one line.
 */
package com.lj.module_shop.model;

import java.util.Map;

/**
 * Alipay's answer map read by key: resultStatus (9000 paid, 8000 being confirmed), result, memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A key missing from the map leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
