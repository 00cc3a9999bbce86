/*
 * Parses the page's data as JSON and hands it to WebOpenPageHelper to open a page. Invalid JSON
 * shows a toast instead, and the prompt is cancelled in both cases.
 */
package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.tormevio.jufu.R;
import com.tormevio.jufu.components.webview.WebOpenPageHelper;
import com.mb.hylibrary.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenPageMsgHandler {
    public static void handle(Activity context, String data, JsPromptResult result) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            WebOpenPageHelper.openPage(context, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(context, R.string.handle_data_failed);
        }
        // Reached after success or a caught JSONException, so the prompt is answered either way.
        result.cancel();
    }
}
