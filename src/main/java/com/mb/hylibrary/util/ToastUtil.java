/*
 * Shows short toasts. The String and resource-id overloads use the application context from
 * HyLibrary and keep one static Toast, cancelling the previous one first so a new message replaces
 * the one showing; empty text only cancels. The Activity overloads skip null or finishing
 * activities and leave the shared toast untouched.
 */
package com.mb.hylibrary.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.mb.hylibrary.HyLibrary;

public class ToastUtil {

    private static Toast toast = null;

    public static void showToast(String str) {
        try {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            if (TextUtils.isEmpty(str)) {
                return;
            }
            toast = Toast.makeText(HyLibrary.getApplication(), str, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed resource lookup is caught here, so no toast appears and the shared one is not
     * cancelled.
     */
    public static void showToast(int rid) {
        try {
            showToast(HyLibrary.getApplication().getString(rid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Activity context, int rid) {
        if (context != null && !context.isFinishing()) {
            Toast.makeText(context, context.getString(rid), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Activity context, String strToast) {
        if (context != null && !context.isFinishing()) {
            Toast.makeText(context, strToast, Toast.LENGTH_SHORT).show();
        }
    }
}
