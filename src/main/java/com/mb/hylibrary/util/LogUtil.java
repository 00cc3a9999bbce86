package com.mb.hylibrary.util;

import android.util.Log;

/**
 * Log wrapper; the one-argument forms log under a common tag.
 */
public class LogUtil {

    private static final String TAG = "HyLibrary";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", because Log rejects a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
