package com.tormevio.jufu.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tormevio.jufu.constant.rxevent.ChangeNavigationBarEvent;
import com.tormevio.jufu.ui.special.SpecialCourseActivity;
import com.tormevio.jufu.ui.special.SpecialLessonViewActivity;
import com.tormevio.jufu.ui.web.WebViewActivity;
import com.mb.hylibrary.util.RxBus;

/**
 * Static helpers that open the web view, a special course or a lesson page with intent extras, or
 * post an RxBus event to switch the navigation bar tab.
 */
public class PageJumpHelper {

    public static void jumpToWebView(Context ctx, String url, String title) {
        // A blank URL or "#" opens nothing.
        if (TextUtils.isEmpty(url) || url.equals("#")) {
            return;
        }
        Intent toWebActivity = new Intent(ctx, WebViewActivity.class);
        toWebActivity.putExtra("URL", url);
        toWebActivity.putExtra("TITLE", title);
        ctx.startActivity(toWebActivity);
    }

    public static void jumpToSpecialCourseActivity(Context ctx, String courseId) {
        // Nothing starts without a course id.
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        Intent toActivity = new Intent(ctx, SpecialCourseActivity.class);
        toActivity.putExtra("COURSE_ID", courseId);
        ctx.startActivity(toActivity);
    }


    public static void jumpToLessonView(Context ctx, String url, String title) {
        // Same guard as jumpToWebView, but the page opens in SpecialLessonViewActivity.
        if (TextUtils.isEmpty(url) || url.equals("#")) {
            return;
        }
        Intent toWebActivity = new Intent(ctx, SpecialLessonViewActivity.class);
        toWebActivity.putExtra("URL", url);
        toWebActivity.putExtra("TITLE", title);
        ctx.startActivity(toWebActivity);
    }


    public static void jumpToNavigationBarItem(int index) {
        // The index is not range-checked here; it is passed as-is to whichever subscriber handles
        // ChangeNavigationBarEvent.
        RxBus.getDefault().post(new ChangeNavigationBarEvent(index));
    }
}
