/*
 * Gives web pages a base that receives WebViewHelper's page events; every callback is an empty
 * default, so subclasses override only what they need and must supply their web view.
 */
package com.tormevio.jufu.components.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tormevio.jufu.components.webview.interfaces.OnWebViewListener;
import com.mb.hylibrary.baseui.BaseActivity;

/**
 * 网页页面的基类：WebViewHelper 把网页事件回调到这里，子类按需覆盖
 */
public abstract class BaseWebActivity extends BaseActivity implements OnWebViewListener {

    public abstract MyWebView getWebView();

    @Override
    public void onWebViewProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onWebViewReceivedError() {
    }

    @Override
    public void onReceivedTitle(String title) {
    }

    /**
     * Empty by default, so full-screen video requests get no custom view unless a subclass shows
     * one.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onPageFinish() {
    }
}
