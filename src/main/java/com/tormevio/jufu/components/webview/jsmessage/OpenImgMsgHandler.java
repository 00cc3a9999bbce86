/*
 * Turns a page's image request into a launch of ZoomImageShowActivity, passing the URLs as a
 * "pic_array" string list. openSingle sends one URL, while openMulti sends a list plus a "pic_cur"
 * start index. Each method cancels the prompt result after parsing or after a caught parse
 * failure, so the page's prompt is answered even when nothing opens.
 */
package com.tormevio.jufu.components.webview.jsmessage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import com.tormevio.jufu.ui.display.ZoomImageShowActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenImgMsgHandler {
    public static void openSingle(Activity context, String data, JsPromptResult result) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getString throws JSONException when "imgUrl" is absent, which skips the launch but
            // still reaches the cancel below.
            String imgUrl = jsonObject.getString("imgUrl");

            ArrayList<String> picList = new ArrayList<>();
            picList.add(imgUrl);
            Intent intent =  new Intent(context, ZoomImageShowActivity.class);
            // No "pic_cur" extra is set here, unlike in openMulti.
            intent.putExtra("pic_array", picList);
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result.cancel();
    }

    public static void openMulti(Activity context, String data, JsPromptResult result) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String currImgUrl = jsonObject.getString("currImgUrl");

            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // Stays 0 when currImgUrl matches no entry, so the viewer then opens at the first
            // picture.
            int currentIndex = 0;
            ArrayList<String> picList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    String imgUrl = jsonArray.getString(i);
                    // Empty entries are dropped, so indexes refer to the filtered list: for data
                    // ["a", "", "b"] with currImgUrl "b", picList becomes [a, b] and currentIndex
                    // is 1, not 2.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        picList.add(imgUrl);
                        // If the same URL appears twice, the later match overwrites the earlier
                        // one, so the last occurrence wins.
                        if (imgUrl.equals(currImgUrl)) {
                            currentIndex = picList.size() - 1;
                        }
                    }
                } catch (Exception e) {
                    // An element whose read throws is skipped without stopping the loop.
                    e.printStackTrace();
                }
            }

            // If every entry was empty or failed, no activity is started.
            if (picList.size() > 0) {
                Intent intent =  new Intent(context, ZoomImageShowActivity.class);
                intent.putExtra("pic_array", picList);
                intent.putExtra("pic_cur", currentIndex);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any Exception lands here, such as a missing "currImgUrl" or "data" key, which ends
            // with no launch but still cancels below.
            e.printStackTrace();
        }
        result.cancel();
    }
}
