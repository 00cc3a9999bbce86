package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

public class GetUserInfoMsgHandler {
    /**
     * The prompt result is never confirmed or cancelled here.
     */
    public static void handle(final Activity context, final JsPromptResult result) {
        new Thread(){
            @Override
            public void run() {

            }
        }.start();
    }


}
