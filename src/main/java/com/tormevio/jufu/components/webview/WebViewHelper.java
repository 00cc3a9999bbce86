/*
 * Sets up a MyWebView and routes its events. initWebView must run first: it keeps the view for the
 * JS bridge, applies the settings, adds the "mobile" interface and attaches both clients. Links
 * stay in the WebView with the app's headers, other schemes go to the system, page events go to
 * the listener and prompt() messages go to WebJSMessageHelper.
 */
package com.tormevio.jufu.components.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tormevio.jufu.components.webview.interfaces.OnWebViewListener;
import com.tormevio.jufu.helper.HeadersHelper;
import com.tormevio.jufu.wxapi.WXShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化 MyWebView：设置、请求头、JS 消息（prompt）、"mobile" JS 接口，
 * 并把进度、标题、错误、全屏视频等事件回调给 OnWebViewListener
 */
public class WebViewHelper {
    /**
     * Used to start external intents, run bridge work on the UI thread and pass to the message and
     * header helpers.
     */
    private Activity activity;
    private OnWebViewListener listener;
    private MyWebView webView;

    public WebViewHelper(Activity activity, OnWebViewListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void initWebView(MyWebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode honours the page's viewport tag and zooms out to fit
        // the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Fixed at 100% so the system font-size setting does not scale page text.
        settings.setTextZoom(100);

        // WebJSFunctionHelper.shareHtmlInfo 回调 window.mobile.onShareHtml
        webView.addJavascriptInterface(new MobileJSInterface(), "mobile");
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    class MyWebViewClient extends WebViewClient {
        /**
         * 网页内跳转同样带上 app 的请求头；其它协议（tel:、weixin: 等）交给系统打开
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView's own load; http(s) links are loaded again by hand
            // so the app headers go along.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url, HeadersHelper.getHeaderData(activity));
                return true;
            }
            // Any other scheme, e.g. mailto:, goes to an ACTION_VIEW intent; with no app to take
            // it the exception is logged and the navigation is dropped.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            listener.onPageFinish();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            listener.onWebViewReceivedError();
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            listener.onWebViewProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            listener.onReceivedTitle(title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // No super call; showing and hiding the full-screen view is left entirely to the
            // listener.
            listener.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            listener.onHideCustomView();
        }

        /**
         * 网页通过 prompt(消息, 数据) 发消息给 app
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Returning true suppresses the default dialog; the page's prompt() returns only once
            // the handler confirms or cancels the JsPromptResult.
            WebJSMessageHelper.handlerJSMessage(activity, message, defaultValue, view, result);
            return true;
        }
    }

    class MobileJSInterface {
        /**
         * 分享当前网页：json 为 {title, image, content}，链接为当前网页地址
         */
        @JavascriptInterface
        public void onShareHtml(final String json) {
            // Bridge methods run on a WebView background thread and getUrl must be called on the
            // UI thread, hence the hop.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String url = webView.getUrl();
                    // No current URL means nothing to share, so the call is ignored.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    try {
                        JSONObject htmlInfo = new JSONObject(json);
                        WXShareHelper.showShareDialog(activity, htmlInfo.optString("title"),
                                htmlInfo.optString("content"), url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
