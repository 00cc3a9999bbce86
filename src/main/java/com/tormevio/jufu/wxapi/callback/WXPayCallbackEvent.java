package com.tormevio.jufu.wxapi.callback;

/**
 * 微信支付结果的事件，WXPayEntryActivity 收到微信的回应后经 RxBus 发出
 * errCode: 0 成功，-2 用户取消，其他为失败
 */
public class WXPayCallbackEvent {
    /**
     * Set only in the constructor; there is no setter.
     */
    private int errCode;

    public WXPayCallbackEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
