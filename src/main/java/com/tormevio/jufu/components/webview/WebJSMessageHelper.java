/*
 * Routes a message name sent from page script, with its data string, to the native handler for
 * that name. Each handler receives the JsPromptResult that answers the page's prompt call. Names
 * that match no case are cancelled here.
 */
package com.tormevio.jufu.components.webview;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.tormevio.jufu.components.webview.jsmessage.GetNetInfoMsgHandler;
import com.tormevio.jufu.components.webview.jsmessage.GetUserInfoMsgHandler;
import com.tormevio.jufu.components.webview.jsmessage.OpenImgMsgHandler;
import com.tormevio.jufu.components.webview.jsmessage.OpenPageMsgHandler;
import com.tormevio.jufu.components.webview.jsmessage.ShareMsgHandler;
import com.tormevio.jufu.components.webview.jsmessage.WindowMsgHandler;
import com.mb.hylibrary.util.LogUtil;

public class WebJSMessageHelper {
    public final static String TAG = "JS_MSG";

    /**
     * message selects the action and messageData is its payload, passed on as text. Only the share
     * handler also receives the WebView. A null message would throw a NullPointerException at the
     * switch, because switching on a String calls its hashCode.
     */
    public static void handlerJSMessage(final Activity context, String message, String messageData, final WebView webView, final JsPromptResult result){
        LogUtil.d(TAG, "message = "+message+";  webData = "+messageData);

        switch (message) {
            case "NJCW_OPEN_PAGE":
                OpenPageMsgHandler.handle(context, messageData, result);
                break;
            case "NJCW_OPEN_IMAGE":
                OpenImgMsgHandler.openSingle(context, messageData, result);
                break;
            case "NJCW_OPEN_IMAGE_LIST":
                OpenImgMsgHandler.openMulti(context, messageData, result);
                break;
            // User info and network state requests ignore messageData and need only the activity
            // and the result.
            case "NJCW_GET_USER_INFO":
                GetUserInfoMsgHandler.handle(context,result);
                break;
            case "NJCW_SHARE":
                ShareMsgHandler.handle(context,webView, messageData,result);
                break;
            case "NJCW_NET_STATE":
                GetNetInfoMsgHandler.handle(context,result);
                break;
            case "NJCW_OPEN_LOADING":
                WindowMsgHandler.showLoadingDialog(context,result);
                break;
            case "NJCW_CLOSE_LOADING":
                WindowMsgHandler.dismissLoadingDialog(context,result);
                break;
            case "NJCW_CLOSE_WINDOW":
                WindowMsgHandler.closeWindow(context, messageData, result);
                break;
            case "NJCW_HIDE_TITLE_BAR":
                WindowMsgHandler.hideTitleBar(context, result);
                break;
            // An unknown name still answers the prompt by cancelling it, so the page's prompt call
            // returns instead of waiting.
            default:
                result.cancel();
                break;
        }
    }
}
