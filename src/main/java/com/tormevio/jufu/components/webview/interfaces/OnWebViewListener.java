/*
 * Listener that an implementer registers to hear about a web view's loading progress, load errors,
 * page title, full-screen custom views and the end of a page load. None of the methods returns a
 * value, so the listener can only react and cannot change the web view's handling.
 */
package com.tormevio.jufu.components.webview.interfaces;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface OnWebViewListener {
    //回调网页进度条
    void onWebViewProgressChanged(WebView view, int newProgress);
    //回调网页错误
    void onWebViewReceivedError();
    //回调网页标题
    void onReceivedTitle(String title);
    //显示自定义view
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
    //隐藏自定义的view
    void onHideCustomView();
    //页面加载结束
    void onPageFinish();
}
