package com.tormevio.jufu.wxapi;

import android.app.Activity;

import com.tormevio.jufu.payment.WxPayOrderBean;
import com.mb.hylibrary.util.LogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Wrapper around the WeChat Open SDK. Each instance creates and registers its own IWXAPI.
 */
public class WXManage {
    /**
     * The Api IWXAPI.
     */
    private IWXAPI api;

    /**
     * Instantiates a new Wx manage.
     *
     * @param context the context
     */
    public WXManage(Activity context) {
        // The false argument turns off signature checking.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 是否安装微信
     *
     * @return boolean
     */
    public boolean isWxAppInstalled() {
        return api.isWXAppInstalled();
    }


    /**
     * 调起微信支付
     *
     * @param order
     */
    public void pay(WxPayOrderBean order) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = order.partnerId;
        req.prepayId = order.prepayId;
        req.packageValue = order.packageValue;
        req.nonceStr = order.nonceStr;
        // Concatenation turns timeStamp into the String that PayReq expects.
        req.timeStamp = "" + order.timeStamp;
        req.sign = order.sign;
        // sent only reports whether the request was handed to WeChat, not the payment outcome.
        boolean sent = api.sendReq(req);
        LogUtil.d("WX_PAY send req : " + sent);
    }

    /**
     * Gets api.
     *
     * @return the api
     */
    public IWXAPI getApi() {
        return api;
    }
}
