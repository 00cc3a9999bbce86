/*
 * Answers a page prompt with the current network type wrapped in a one-field JSON string. If
 * building or sending the answer throws, the prompt is cancelled instead.
 */
package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.mb.hylibrary.util.LogUtil;
import com.mb.hylibrary.util.NetWorkUtil;

public class GetNetInfoMsgHandler {
    public static void handle(final Activity context, final JsPromptResult result) {
        try {
            String netType = NetWorkUtil.getCurrentNetworkType();
            // Built by string concatenation, so a type string X gives {"netInfo": "X"}, with X
            // inserted as is.
            String msg = "{\"netInfo\": \"" + netType + "\"}";
            LogUtil.d("networkType = " + msg);
            result.confirm(msg);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Cancelling on failure still answers the prompt, so the page gets a result instead of
            // waiting.
            result.cancel();
        }
    }
}
