/*
 * Small device helpers: dp-to-px conversion, screen size from display metrics, this package's
 * version info and free storage bytes. Version and storage reads share private helpers that turn
 * failures into null or -1, so callers get 0, "" or -1 instead of an exception.
 */
package com.mb.hylibrary.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class Utils {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 10dp at density 2.75
        // is 27.5 + 0.5 = 28px; a negative dp is truncated toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * versionCode from the package info, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName from the package info, "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Asks for this app's own package with no extra flags; the catch covers only the
            // checked NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 外部存储可用空间(字节)，未挂载时返回-1
     */
    public static long getExternalStorageSpace() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return -1;
        }
        return getAvailableSpace(Environment.getExternalStorageDirectory());
    }

    /**
     * 内部存储可用空间(字节)，读取失败时返回-1
     */
    public static long getInternalStorageSpace() {
        return getAvailableSpace(Environment.getDataDirectory());
    }

    private static long getAvailableSpace(File dir) {
        try {
            StatFs statFs = new StatFs(dir.getPath());
            // getAvailableBytes counts free bytes available to applications; any exception, such
            // as a path StatFs cannot read, becomes -1.
            return statFs.getAvailableBytes();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
