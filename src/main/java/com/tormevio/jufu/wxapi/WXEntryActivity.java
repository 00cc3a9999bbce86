/*
 * Receives the results WeChat sends back for this app's requests, shows the share outcome as a
 * toast and closes. Both onCreate and onNewIntent pass the current intent to the SDK's
 * handleIntent, which calls onReq or onResp on this activity. Each of those callbacks ends in
 * finish, so the screen does not stay open after a result.
 */
package com.tormevio.jufu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tormevio.jufu.databinding.ActivityWxEntryBinding;
import com.mb.hylibrary.baseui.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页面：微信分享等请求的结果由微信启动本页送回
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxEntryBinding.inflate(getLayoutInflater()).getRoot());
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // 不是微信送来的 intent 就直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent for any later reader.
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
        // Any code other than success or user cancel counts as a failed share, including errors
        // such as a denied authorisation.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                showToast("分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("分享取消");
                break;
            default:
                showToast("分享失败");
                break;
        }
        finish();
    }
}
