/*
 * Entry point that WeChat starts with a payment result. The SDK's handleIntent routes the intent
 * to onReq or onResp; onResp forwards pay responses as an event that carries the raw error code,
 * and then closes the activity.
 */
package com.tormevio.jufu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tormevio.jufu.wxapi.callback.WXPayCallbackEvent;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.util.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页面：微信支付完成后由微信启动，把结果经 RxBus 发给 WXPayHelper 后关闭
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created once in onCreate; onNewIntent reuses it instead of building another.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are dropped without an event, so a subscriber only ever
        // hears payment outcomes from here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.getDefault().post(new WXPayCallbackEvent(resp.errCode));
        }
        finish();
    }
}
