/*
 * Turns an open-page message from a web page into native navigation, choosing the target by its
 * type.
 */
package com.tormevio.jufu.components.webview;

import android.content.Context;
import android.content.Intent;

import com.tormevio.jufu.helper.PageJumpHelper;
import com.tormevio.jufu.ui.mine.UserVipListActivity;

import org.json.JSONObject;

/**
 * 网页要求打开的页面（NJCW_OPEN_PAGE），数据为
 * {"type": WebJumpPage 中的页面类型, "url": 网页地址, "title": 标题, "id": 课程 id}。
 * app 中没有对应页面的类型不处理。
 */
public class WebOpenPageHelper {

    public static void openPage(Context context, JSONObject jsonObject) {
        // optString gives "" for a missing key, so the switch never sees null and a missing type
        // falls to default.
        String type = jsonObject.optString("type");
        String url = jsonObject.optString("url");
        String title = jsonObject.optString("title");
        String id = jsonObject.optString("id");
        switch (type) {
            case WebJumpPage.OPEN_WEB_PAGE:
                goWebPage(context, title, url);
                break;
            // Both course types open the special-course page with the id; url and title are not
            // used there.
            case WebJumpPage.OPEN_SPECIAL_COURSE:
            case WebJumpPage.OPEN_COURSE_DETAIL:
                PageJumpHelper.jumpToSpecialCourseActivity(context, id);
                break;
            case WebJumpPage.OPEN_SUBSCRIBE:
                context.startActivity(new Intent(context, UserVipListActivity.class));
                break;
            default:
                break;
        }
    }

    public static void goWebPage(Context context, String title, String url) {
        // The order changes here: title comes before url in this method but after it in
        // jumpToWebView.
        PageJumpHelper.jumpToWebView(context, url, title);
    }
}
