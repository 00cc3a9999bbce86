/*
 * Copies the two entries from the pay result map; a missing key leaves its field null. Lombok adds
 * the getters.
 */
package com.tormevio.jufu.payment;

import java.util.Map;

import lombok.Getter;

/**
 * 支付宝 PayTask.payV2 同步返回的结果：resultStatus 9000 支付成功，4000 支付失败，6001 用户取消，
 * 5000 重复请求；result 是需要验签的原始结果。订单是否已付以服务端的异步通知为准。
 */
@Getter
public class AliPayResult {
    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
