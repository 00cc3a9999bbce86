/*
 * Handles a share request from a page by showing a share dialog for the title, description and URL
 * found in the JSON data. When the data is not valid JSON, it falls back to asking the web view
 * for its own share info.
 */
package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.tormevio.jufu.components.webview.WebJSFunctionHelper;
import com.tormevio.jufu.wxapi.WXShareHelper;
import com.mb.hylibrary.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMsgHandler {
    public static void handle(Activity context, WebView webView, String data, JsPromptResult result) {
        // Cancelled first, before any parsing or dialog, so the prompt is answered even when
        // context is null or nothing is shared.
        result.cancel();
        if (context != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObject != null) {
                String title = JSONUtils.getString(jsonObject, "title");
                String desc = JSONUtils.getString(jsonObject, "desc");
                JSONUtils.getString(jsonObject, "image");
                String url = JSONUtils.getString(jsonObject, "url");
                // Falls back to the description when the title is empty, so the dialog still gets
                // a title when only "desc" is given.
                if (TextUtils.isEmpty(title)) {
                    title = desc;
                }
                // Without a non-empty URL, valid JSON leads to no dialog and no fallback.
                if (!TextUtils.isEmpty(url)) {
                    WXShareHelper.showShareDialog(context, title, desc, url);
                }
            } else {
                // Used only when parsing failed, not when the JSON parsed but lacked fields.
                WebJSFunctionHelper.shareHtmlInfo(webView);
            }
        }
    }
}
