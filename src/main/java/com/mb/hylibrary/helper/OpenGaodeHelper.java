/*
 * Opens the map app with package com.autonavi.minimap at a given latitude, longitude and point
 * name through its androidamap URI scheme. openGaode first checks for the package via
 * isInstallGaodeMap and isInstallPackage, and shows a toast instead when it is absent.
 */
package com.mb.hylibrary.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.mb.hylibrary.util.ToastUtil;

/**
 * 打开高德导航
 */

public class OpenGaodeHelper {

    public static void openGaode(Context mContext, double sLat, double sLon, String sName) {
        if (isInstallGaodeMap(mContext)) {
            try {
                double[] gaodeLatLon = {sLat, sLon};
                // sName is URL-encoded, so spaces or & in the name don't change the URI.
                Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=XX&" +
                        "poiname=" + Uri.encode(sName) + "&lat=" + gaodeLatLon[0] + "&lon=" + gaodeLatLon[1] +
                        "&dev=0");
                // A failure to parse the URI or start the activity is caught and only printed; the
                // user sees no message in that case.
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("请安装高德导航!");
        }
    }
    private static boolean isInstallGaodeMap(Context context) {
        String packname = "com.autonavi.minimap";
        return isInstallPackage(context, packname);
    }
    private static boolean isInstallPackage(Context context, String packname) {
        // Asks PackageManager: another app's data directory can't be seen from a sandboxed app.
        try {
            // Flags 0 ask for no extra package details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packname, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
