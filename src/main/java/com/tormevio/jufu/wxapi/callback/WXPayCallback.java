/*
 * Listener for the three outcomes a WeChat payment can end in.
 */
package com.tormevio.jufu.wxapi.callback;

/**
 * 微信支付结果回调（WXPayHelper）
 */
public interface WXPayCallback {
    void onWXPaySuccess();

    void onWXPayCancel();

    void onWXPayFailed();
}
