package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.google.gson.Gson;
import com.tormevio.jufu.ui.repository.CurrentUserRepository;

public class GetUserInfoMsgHandler {
    /**
     * Answers the page's prompt with the signed-in user as JSON, as CurrentUserRepository stores
     * it (null when no one is signed in).
     */
    public static void handle(final Activity context, final JsPromptResult result) {
        result.confirm(new Gson().toJson(CurrentUserRepository.getUserBean(context)));
    }


}
