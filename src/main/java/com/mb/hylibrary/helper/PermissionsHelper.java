/*
 * Maps a request code from PermissionCode to a single runtime permission, then checks it through
 * EasyPermissions or requests it through ActivityCompat. An empty key means nothing has to be
 * granted: checkPermission then returns true and requestPermission does nothing.
 */
package com.mb.hylibrary.helper;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.mb.hylibrary.util.ConfigUtil;
import com.mb.hylibrary.util.PermissionCode;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionsHelper {
    //检查请求码对应的权限
    public static boolean checkPermission(Activity activity, int requestCode) {
        String permissionKey = getPermissionKey(activity, requestCode);
        if (TextUtils.isEmpty(permissionKey)) {
            return true;
        } else {
            return EasyPermissions.hasPermissions(activity, permissionKey);
        }
    }

    private static String getPermissionKey(Activity activity, int requestCode) {
        String permissionKey = "";
        // Request codes not listed here fall through to the empty key.
        if (requestCode == PermissionCode.R_CAMERA_PERM) {
            permissionKey = Manifest.permission.CAMERA;
        } else if (requestCode == PermissionCode.R_ALBUM_PERM) {
            permissionKey = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else if (requestCode == PermissionCode.R_PHONE_STATE_PERM) {
            // READ_PHONE_STATE is asked for only below Android 10 and only when the stored config
            // does not disable it; otherwise the key stays empty.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ConfigUtil configUtil = new ConfigUtil(activity);
                if (!configUtil.getDisableReadPhoneState()) {
                    permissionKey = Manifest.permission.READ_PHONE_STATE;
                }
            }
        }
        return permissionKey;
    }

    public static void requestPermission(Activity activity, int requestCode) {
        String permissionKey = getPermissionKey(activity, requestCode);
        if (TextUtils.isEmpty(permissionKey)) {
            return;
        } else {
            // The same requestCode is passed on, so the permission result callback can be matched
            // to the code used here.
            ActivityCompat.requestPermissions(activity, new String[]{permissionKey}, requestCode);
        }
    }
}
