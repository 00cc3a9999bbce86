/*
 * Small page-driven window actions: closing the activity, showing or hiding a loading dialog, and
 * hiding the title bar. Each method ends by cancelling the prompt result, and exceptions from the
 * dialog and title-bar calls are caught, so those failures still reach the cancel.
 */
package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.baseui.BaseActivity;

public class WindowMsgHandler {
    /**
     * windowData is not read, so any payload the page sends is ignored.
     */
    public static void closeWindow(Activity context, String windowData, JsPromptResult result) {
        if (context != null) {
            context.finish();
        }
        result.cancel();
    }

    public static void showLoadingDialog(Activity activity, JsPromptResult result) {
        // Activities that are not BaseActivity get no dialog, and the call silently just cancels
        // the prompt.
        if (activity instanceof BaseActivity) {
            try {
                ((BaseActivity)activity).showCommonProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        result.cancel();
    }

    public static void dismissLoadingDialog(Activity activity, JsPromptResult result) {
        if (activity instanceof BaseActivity) {
            try {
                ((BaseActivity)activity).dismissCommonProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        result.cancel();
    }

    public static void hideTitleBar(Activity activity, JsPromptResult result) {
        // Only WebViewActivity can hide its title bar; in any other activity this request has no
        // effect.
        if (activity instanceof WebViewActivity) {
            try {
                ((WebViewActivity)activity).hideTitleBar();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        result.cancel();
    }
}
