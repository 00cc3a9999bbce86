/*
 * Forwards status bar setup to StatusBarUtil and adds no logic of its own.
 */
package com.mb.hylibrary.helper;

import android.app.Activity;

import com.mb.hylibrary.util.StatusBarUtil;

public class StatusBarHelper {

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void transparencyBar(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
    }
}
