/*
 * Reports connectivity from the ConnectivityManager's active network; both public methods share
 * one lookup that yields null when the service or an active network is absent, which counts as
 * offline.
 */
package com.mb.hylibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mb.hylibrary.HyLibrary;

public class NetWorkUtil {

    /**
     * 网络是否可用
     */
    public static boolean IsNetWorkEnable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型: "wifi", "mobile", or "none" without a connection.
     */
    public static String getCurrentNetworkType() {
        // Uses the library's application context, so the caller passes no context.
        NetworkInfo info = getActiveNetworkInfo(HyLibrary.getApplication());
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi, for example Ethernet, is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
