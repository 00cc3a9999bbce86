package com.tormevio.jufu.payment;

import android.app.Activity;

import com.tormevio.jufu.wxapi.WXManage;
import com.tormevio.jufu.wxapi.callback.WXPayCallback;
import com.tormevio.jufu.wxapi.callback.WXPayCallbackEvent;
import com.mb.hylibrary.baseui.BaseActivity;
import com.mb.hylibrary.util.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class WXPayHelper {
    private Activity activity;
    private WXPayCallback callback;
    private Subscription wxSubscription;

    public WXPayHelper(Activity activity, WXPayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Subscribing happens before the pay call so a result event posted straight back is not
     * missed; each pay call replaces the subscription of the one before.
     */
    public void pay(WxPayOrderBean order) {
        final WXManage wxManage = new WXManage(activity);
        if (wxManage.isWxAppInstalled()) {
            subscribe();
            wxManage.pay(order);
        } else {
            // The toast only shows for BaseActivity hosts, but the cancel callback always fires so
            // the caller is never left waiting.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showToast("未安装微信客户端");
            }
            callback.onWXPayCancel();
        }
    }

    /**
     * Listens on the shared RxBus for WXPayCallbackEvent and turns the first event or error into
     * exactly one callback, then stops listening.
     */
    private void subscribe() {
        unSubscribe();
        wxSubscription = RxBus.getDefault()
                .toObserverable(WXPayCallbackEvent.class)
                .subscribe(new Action1<WXPayCallbackEvent>() {
                    @Override
                    public void call(WXPayCallbackEvent wxPayCallbackEvent) {
                        // errCode 0 counts as success and -2 as user cancel; every other code is
                        // reported as failure.
                        if (wxPayCallbackEvent.getErrCode() == 0) {
                            callback.onWXPaySuccess();
                        } else if (wxPayCallbackEvent.getErrCode() == -2) {
                            callback.onWXPayCancel();
                        } else {
                            callback.onWXPayFailed();
                        }
                        // Unsubscribing after the first event keeps a later payment's result from
                        // reaching this helper's callback.
                        unSubscribe();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        callback.onWXPayFailed();
                        unSubscribe();
                    }
                });
    }

    /**
     * The null check covers an unsubscribe before subscribe ran; the isUnsubscribed check makes
     * repeat calls harmless. The host calls it when it is destroyed without a result.
     */
    public void unSubscribe() {
        if (wxSubscription != null && !wxSubscription.isUnsubscribed()) {
            wxSubscription.unsubscribe();
        }
    }
}
