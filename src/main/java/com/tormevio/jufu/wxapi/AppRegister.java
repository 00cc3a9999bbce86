/*
 * Broadcast receiver that, on every intent it gets, creates a WeChat API object and registers the
 * app id with it, which WeChat requires before it accepts messages from this app.
 */
package com.tormevio.jufu.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册，向微信注册APPID，第三方向微信发送消息需要
 *
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        final IWXAPI wxApi = WXAPIFactory.createWXAPI(context,null);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
