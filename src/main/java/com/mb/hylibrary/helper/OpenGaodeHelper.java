package com.mb.hylibrary.helper;

import android.content.Context;
import android.content.Intent;

import com.mb.hylibrary.util.ToastUtil;

import java.io.File;

/**
 * 打开高德导航
 */

public class OpenGaodeHelper {

    public static void openGaode(Context mContext, double sLat, double sLon, String sName) {
        if (isInstallGaodeMap()) {
            try {
                // Note the swap: the lat parameter of the URI gets sLon and lon gets sLat.
                double[] gaodeLatLon = {sLat, sLon};
                // sName is inserted without URL encoding, so spaces or & in the name change the
                // URI.
                Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=XX&" +
                        "poiname=" + sName + "&lat=" + gaodeLatLon[1] + "&lon=" + gaodeLatLon[0] +
                        "&dev=0");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast("请安装高德导航!");
        }
    }
    private static boolean isInstallGaodeMap() {
        String packname = "com.autonavi.minimap";
        return isInstallPackage(packname);
    }
    private static boolean isInstallPackage(String packname) {
        // Installation is detected by checking for the package's data directory rather than by
        // asking PackageManager.
        return new File("/data/data/" + packname).exists();
    }
}
