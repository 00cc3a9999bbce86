/*
 * Reuses CourseBannerHelper's banner behaviour for the special section; the constructor only
 * passes the activity on.
 */
package com.tormevio.jufu.ui.special.helper;

import android.app.Activity;

import com.tormevio.jufu.ui.course.helper.CourseBannerHelper;

/**
 * 专栏首页的 banner：和课程页一样放在圆角卡片（banner_container）中，点击打开 linkUrl
 */
public class SpecialBannerHelper extends CourseBannerHelper {

    public SpecialBannerHelper(Activity activity) {
        super(activity);
    }
}
