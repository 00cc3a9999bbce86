/*
 * Builds javascript: URLs and runs them in a WebView through loadUrl, so native code can call into
 * the page. Event-style calls go through an emit method on a page object, defaulting to Bridge.
 * Other helpers call a named global function, or inject a script that gathers the page title,
 * first image and text and passes them as JSON to window.mobile.
 */
package com.tormevio.jufu.components.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.mb.hylibrary.util.LogUtil;

public class WebJSFunctionHelper {
    public static void loadJs(WebView webView, String url, String data) {
        loadJs(webView, url, null, data);
    }

    /**
     * Produces object.emit('url', data). For example, url "login" and data {"ok":1} with no object
     * give javascript:Bridge.emit('login',{"ok":1}). An empty or null object falls back to Bridge.
     * data is inserted as written, so it must already be a valid JavaScript expression such as
     * JSON text.
     */
    public static void loadJs(WebView webView, String url, String object, String data) {
        url = "javascript:" + (TextUtils.isEmpty(object)?"Bridge":object) + ".emit('" + url + "',"
                + data + ")";

        LogUtil.d("WEB","callback js url = " + url);

        webView.loadUrl(url);

    }

    public static void loadJsFunction(WebView webView, String data) {
        try {
            // Calls a global function with no arguments; data "refresh" becomes
            // javascript:refresh().
            data = "javascript:"+data+"()";
            LogUtil.d("WEB","load js function = "+data);
            webView.loadUrl(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadJsFunction(WebView webView, String data, String param) {
        try {
            // Passes param as one single-quoted string literal; data "setName" and param "abc"
            // give javascript:setName('abc').
            data = "javascript:"+data+"('"+param+"')";
            LogUtil.d("WEB","load js function = "+data);
            webView.loadUrl(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享当前网页（js 函数）
     * @param webView
     */
    public static void shareHtmlInfo(WebView webView){
        // 分享
        try {
            // The script collects the title, the src of the first img element (an empty string
            // when there is none) and the first 100 characters of the body text. Each newline, tab
            // or whitespace character in that text becomes a space. It then passes the JSON string
            // to window.mobile.onShareHtml.
            String url = "javascript:" +
                    "var getFirstImage = function () {" +
                    "    var imgUrlStr='';" +
                    "    var objs = document.getElementsByTagName(\"img\");" +
                    "    if(objs.length>0){" +
                    "        imgUrlStr=objs[0].src;" +
                    "    }" +
                    "    return imgUrlStr;" +
                    "};" +
                    "var htmlInfo={\n" +
                    "        title: document.title,\n" +
                    "        image: getFirstImage(),\n" +
                    "        content: document.body.innerText.substring(0, 100).replace(/[\\n\\t\\s]/g, ' ')\n" +
                    "    };" +
                    "window.mobile.onShareHtml(JSON.stringify(htmlInfo));";
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收藏当前网页（js 函数）
     * @param webView
     */
    public static void favoriteHtmlInfo(WebView webView){
        // 收藏
        try {
            // Builds the same page data as the share script but delivers it to
            // window.mobile.onFavoriteHtml.
            String url = "javascript:" +
                    "var getFirstImage = function () {" +
                    "    var imgUrlStr='';" +
                    "    var objs = document.getElementsByTagName(\"img\");" +
                    "    if(objs.length>0){" +
                    "        imgUrlStr=objs[0].src;" +
                    "    }" +
                    "    return imgUrlStr;" +
                    "};" +
                    "var htmlInfo={\n" +
                    "        title: document.title,\n" +
                    "        image: getFirstImage(),\n" +
                    "        content: document.body.innerText.substring(0, 100).replace(/[\\n\\t\\s]/g, ' ')\n" +
                    "    };" +
                    "window.mobile.onFavoriteHtml(JSON.stringify(htmlInfo));";
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
